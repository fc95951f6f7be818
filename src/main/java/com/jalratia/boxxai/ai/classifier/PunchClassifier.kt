/*
 * Classifies punches from two sensor streams, one per hand. Each PunchDetector passes its captured
 * window of records to onPunchRecorded together with that hand's three models. The window is
 * reduced to six features: the mean and median of accX, accY and accZ. Each model scores these
 * features linearly, and the punch type whose score lies closest to 1 goes to the callback. start,
 * pause and destroy simply forward to both detectors.
 */
package com.jalratia.boxxai.ai.classifier

import com.jalratia.boxxai.ai.detector.PunchDetector
import com.jalratia.boxxai.model.PunchType
import com.jalratia.boxxai.model.SensorsRecord
import com.jalratia.boxxai.observer.Observable
import kotlin.math.abs

class PunchClassifier(leftDataObservable : Observable<SensorsRecord>,
                      rightDataObservable : Observable<SensorsRecord>,
                      private val classifierCallback : ((punchType: PunchType) -> Unit)? = null) {
    /**
     * The lambda fixes the model set for each hand, so a left window is only ever scored against
     * left punch types.
     */
    private val punchDetectorLeft = PunchDetector(leftDataObservable, null) { record: List<SensorsRecord> ->
        onPunchRecorded(record, LEFT_HAND_MODELS)
    }

    private val punchDetectorRight = PunchDetector(rightDataObservable, null) { record: List<SensorsRecord> ->
        onPunchRecorded(record, RIGHT_HAND_MODELS)
    }

    fun start() {
        punchDetectorLeft.start()
        punchDetectorRight.start()
    }

    fun pause() {
        punchDetectorLeft.pause()
        punchDetectorRight.pause()
    }

    fun destroy() {
        pause()
        punchDetectorLeft.destroy()
        punchDetectorRight.destroy()
    }

    private fun onPunchRecorded(records: List<SensorsRecord>, punchModels : List<PunchModel>) {
        val accX = records.map { it.accX }
        val accY = records.map { it.accY }
        val accZ = records.map { it.accZ }

        // Feature order must match coefficients 1 to 6: mean X, median X, mean Y, median Y, mean
        // Z, median Z. An empty window gives NaN averages and makes median throw an
        // IndexOutOfBoundsException.
        val params = mutableListOf<Double>()

        params.add(accX.average())
        params.add(accX.median())

        params.add(accY.average())
        params.add(accY.median())

        params.add(accZ.average())
        params.add(accZ.median())

        // The lowest distance wins, and on a tie minByOrNull keeps the earlier model in the list.
        // The !! holds because both model lists are non-empty.
        val result = punchModels.map { Pair(calculatePolynomial(params, it.coefficients), it.punchType)}.minByOrNull { it.first }!!

        classifierCallback?.invoke(result.second)
    }

    /**
     * Computes the linear score b0 + sum of b_i * data[i] and returns its distance from 1, so
     * coefficients needs one more entry than data. With all six features at 0, the left models
     * score 0.861, 2.268 and 1.624, so STRAIGHT_LEFT is picked.
     */
    private fun calculatePolynomial(data: List<Double>, coefficients: List<Double>): Double {
        var result = coefficients[0] // Начинаем с b0

        for (i in data.indices) {
            result += coefficients[i + 1] * data[i] // Добавляем b_i * X[i]
        }

        return abs(1 - result)
    }

    /**
     * Six fixed models, each an intercept followed by six weights in feature order.
     */
    companion object {
        private val STRAIGHT_LEFT = PunchModel(
            punchType = PunchType.STRAIGHT_LEFT,
            coefficients = listOf(
                1.86118492, -0.07697662, -0.01788047, 0.09994139, 0.05384587, 0.05436202, -0.08413770
            )
        )

        private val HOOK_LEFT = PunchModel(
            punchType = PunchType.HOOK_LEFT,
            coefficients = listOf(
                -1.26829519, 0.00247962, -0.02531863, -0.05976837, -0.10997811, -0.07568969, 0.01280835
            )
        )

        private val UPPERCUT_LEFT = PunchModel(
            punchType = PunchType.UPPERCUT_LEFT,
            coefficients = listOf(
                -0.62438935, 0.03952910, 0.01729345, 0.01765309, 0.06287887, 0.06973606, 0.02760022
            )
        )

        private val UPPERCUT_RIGHT = PunchModel(
            punchType = PunchType.UPPERCUT_RIGHT,
            coefficients = listOf(
                0.74929335, 0.08074807, -0.07346290, -0.01743061, 0.06943480, -0.01510216, -0.01012303
            )
        )

        private val STRAIGHT_RIGHT = PunchModel(
            punchType = PunchType.STRAIGHT_RIGHT,
            coefficients = listOf(
                0.30662125, 0.11187318 , 0.01974928, 0.09388631, -0.13849777, -0.06618056, 0.01040249
            )
        )

        private val HOOK_RIGHT = PunchModel(
            punchType = PunchType.HOOK_RIGHT,
            coefficients = listOf(
                -1.23087584, -0.06897119, -0.04082575, -0.07605072, 0.06876331, 0.09778540, 0.02555892
            )
        )

        val LEFT_HAND_MODELS = listOf(STRAIGHT_LEFT, HOOK_LEFT, UPPERCUT_LEFT)
        val RIGHT_HAND_MODELS = listOf(STRAIGHT_RIGHT, HOOK_RIGHT, UPPERCUT_RIGHT)
    }
}

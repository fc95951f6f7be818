/*
 * Tests the three recognition stages each on its own, fed with hand-built SensorsRecord samples
 * through MutableObservable streams instead of tracker packets: the peak detector, the classifier
 * that names the punch in a window around a peak, and the gesture detector that watches both
 * hands. Each test builds its streams, starts the stage, pushes samples in time order and checks
 * what the stage's callback collected.
 */
package com.jalratia.boxxai

import com.jalratia.boxxai.ai.classifier.PunchClassifier
import com.jalratia.boxxai.ai.detector.PunchDetector
import com.jalratia.boxxai.ai.gesture.GestureDetector
import com.jalratia.boxxai.model.PunchType
import com.jalratia.boxxai.model.SensorsRecord
import com.jalratia.boxxai.observer.MutableObservable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PunchRecognitionTest {
    /**
     * Builds a sample at time t with the given acceleration and every other value zero, so |a|² is
     * just x² + y² + z².
     */
    private fun sample(t: Long, x: Double, y: Double = 0.0, z: Double = 0.0) =
        SensorsRecord(t, 0, x, y, z, 0.0, 0.0, 0.0)

    @Test
    fun detectorReportsPeaksAboveThresholdAndAtLeast400msApart() {
        val data = MutableObservable<SensorsRecord>()
        val peaks = mutableListOf<Long>()
        var t = 0L
        // The callback records t, the time of the sample being sent, so the expected list means
        // the detector reports a peak during the sendUpdateEvent of that very sample.
        val detector = PunchDetector(data, { peaks.add(t) })
        detector.start()
        fun send(time: Long, x: Double) { t = time; data.sendUpdateEvent(sample(time, x)) }

        send(1000, 27.0)  // |a|² = 729, under 750
        send(1010, 28.0)  // 784: a peak
        send(1300, 30.0)  // too soon after the last one
        // 111 ms after the 1300 sample but 401 ms after the peak at 1010: the 400 ms gap is
        // counted from the last reported peak, not from the last loud sample.
        send(1411, 30.0)
        detector.pause()
        send(2000, 30.0)  // paused
        assertEquals(listOf(1010L, 1411L), peaks)
    }

    // 40 samples of a hand at rest in a given pose around one peak, as the detector hands them on
    private fun classify(pose: Triple<Double, Double, Double>, left: Boolean): List<PunchType> {
        val leftData = MutableObservable<SensorsRecord>()
        val rightData = MutableObservable<SensorsRecord>()
        val found = mutableListOf<PunchType>()
        val classifier = PunchClassifier(leftData, rightData) { found.add(it) }
        classifier.start()
        val hand = if (left) leftData else rightData
        // 41 samples 10 ms apart, t = 1000 to 1400, with the 30 m/s² peak at i = 10 (t = 1100): 10
        // samples of the pose before it and 30 after.
        for (i in 0 until 41) {
            val t = 1000L + 10 * i
            hand.sendUpdateEvent(if (i == 10) sample(t, 30.0) else sample(t, pose.first, pose.second, pose.third))
        }
        // The classifier has already called back by now; found is read only after it is destroyed.
        classifier.destroy()
        return found
    }

    @Test
    fun classifierNamesThePunchOfTheRecordedWindow() {
        assertEquals(listOf(PunchType.STRAIGHT_LEFT), classify(Triple(17.0, 2.0, -16.0), left = true))
        assertEquals(listOf(PunchType.HOOK_LEFT), classify(Triple(-20.0, -3.0, -17.0), left = true))
        // the right hand is judged only by the right-hand models
        val right = classify(Triple(17.0, 2.0, -16.0), left = false).single()
        assertTrue(right in listOf(PunchType.STRAIGHT_RIGHT, PunchType.HOOK_RIGHT, PunchType.UPPERCUT_RIGHT))
    }

    @Test
    fun gestureIsTwoDoubleHitsBetweenHalfASecondAndTwoSecondsApart() {
        val left = MutableObservable<SensorsRecord>()
        val right = MutableObservable<SensorsRecord>()
        var gestures = 0
        val gesture = GestureDetector(left, right) { gestures++ }
        gesture.start()
        // Sample times step 1000 ms per pair, inside the window, so the expected 0 after a 100 ms
        // sleep means the spacing is judged by the real clock that Thread.sleep advances.
        var t = 1000L
        fun doubleHit() {
            left.sendUpdateEvent(sample(t, 30.0))
            right.sendUpdateEvent(sample(t, 30.0))
            t += 1000
        }
        doubleHit()
        Thread.sleep(100)
        doubleHit()           // too soon: no gesture, and the pair starts over
        assertEquals(0, gestures)
        // After the reset this pair opens a new gesture; the pair 600 ms later completes it.
        doubleHit()
        Thread.sleep(600)
        doubleHit()
        assertEquals(1, gestures)
        gesture.destroy()
    }
}

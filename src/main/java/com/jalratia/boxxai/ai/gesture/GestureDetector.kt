/*
 * Recognises a two-handed gesture from left and right punch peaks. A peak on either side marks
 * that hand open with the wall-clock time. Both hands open within 150 ms of each other make a hit,
 * and two hits 500 to 2000 ms apart fire the gesture callback.
 */
package com.jalratia.boxxai.ai.gesture

import com.jalratia.boxxai.ai.detector.PunchDetector
import com.jalratia.boxxai.model.SensorsRecord
import com.jalratia.boxxai.observer.Observable

class GestureDetector(
    leftDataObservable: Observable<SensorsRecord>,
    rightDataObservable: Observable<SensorsRecord>,
    private val gestureCallback: (() -> Unit)? = null
) {
    /**
     * Only the peak callbacks are wired; recorded punch windows are not used.
     */
    private val punchDetectorLeft = PunchDetector(leftDataObservable, { peak ->
        onPunchDetected(true)
    })
    private val punchDetectorRight = PunchDetector(rightDataObservable, { peak ->
        onPunchDetected(false)
    })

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

    private val leftPunchInfo = PunchInfo()
    private val rightPunchInfo = PunchInfo()
    /**
     * Time of the first hit of a pending pair, or 0 when no hit is pending.
     */
    private var lastHitTimestamp = 0L

    private fun onPunchDetected(isLeft: Boolean) {
        val punch1info = if (isLeft) leftPunchInfo else rightPunchInfo
        val punch2info = if (isLeft) rightPunchInfo else leftPunchInfo

        val currentTimeMillis = System.currentTimeMillis()
        punch1info.isOpen = true
        punch1info.lastTimestamp = currentTimeMillis

        if (punch2info.isOpen) {
            // An older opposite punch expires here. For example, a left at 0 ms pairs with a right
            // at 100 ms, but not with a right at 200 ms.
            if (currentTimeMillis - punch2info.lastTimestamp > MAX_PUNCH_DELAY) {
                punch2info.isOpen = false
            }
        }
        if (punch1info.isOpen && punch2info.isOpen) {
            punch1info.isOpen = false
            punch2info.isOpen = false
            if (lastHitTimestamp == 0L) {
                lastHitTimestamp = currentTimeMillis
            } else {
                val delay = currentTimeMillis - lastHitTimestamp
                // Example: hits at 100 ms and 1000 ms give a delay of 900, which fires the
                // callback. A second hit at 300 ms instead drops the pair, and the next hit starts
                // over.
                if (MIN_HIT_DELAY <= delay && delay <= MAX_HIT_DELAY) {
                    punch1info.isOpen = false
                    punch2info.isOpen = false
                    gestureCallback?.invoke()
                }
                lastHitTimestamp = 0L
            }
        }
    }

    private data class PunchInfo(
        var isOpen: Boolean = false,
        var lastTimestamp: Long = 0L
    )

    companion object {
        const val MAX_PUNCH_DELAY = 150
        const val MIN_HIT_DELAY = 500
        const val MAX_HIT_DELAY = 2000
    }
}

/*
 * Watches one stream of sensor samples for acceleration peaks and, after each peak, hands a buffer
 * of surrounding samples to a callback. Samples are processed only between start and pause.
 * setIsEnabled silences the callbacks without stopping detection, and destroy unregisters the
 * observer.
 */
package com.jalratia.boxxai.ai.detector

import com.jalratia.boxxai.model.SensorsRecord
import com.jalratia.boxxai.observer.IObserver
import com.jalratia.boxxai.observer.Observable

open class PunchDetector(
    private val dataObservable: Observable<SensorsRecord>,
    private val peakDetectedCallback: ((Int) -> Unit)? = null,
    private val punchRecordedCallback: ((List<SensorsRecord>) -> Unit)? = null
) : PunchDetectorInterface {
    private var isStarted = false
    private var lastDetectionTimestamp = 0L
    private var lastKnownTimestamp = 0L

    private var sensorSignalPointer = 0
    private val sensorSignal = MutableList(SIGNAL_LENGTH) { SensorsRecord.empty() }
    /**
     * -2 means no peak is pending. Otherwise this counts samples since the last peak: a peak sets
     * it to -1, and storing the peak sample itself raises it to 0.
     */
    private var lastDetectedPeakAgo = -2

    var isDetectorEnabled = true
        private set


    private val dataObserver = object : IObserver<SensorsRecord> {
        override fun update(data: SensorsRecord) {
            if (!isStarted) return
            // A zero timestamp reuses the last non-zero one, so that sample is timed as if it
            // arrived with the previous one.
            val timestamp = if (data.timestamp == 0L) {
                lastKnownTimestamp
            } else {
                lastKnownTimestamp = data.timestamp
                data.timestamp
            }
            val accLengthSqr =
                data.accX * data.accX + data.accY * data.accY + data.accZ * data.accZ
            // Comparing the squared magnitude against 750 avoids a square root. A peak less than
            // 400 timestamp units after the previous one is ignored.
            if (accLengthSqr > 250.0 * 3.0 && timestamp - lastDetectionTimestamp > 400) {
                lastDetectionTimestamp = timestamp
                lastDetectedPeakAgo = -1
                if (isDetectorEnabled) peakDetectedCallback?.invoke(1)
            }

            // ring buffer of the most recent samples
            sensorSignal[sensorSignalPointer] = data
            sensorSignalPointer++
            if (sensorSignalPointer >= SIGNAL_LENGTH) {
                sensorSignalPointer = 0
            }
            if (lastDetectedPeakAgo != -2) {
                lastDetectedPeakAgo++
                if (lastDetectedPeakAgo == POST_PEAK_SAMPLES) {
                    // The live list is passed in slot order, so the oldest sample sits at
                    // sensorSignalPointer rather than at index 0.
                    if (isDetectorEnabled) punchRecordedCallback?.invoke(sensorSignal)
                    lastDetectedPeakAgo = -2
                }
            }
        }
    }

    init {
        dataObservable.add(dataObserver)
    }

    override fun setIsEnabled(value: Boolean) {
        this.isDetectorEnabled = value
    }

    override fun start() {
        isStarted = true
    }

    override fun pause() {
        isStarted = false
    }

    override fun destroy() {
        dataObservable.remove(dataObserver)
    }

    companion object {
        const val POST_PEAK_SAMPLES = 30
        const val SIGNAL_LENGTH = 41
    }
}

/*
 * Feeds sensor samples, either one at a time or as a native queue, to a native detector addressed
 * by a handle, and turns its result codes into callbacks. The library is loaded before the handle
 * is created, and observers are registered only after they exist. destroy unregisters them, frees
 * the handle and zeroes it.
 */
package com.jalratia.boxxai.ai.detector

import com.jalratia.boxxai.model.DataQueueNative
import com.jalratia.boxxai.model.SensorsRecord
import com.jalratia.boxxai.observer.IObserver
import com.jalratia.boxxai.observer.Observable

class PunchDetectorNative(
    private val dataObservable: Observable<SensorsRecord>? = null,
    private val dataObservable2: Observable<DataQueueNative>? = null,
    private val peakDetectedCallback: ((Int) -> Unit)? = null,
    private val punchRecordedCallback: (() -> Unit)? = null
) : PunchDetectorInterface {
    /**
     * This block must stay above nativeInstance, because initializers run in declaration order and
     * createInstance needs the loaded library.
     */
    init {
        System.loadLibrary("boxx_ai_lib")
    }

    private var nativeInstance = createInstance()

    override fun setIsEnabled(value: Boolean) {
        nSetIsEnabled(nativeInstance, value)
    }

    override fun start() {
        nStart(nativeInstance)
    }

    override fun pause() {
        nPause(nativeInstance)
    }

    override fun destroy() {
        dataObservable?.remove(dataObserver)
        dataObservable2?.remove(dataObserver2)
        deleteInstance(nativeInstance)
        // Any later call then passes 0 instead of a freed address.
        nativeInstance = 0L
    }

    private external fun nStart(instanceAddress: Long)

    private external fun nPause(instanceAddress: Long)

    private external fun nSetIsEnabled(instanceAddress: Long, value: Boolean)

    private external fun createInstance(): Long

    private external fun deleteInstance(instanceAddress: Long)

    // returns detection result code
    private external fun detect(
        instanceAddress: Long,
        timestamp: Long,
        accX: Double,
        accY: Double,
        accZ: Double,
        gyrX: Double,
        gyrY: Double,
        gyrZ: Double
    ): Int

    // returns detection result code
    private external fun detect2(instanceAddress: Long, dataQueueInstance: Long): Int

    private val dataObserver = object : IObserver<SensorsRecord> {
        override fun update(data: SensorsRecord) {
            val result = detect(
                nativeInstance,
                data.timestamp,
                data.accX,
                data.accY,
                data.accZ,
                data.gyrX,
                data.gyrY,
                data.gyrZ
            )
            // A punch result fires both callbacks in turn. The other known codes fire nothing.
            if (Result.fromCode(result) == Result.PUNCH_DETECTED) {
                peakDetectedCallback?.invoke(1)
            }
            if (Result.fromCode(result) == Result.PUNCH_DETECTED) {
                punchRecordedCallback?.invoke()
            }
        }
    }

    private val dataObserver2 = object : IObserver<DataQueueNative> {
        override fun update(data: DataQueueNative) {
            // Only the queue's native handle crosses to native code, and this path never calls
            // punchRecordedCallback.
            val result = detect2(nativeInstance, data.nativeInstance)
            if (Result.fromCode(result) == Result.PUNCH_DETECTED) {
                peakDetectedCallback?.invoke(1)
            }
        }
    }

    /**
     * This block must follow the observer properties, which would still be null if registered from
     * an earlier initializer.
     */
    init {
        dataObservable?.add(dataObserver)
        dataObservable2?.add(dataObserver2)
    }

    private enum class Result {
        NOT_STARTED,
        NO_DETECTION,
        PUNCH_DETECTED;

        companion object {
            /**
             * Any code other than -1, 1 or 2 throws, and the exception reaches whoever called
             * update.
             */
            fun fromCode(code: Int): Result {
                return when (code) {
                    -1 -> NOT_STARTED
                    1 -> NO_DETECTION
                    2 -> PUNCH_DETECTED
                    else -> throw RuntimeException("invalid code: $code")
                }
            }
        }
    }

}

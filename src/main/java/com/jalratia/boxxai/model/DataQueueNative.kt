package com.jalratia.boxxai.model

/**
 * A native queue of the motion samples of one tracker data packet (the packet layout is the one
 * documented at com.jalratia.boxxble.converter.rawDataToSensorRecords).
 *
 * Native side (library boxx_ai_lib):
 * - createInstance(data) parses the packet into a new queue and returns its address;
 * - nIsEmpty(address) tells whether samples are left;
 * - deleteInstance(address) frees the queue.
 * The consumers (PunchClassifierNative.detectAndClassifyLeft/Right, PunchDetectorNative.detect2)
 * take samples off the queue: every call consumes at least one sample, so the producer can hand
 * the queue out until it is empty.
 */
class DataQueueNative private constructor(data: ByteArray) {
    init {
        System.loadLibrary("boxx_ai_lib")
    }

    var nativeInstance: Long = createInstance(data)
        private set

    val isEmpty: Boolean
        get() = nativeInstance == 0L || nIsEmpty(nativeInstance)

    fun destroy() {
        if (nativeInstance != 0L) {
            deleteInstance(nativeInstance)
            nativeInstance = 0L
        }
    }

    private external fun createInstance(data: ByteArray): Long

    private external fun deleteInstance(instanceAddress: Long)

    private external fun nIsEmpty(instanceAddress: Long): Boolean

    companion object {
        fun parse(data: ByteArray): DataQueueNative = DataQueueNative(data)
    }
}

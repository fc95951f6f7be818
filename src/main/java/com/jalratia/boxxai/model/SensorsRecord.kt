package com.jalratia.boxxai.model

/**
 * One motion sample of a tracker.
 * timestamp: tracker clock in ms (0 = unknown, the detectors then keep the last known one);
 * packetCounter: counter of the BLE packet the sample came in;
 * acc*: acceleration in m/s²; gyr*: angular rate in degrees/s.
 */
data class SensorsRecord(
    val timestamp: Long,
    val packetCounter: Int,
    val accX: Double,
    val accY: Double,
    val accZ: Double,
    val gyrX: Double,
    val gyrY: Double,
    val gyrZ: Double
) {
    companion object {
        fun empty() = SensorsRecord(
            timestamp = 0L,
            packetCounter = 0,
            accX = 0.0,
            accY = 0.0,
            accZ = 0.0,
            gyrX = 0.0,
            gyrY = 0.0,
            gyrZ = 0.0
        )
    }
}

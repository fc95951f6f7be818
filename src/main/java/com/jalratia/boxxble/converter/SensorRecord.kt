package com.jalratia.boxxble.converter

/**
 * One motion sample decoded from a tracker data packet (see [rawDataToSensorRecords]).
 * timestamp in ms of the tracker clock, acc* in m/s², gyr* in degrees/s.
 */
data class SensorRecord(
    val timestamp: Long,
    val packetCounter: Int,
    val accX: Double,
    val accY: Double,
    val accZ: Double,
    val gyrX: Double,
    val gyrY: Double,
    val gyrZ: Double
)

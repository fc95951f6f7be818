@file:JvmName("ConverterKt")

package com.jalratia.boxxble.converter

import java.nio.ByteBuffer
import java.nio.ByteOrder

/*
 * Tracker data packet (notifications of BleConnectionManager.DATA_CHAR_UUID), little-endian:
 *
 *   offset 0  uint32  timestamp of the first sample, ms of the tracker clock
 *   offset 4  uint16  packet counter (wraps at 65535)
 *   offset 6  N samples of 12 bytes each, SAMPLE_PERIOD_MS apart:
 *             int16 accX, accY, accZ   (±16 g range, ACC_LSB_PER_G LSB per g)
 *             int16 gyrX, gyrY, gyrZ   (±2000 °/s range, GYR_LSB_PER_DPS LSB per °/s)
 *
 * N = (size - 6) / 12; trailing bytes that do not make a whole sample are ignored.
 * The native DataQueueNative.parse reads the same layout.
 */
private const val PACKET_HEADER_SIZE = 6
private const val SAMPLE_SIZE = 12
private const val SAMPLE_PERIOD_MS = 10L
private const val ACC_LSB_PER_G = 2048.0
private const val GYR_LSB_PER_DPS = 16.4
private const val STANDARD_GRAVITY = 9.80665

fun rawDataToSensorRecords(data: ByteArray): List<SensorRecord> {
    if (data.size < PACKET_HEADER_SIZE + SAMPLE_SIZE) return emptyList()

    val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
    val timestamp = buffer.getInt(0).toLong() and 0xFFFFFFFFL
    val packetCounter = buffer.getShort(4).toInt() and 0xFFFF
    val sampleCount = (data.size - PACKET_HEADER_SIZE) / SAMPLE_SIZE

    return List(sampleCount) { index ->
        val offset = PACKET_HEADER_SIZE + index * SAMPLE_SIZE
        SensorRecord(
            timestamp = timestamp + index * SAMPLE_PERIOD_MS,
            packetCounter = packetCounter,
            accX = buffer.getShort(offset).toAcc(),
            accY = buffer.getShort(offset + 2).toAcc(),
            accZ = buffer.getShort(offset + 4).toAcc(),
            gyrX = buffer.getShort(offset + 6).toGyr(),
            gyrY = buffer.getShort(offset + 8).toGyr(),
            gyrZ = buffer.getShort(offset + 10).toGyr()
        )
    }
}

private fun Short.toAcc(): Double = this / ACC_LSB_PER_G * STANDARD_GRAVITY

private fun Short.toGyr(): Double = this / GYR_LSB_PER_DPS

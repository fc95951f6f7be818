/*
 * Builds one packet the way the tracker lays it out, a little-endian 4-byte time and 2-byte
 * counter then 12 bytes per sample (three accelerometer shorts, then three gyro shorts), and
 * checks what rawDataToSensorRecords reads from it.
 */
package com.jalratia.boxxble

import com.jalratia.boxxble.converter.rawDataToSensorRecords
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackerPacketTest {
    @Test
    fun packetIsReadIntoTimedSamplesInSiUnits() {
        // Header 6 bytes plus two 12-byte samples: 30 bytes.
        val packet = ByteBuffer.allocate(6 + 2 * 12).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(-1).putShort(7)
            .putShort(2048).putShort(0).putShort(-2048).putShort(164).putShort(0).putShort(-82)
            .putShort(1024).putShort(0).putShort(0).putShort(0).putShort(0).putShort(0)
            .array()
        val records = rawDataToSensorRecords(packet)
        assertEquals(2, records.size)
        // The time field -1 read unsigned is 2³² − 1; the next sample is 10 ms later.
        assertEquals(4294967295L, records[0].timestamp)  // unsigned
        assertEquals(4294967305L, records[1].timestamp)
        // 2048 reads as 1 g, 9.80665 m/s², and 1024 as half of it; the gyro shorts 164 and -82
        // read as 10 and -5.
        assertEquals(9.80665, records[0].accX, 1e-9)
        assertEquals(-9.80665, records[0].accZ, 1e-9)
        assertEquals(10.0, records[0].gyrX, 1e-9)
        assertEquals(-5.0, records[0].gyrZ, 1e-9)
        assertEquals(4.903325, records[1].accX, 1e-9)
        // 17 bytes hold the header and only 11 of a sample's 12 bytes: no record.
        assertTrue(rawDataToSensorRecords(packet.copyOf(17)).isEmpty())
    }
}

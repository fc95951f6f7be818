/*
 * A fixed workout video exposed as a VideoItem: a constant id, a video address derived from that
 * id, hardcoded timed segments, and a flag marking it as a calibration test.
 */
package com.torteria.boxx.models

import com.torteria.boxx.interfaces.VideoItem

class SetPowerWorkout : VideoItem {
    override val id: String = "807577512"

    /**
     * Interpolates id, so the address always matches the declared id.
     */
    override val videoUrl: String = "https://valrebex.com/$id"

    /**
     * Built anew on each read: six ten-second windows, e.g. 84 to 94, each listed twice, typed
     * round then combination.
     */
    override val timestamps: List<TimeStamp>
        get() = listOf(
            TimeStamp(startTime = 84, endTime = 94, type = "round"),
            TimeStamp(startTime = 84, endTime = 94, type = "combination"),
            TimeStamp(startTime = 100, endTime = 110, type = "round"),
            TimeStamp(startTime = 100, endTime = 110, type = "combination"),
            TimeStamp(startTime = 115, endTime = 125, type = "round"),
            TimeStamp(startTime = 115, endTime = 125, type = "combination"),
            TimeStamp(startTime = 137, endTime = 147, type = "round"),
            TimeStamp(startTime = 137, endTime = 147, type = "combination"),
            TimeStamp(startTime = 151, endTime = 161, type = "round"),
            TimeStamp(startTime = 151, endTime = 161, type = "combination"),
            TimeStamp(startTime = 166, endTime = 176, type = "round"),
            TimeStamp(startTime = 166, endTime = 176, type = "combination")
        )

    override fun isCalibrationTest(): Boolean {
        return true
    }
}

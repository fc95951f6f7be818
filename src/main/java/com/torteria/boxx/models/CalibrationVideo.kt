/*
 * Describes the calibration video as a VideoItem with a fixed id, a video URL built from that id,
 * and hard-coded timestamp windows; it is the item that reports itself as a calibration test.
 */
package com.torteria.boxx.models

import com.torteria.boxx.interfaces.VideoItem

/**
 * The calibration video
 */
class CalibrationVideo: VideoItem {
    override val id = "807574775"

    override val videoUrl = "https://valrebex.com/$id"

    /**
     * Six ten-second windows, each listed twice with the same bounds, once as "round" and once as
     * "combination" (for example 9 to 19); the getter builds a new list on every read.
     */
    override val timestamps: List<TimeStamp>
        get() = listOf(
                TimeStamp(startTime = 9, endTime = 19, type = "round"),
                TimeStamp(startTime = 9, endTime = 19, type = "combination"),
                TimeStamp(startTime = 24, endTime = 34, type = "round"),
                TimeStamp(startTime = 24, endTime = 34, type = "combination"),
                TimeStamp(startTime = 40, endTime = 50, type = "round"),
                TimeStamp(startTime = 40, endTime = 50, type = "combination"),
                TimeStamp(startTime = 62, endTime = 72, type = "round"),
                TimeStamp(startTime = 62, endTime = 72, type = "combination"),
                TimeStamp(startTime = 75, endTime = 85, type = "round"),
                TimeStamp(startTime = 75, endTime = 85, type = "combination"),
                TimeStamp(startTime = 90, endTime = 100, type = "round"),
                TimeStamp(startTime = 90, endTime = 100, type = "combination")
        )

    override fun isCalibrationTest() = true
}

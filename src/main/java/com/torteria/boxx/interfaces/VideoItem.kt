/*
 * Contract for a Serializable video with an id, a URL, optional timestamps and a check for whether
 * it is a calibration test.
 */
package com.torteria.boxx.interfaces

import com.torteria.boxx.models.TimeStamp
import java.io.Serializable

interface VideoItem : Serializable {

    val id: String

    val videoUrl: String

    val timestamps: List<TimeStamp>?

    fun isCalibrationTest(): Boolean

}

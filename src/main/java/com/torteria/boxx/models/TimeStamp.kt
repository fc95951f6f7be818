/*
 * Mutable segment record whose string fields convert to enums when read.
 */
package com.torteria.boxx.models

import com.torteria.boxx.enums.Move
import com.torteria.boxx.enums.TimeStampType

data class TimeStamp(
    var id: String = "",
    var startTime: Int = 0,
    var endTime: Int = 0,
    var type: String = "",
    var moves: List<String> = emptyList()
) {
    val timeStampType: TimeStampType get() {
        // Uppercases type before the lookup; an empty or unknown name makes valueOf throw, as does
        // any bad entry in moves.
        return TimeStampType.valueOf(type.uppercase())
    }

    val timeStampMoves get() = moves.map { it -> Move.valueOf(it.uppercase()) }
}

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
    fun getTimeStampType(): TimeStampType {
        return TimeStampType.valueOf(type.uppercase())
    }

    fun getTimeStampMoves() = moves.map { it -> Move.valueOf(it.uppercase()) }
}

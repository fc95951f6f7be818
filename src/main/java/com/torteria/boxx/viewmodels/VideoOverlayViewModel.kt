/*
 * Maps a video's playback position onto timed ROUND and COMBINATION segments to drive an overlay.
 * Callers set currentPosition in milliseconds and timeStamps, then call updateOverlayData. That
 * call posts the seconds left in the current round and the current combination's moves, and it
 * sets the round length and the 1-based round and combination ordinals. resetOverlayData restores
 * every field to its default. Construction stores the instance in the companion `shared`.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torteria.boxx.enums.AllClassCategory
import com.torteria.boxx.enums.Move
import com.torteria.boxx.enums.TimeStampType
import com.torteria.boxx.models.TimeStamp

class VideoOverlayViewModel: ViewModel() {
    val currentPosition = MutableLiveData<Long>()
    var totalDuration: Long = 0
    var timeStamps: List<TimeStamp> = listOf()
    val currentMoves = MutableLiveData<List<Move>>()
    val currentRoundTime = MutableLiveData<Int>()
    var roundCount = 0
    var combinationCount = 0
    var currentRoundDuration: Int? = null
    var totalWorkoutTime = 0
    var workoutType = AllClassCategory.BOXING

    init {
        shared = this
    }

    fun updateOverlayData() {
        // Playback position in seconds
        val videoPosition = ((currentPosition.value?: 0) / 1000).toInt()
        // Both bounds are inclusive. At a second where one round ends and the next starts, find
        // returns whichever comes first in list order.
        val roundWithCurrentPosition = timeStamps.find { it.startTime <= videoPosition && videoPosition <= it.endTime && it.timeStampType == TimeStampType.ROUND }
        val combinationWithCurrentPosition = timeStamps.find { it.startTime <= videoPosition && videoPosition <= it.endTime && it.timeStampType == TimeStampType.COMBINATION}

        if (roundWithCurrentPosition != null) {
            // For a round spanning 60–240 at position 65, this posts 175, and the duration becomes
            // 180.
            currentRoundTime.postValue(roundWithCurrentPosition.endTime - videoPosition)
            currentRoundDuration = roundWithCurrentPosition.endTime - roundWithCurrentPosition.startTime

            val rounds = timeStamps.filter { it.timeStampType == TimeStampType.ROUND }.sortedBy { it.startTime }

            // The ordinal is taken from the start-time order, not the list order. indexOf matches
            // by equality.
            roundCount = rounds.indexOf(roundWithCurrentPosition) + 1
        } else {
            // Outside every round, the time and duration are cleared, but roundCount keeps its
            // last value.
            currentRoundTime.postValue(null)
            currentRoundDuration = null
        }

        if (combinationWithCurrentPosition != null) {
            currentMoves.postValue(combinationWithCurrentPosition.timeStampMoves)

            val combinations = timeStamps.filter { it.timeStampType == TimeStampType.COMBINATION }.sortedBy { it.startTime }

            combinationCount = combinations.indexOf(combinationWithCurrentPosition) + 1
        } else {
            // combinationCount likewise keeps its last value when no combination covers the
            // position.
            currentMoves.postValue(null)
        }
    }

    fun resetOverlayData() {
        currentPosition.postValue(0)
        currentMoves.postValue(null)
        currentRoundTime.postValue(null)
        totalDuration = 0
        timeStamps = listOf()
        roundCount = 0
        combinationCount = 0
        currentRoundDuration = null
        totalWorkoutTime = 0
        workoutType = AllClassCategory.BOXING
    }

    companion object {
        var shared: VideoOverlayViewModel? = null
    }
}

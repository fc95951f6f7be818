/*
 * Holds the onboarding preference state as LiveData: the goal list from the repository, the goals
 * and workout types the user has picked, the chosen level, a draft UserProfile and form-progress
 * flags. On construction it stores itself in the companion `shared`, loads the goals and forwards
 * every emission of the service's current profile into fsUserProfile. createProfile fills defaults
 * into the draft and hands it to the service. Profile updates and avatar uploads are passed on
 * only when a profile id is given.
 */
package com.torteria.boxx.viewmodels

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torteria.boxx.enums.FilterLevel
import com.torteria.boxx.interfaces.WorkoutType
import com.torteria.boxx.models.FSUserProfile
import com.torteria.boxx.models.Goal
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.repositories.GoalRepository
import com.torteria.boxx.services.UserProfileService
import com.google.android.gms.tasks.OnCompleteListener
import java.time.OffsetDateTime
import java.util.UUID

class UserPreferenceViewModel(private val goalRepository: GoalRepository, private val userProfileService: UserProfileService): ViewModel() {
    val allGoals = MutableLiveData<List<Goal>>()


    var selectedGoals = MutableLiveData<List<Goal>?>(listOf())
    var selectedLevel = MutableLiveData(FilterLevel.BEGINNER)
    var userProfile = MutableLiveData(UserProfile())
    var isNextClicked = MutableLiveData(false)
    var isDetailsFormCompleted = MutableLiveData(false)
    var fsUserProfile = MutableLiveData<FSUserProfile>(UserProfileService.shared.cachedProfile)
    var selectedWorkoutType = MutableLiveData<List<WorkoutType>?>(listOf())

    val defaultClassDuration = 30
    val defaultNumberOfClasses = 3
    val defaultNumberOfSessions = 1

    init {
        shared = this
        fetch()

        val fsProfile = UserProfileService.shared.currentProfile
        // Each value emitted by the service's current profile is posted into fsUserProfile, so
        // observers of this view model see the service's changes.
        fsProfile.observeForever { fsUserProfile.postValue(it) }
    }

    fun toggleGoals(goal: Goal) {
        // Membership is tested with contains (equality), but removal keeps only entries whose id
        // differs. An unselected goal is appended to the end of the list.
        if (selectedGoals.value?.contains(goal) == true) {
            selectedGoals.postValue(
                selectedGoals.value?.filter {
                    it.id != goal.id
                }
            )
        } else {
            selectedGoals.postValue(selectedGoals .value?.plus(goal))
        }
    }

    fun toggleWorkoutType(workoutType: WorkoutType) {
        // Same toggle rule as toggleGoals: an equality check to decide, then removal by id or
        // appending.
        if (selectedWorkoutType.value?.contains(workoutType) == true) {
            selectedWorkoutType.postValue(
                selectedWorkoutType.value?.filter {
                        it.id != workoutType.id
                }
            )
        } else {
            selectedWorkoutType.postValue(selectedWorkoutType .value?.plus(workoutType))
        }
    }


    fun fetch() {
        allGoals.postValue(goalRepository.get())
    }

    fun createProfile(completion: OnCompleteListener<Void>? = null) {
        // Does nothing when the draft is null. Otherwise it mutates the draft in place, giving it
        // a fresh random id and the default duration, class and session counts. The offset
        // converts seconds to milliseconds, so +02:00 gives 7200 × 1000 = 7,200,000.
        userProfile.value?.let {
            it.id = UUID.randomUUID().toString()
            it.classDuration = defaultClassDuration
            it.numberOfClasses = defaultNumberOfClasses
            it.numberOfSessions = defaultNumberOfSessions
            // UTC offset in milliseconds
            it.utcOffset = OffsetDateTime.now().offset.totalSeconds * 1000

            userProfileService.createProfile(it, completion)
        }
    }

    fun updateProfile(profileId: String?, updatedData: UserProfile?, completion: (() -> Unit)) {
        // If either argument is null, nothing is sent and completion is never called.
        if (profileId != null && updatedData != null) {
            userProfileService.updateProfile(profileId, updatedData, completion)
        }
    }

    fun uploadAvatar(profileId: String?, file: Uri, completion: (Uri?) -> Unit) {
        // Without a profile id, no upload happens and completion is never called.
        if (profileId != null) {
            userProfileService.uploadAvatar(profileId, file, completion)
        }
    }

    companion object {
        var shared: UserPreferenceViewModel? = null
    }
}

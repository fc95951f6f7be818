/*
 * Holds the workout lists that screens observe. Three are Realm query results read once at
 * construction, and three are LiveData lists that the methods fill with postValue. fetch fills the
 * new workouts, then the suggestions from the cached profile, and a get call with a category fills
 * the discover list. Suggestions put goal-matched workouts first and top them up with a random
 * sample.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torteria.boxx.interfaces.FilterItem
import com.torteria.boxx.models.FSUserProfile
import com.torteria.boxx.models.Workout
import com.torteria.boxx.repositories.WorkoutRepository
import com.torteria.boxx.services.UserProfileService
import io.realm.RealmResults

class WorkoutViewModel(private val workoutRepository: WorkoutRepository): ViewModel() {
    val newWorkouts = MutableLiveData<List<Workout>>()
    val featuredWorkouts: RealmResults<Workout> = workoutRepository.getFeaturedWorkouts()
    val suggestedWorkouts = MutableLiveData<List<Workout>>()
    val todayFightClub: RealmResults<Workout> = workoutRepository.getTodayFightClubs()
    val discoverWorkouts = MutableLiveData<List<Workout>>()
    val workoutsOfTheDay: RealmResults<Workout> = workoutRepository.getWorkoutsOfTheDay()

    /**
     * Every argument is forwarded by name, and the result replaces whatever discoverWorkouts held
     * before.
     */
    fun get(latest: Boolean = false,
           category: String,
           appliedFilters: List<FilterItem>? = null,
            completedClassIDList: List<String>?) {
        discoverWorkouts.postValue(workoutRepository.get(
            latest = latest,
            category = category,
            appliedFilters = appliedFilters,
            completedClassIDList = completedClassIDList,
        ))
    }

    /**
     * A null id returns null without calling the repository.
     */
    fun get(id: String?): Workout? = id?.let { workoutRepository.get(it) }

    fun fetch() {
        newWorkouts.postValue(workoutRepository.get(
            latest = true,
            limit = 8,
        ))
        fetchSuggestedWorkouts(
            UserProfileService.shared.cachedProfile)
    }

    fun fetchSuggestedWorkouts(fsUserProfile: FSUserProfile?) {
        val workouts = workoutRepository.get()
        // This is a random sample of up to 9 from the full list, used as filler. For example, 5
        // workouts yield all 5 in shuffled order.
        val unrelatedClasses = workouts.shuffled().subList(0, if (workouts.size < 9) workouts.size else 9)
        val relatedWorkouts = workoutRepository.get(
            limit = 9,
            goals = fsUserProfile?.workoutGoals,
        )
        suggestedWorkouts.postValue(
            if (fsUserProfile?.workoutGoals.isNullOrEmpty()) {
                unrelatedClasses
            } else {
                // Example: 6 goal matches plus 9 random picks are joined with the matches first,
                // duplicates are dropped, and the result is cut to 9.
                if (relatedWorkouts.size < 9) {
                    (relatedWorkouts + unrelatedClasses).distinct().take(9)
                } else {
                    relatedWorkouts
                }
            }
        )
    }
}

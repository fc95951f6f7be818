package com.torteria.boxx.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.torteria.boxx.models.FSAchievement
import com.torteria.boxx.services.AchievementService

/** The profile's achievements, newest first, as [AchievementService] listens to them. */
class AchievementViewModel : ViewModel() {
    val allAchievements: LiveData<List<FSAchievement>> = AchievementService.shared.achievementsLiveData
}

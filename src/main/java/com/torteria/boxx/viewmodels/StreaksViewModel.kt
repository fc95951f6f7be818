/*
 * Mirrors each streak value from the shared streaks service into LiveData for the UI.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.torteria.boxx.models.FSStreak
import com.torteria.boxx.services.StreaksService

class StreaksViewModel : ViewModel() {

    val fsStreak = MutableLiveData<FSStreak>()

    init {
        // postValue lets the service emit from any thread; each new streak replaces the one held
        // here.
        StreaksService.shared.streaksLiveData.observeForever {
            fsStreak.postValue(it)
        }
    }
}

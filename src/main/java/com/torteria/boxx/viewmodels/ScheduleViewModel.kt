/*
 * Copies each value of the shared schedule LiveData into its own LiveData. It also holds a
 * selected day that starts as today and a selected date-time with no initial value.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torteria.boxx.models.FSSchedule
import com.torteria.boxx.services.ScheduleService
import java.time.LocalDate
import java.time.LocalDateTime

class ScheduleViewModel: ViewModel() {
    val allSchedule = MutableLiveData<List<FSSchedule>>()
    val selectedDay = MutableLiveData(LocalDate.now())
    val selectedDayWithTime = MutableLiveData<LocalDateTime>()

    init {
        ScheduleService.shared.schedulesLiveData.observeForever {
            allSchedule.postValue(it)
        }

    }
}

/*
 * Reads all series from the repository once, at construction, and posts them. Later changes in the
 * repository are not picked up.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torteria.boxx.models.Series
import com.torteria.boxx.repositories.SeriesRepository

class SeriesViewModel(private val seriesRepository: SeriesRepository): ViewModel() {
    val allSeries = MutableLiveData<List<Series>>()

    init {
        allSeries.postValue(seriesRepository.get())
    }
}

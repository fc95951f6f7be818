/*
 * Holds filter state for a class list. Instructors and equipment are loaded from the repositories
 * at construction. toggleFilter updates the selected filters and a short list of recently chosen
 * instructors, and the view observes these through LiveData.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torteria.boxx.extensions.prepend
import com.torteria.boxx.interfaces.FilterItem
import com.torteria.boxx.models.Equipment
import com.torteria.boxx.models.Instructor
import com.torteria.boxx.repositories.EquipmentRepository
import com.torteria.boxx.repositories.InstructorRepository

class FilterViewModel(
    private val instructorRepository: InstructorRepository,
    private val equipmentRepository: EquipmentRepository,
) : ViewModel() {

    var allInstructors = listOf<Instructor>()
    var allEquipments = listOf<Equipment>()

    var selectedFilters = MutableLiveData<List<FilterItem>>(listOf())
    var recentInstructors = mutableListOf<Instructor>()
    var searchInstructorResult = MutableLiveData<List<Instructor>>(listOf())

    var resultCount = MutableLiveData(0)

    var shouldShowCompletedClasses = MutableLiveData(true)

    init {
        fetch()
    }

    /**
     * Reads both repositories synchronously and can be called again to refresh the lists.
     */
    fun fetch() {
        allInstructors = instructorRepository.get()
        allEquipments = equipmentRepository.get()
    }

    fun toggleFilter(filterItem: FilterItem) {
        // Instructors are single-select, so choosing one replaces any selected instructor instead
        // of toggling it.
        if (filterItem is Instructor) {
            selectedFilters.postValue((selectedFilters.value?.filter { item -> item !is Instructor } ?: listOf()) + filterItem)
            recentInstructors.remove(filterItem)
            // Moves the instructor to the front and keeps two: recent [X, Y] plus Z becomes [Z, X,
            // Y], then [Z, X].
            recentInstructors.prepend(filterItem)
            if (recentInstructors.count() > 2) {
                recentInstructors.removeLast()
            }
        } else if (selectedFilters.value?.contains(filterItem) == true) {
            selectedFilters.postValue(selectedFilters.value?.filter { item -> item.id != filterItem.id })
        } else {
            selectedFilters.postValue(selectedFilters.value?.plus(filterItem))
        }
    }
}

/*
 * Shows a filter floating action button on the Discover screen, but only when the all-classes tab
 * is selected and the user type has a subscription. The selected filters, the completed-classes
 * flag and the workout list are read from State holders to work out a badge count. The button also
 * gets a reset action that writes default values back into the FilterViewModel. Because these
 * State values are read inside the composable invoke, a change to any of them triggers
 * recomposition.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torteria.boxx.compose.discover.discoverNavTab.DiscoverNavTab
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.interfaces.FilterItem
import com.torteria.boxx.models.Workout
import com.torteria.boxx.viewmodels.FilterViewModel

internal class DiscoverScreenDiscoverScreenClosure1x1(
    private val userType: UserType,
    private val onFilter: () -> Unit,
    private val tabSelectedDelegate: MutableState<DiscoverNavTab>,
    private val selectedFiltersDelegate: State<List<FilterItem>?>,
    private val shouldShowCompletedClassesDelegate: State<Boolean?>,
    private val workoutsDelegate: State<List<Workout>?>,
    private val filterViewModel: FilterViewModel
) {

    @Composable
    operator fun invoke() {
        // The filter button is only shown on the all-classes tab for subscribers
        if (tabSelectedDelegate.value === DiscoverNavTab.AllClasses && userType.hasSubscription) {
            val modifierAlign: Modifier = Modifier.fillMaxWidth().wrapContentHeight()
            // The modifier is full width, wraps its content height and adds 15dp of bottom
            // padding. It is passed to the button as its first argument.
            val it = modifierAlign.padding(bottom = 15.dp)
            val selectedFiltersValue: List<FilterItem>? = selectedFiltersDelegate.value
            val shouldShowCompletedClassesValue: Boolean? = shouldShowCompletedClassesDelegate.value
            // The count is null in the default state, which is no filters (a null or empty list)
            // with completed classes shown. In any other state it is the number of loaded
            // workouts, and a null list counts as 0. Example: two filters and 7 workouts gives 7.
            // No filters with the flag false or null also gives 7.
            val notificationCount: Int?
            if ((selectedFiltersValue == null || selectedFiltersValue.isEmpty()) &&
                shouldShowCompletedClassesValue == true
            ) {
                notificationCount = null
            } else {
                val workoutsValue: List<Workout>? = workoutsDelegate.value
                notificationCount = workoutsValue?.size ?: 0
            }
            FilterFloatingActionButton(
                it,
                notificationCount,
                onFilter,
                {
                    // Clears the filters and shows completed classes again
                    filterViewModel.selectedFilters.postValue(emptyList())
                    filterViewModel.shouldShowCompletedClasses.postValue(true)
                }
            )
        }
    }
}

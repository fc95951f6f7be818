/*
 * Handles each search text change: it stores the text in shared Compose state, then posts the
 * instructors whose names contain it, ignoring case, as the view model's search result.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.runtime.MutableState
import com.torteria.boxx.viewmodels.FilterViewModel

@Suppress("FunctionName")
internal class DiscoverFilterInstructorSheetDiscoverFilterInstructorSheetClosure2x1x1(
    private val filterViewModel: FilterViewModel,
    private val textState: MutableState<String>,
) : Function1<String, Unit> {

    @Suppress("FunctionName")
    override operator fun invoke(newText: String) {

        textState.value = newText

        filterViewModel.searchInstructorResult.postValue(

            filterViewModel.allInstructors.filter {
                // For example, "an" keeps "Ann" and "Dylan", and an empty query keeps everyone.
                it.name.contains(textState.value, ignoreCase = true)
            }
        )
    }
}

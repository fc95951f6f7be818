/*
 * Resets the filter sheet to its defaults when invoked: the selected filter list is emptied and
 * completed classes are shown again.
 */
package com.torteria.boxx.compose.discover

import com.torteria.boxx.viewmodels.FilterViewModel

internal class DiscoverFilterSheetDiscoverFilterSheetClosure1x1x1(
    private val filterViewModel: FilterViewModel
) : () -> Unit {
    override fun invoke() {
        filterViewModel.selectedFilters.postValue(emptyList())
        filterViewModel.shouldShowCompletedClasses.postValue(true)
    }
}

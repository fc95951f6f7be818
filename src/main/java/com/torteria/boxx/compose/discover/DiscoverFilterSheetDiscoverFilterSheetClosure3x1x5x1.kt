/*
 * Forwards each Boolean it receives to the view model's completed-classes flag through postValue,
 * not a direct set.
 */
package com.torteria.boxx.compose.discover

import com.torteria.boxx.viewmodels.FilterViewModel

internal class DiscoverFilterSheetDiscoverFilterSheetClosure3x1x5x1(
    private val filterViewModel: FilterViewModel,
) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) =
        filterViewModel.shouldShowCompletedClasses.postValue(shouldShow)
}

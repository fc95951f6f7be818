/*
 * Adds the view model's recent instructors to a lazy list, one row each, drawn by InstructorItem
 * with the shared view model and navigation controller.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.torteria.boxx.viewmodels.FilterViewModel

@Suppress("FunctionName")
internal class DiscoverFilterInstructorSheetDiscoverFilterInstructorSheetClosure2x1x2(
    private val filterViewModel: FilterViewModel,
    private val navController: NavController,
) : Function1<LazyListScope, Unit> {

    @Suppress("FunctionName")
    override operator fun invoke(lazyColumn: LazyListScope) {

        val items = filterViewModel.recentInstructors

        // With a null key, rows are tracked by position. Each row's content type comes from
        // RecentNullKey through the accessor, so it is always null.
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = RecentContentTypeAccessor(RecentNullKey, items),
            itemContent = { index ->
                InstructorItem(filterViewModel, navController, items[index])
            }
        )
    }
}

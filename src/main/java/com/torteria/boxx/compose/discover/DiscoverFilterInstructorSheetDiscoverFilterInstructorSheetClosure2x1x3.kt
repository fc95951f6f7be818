/*
 * Adds the main instructor rows to a lazy list. With an empty query it shows every instructor that
 * is not already among the recent ones. Otherwise it shows the latest posted search result. Each
 * row is drawn by InstructorItem with the same view model and navigation controller.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.torteria.boxx.models.Instructor
import com.torteria.boxx.viewmodels.FilterViewModel

@Suppress("FunctionName")
internal class DiscoverFilterInstructorSheetDiscoverFilterInstructorSheetClosure2x1x3(
    private val filterViewModel: FilterViewModel,
    private val textState: MutableState<String>,
    private val searchInstructorResult: State<List<Instructor>?>,
    private val navController: NavController,
) : Function1<LazyListScope, Unit> {

    @Suppress("FunctionName")
    override operator fun invoke(lazyColumn: LazyListScope) {

        // A search result that has not been posted yet (null) gives an empty list, so no rows are
        // added.
        val items: List<Instructor> = when {

            // Without a query, list every instructor that is not already among the recent ones
            textState.value.isEmpty() ->

                filterViewModel.allInstructors.filterNot {

                    // Membership uses Instructor equality and scans recentInstructors once for
                    // each instructor.
                    it in filterViewModel.recentInstructors
                }

            else -> searchInstructorResult.value ?: listOf()
        }

        // As with the recent rows, there are no keys, so rows are tracked by index, and the
        // content type is always null.
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = FilteredContentTypeAccessor(FilteredNullKey, items),
            itemContent = { index ->
                InstructorItem(filterViewModel, navController, items[index])
            }
        )
    }
}

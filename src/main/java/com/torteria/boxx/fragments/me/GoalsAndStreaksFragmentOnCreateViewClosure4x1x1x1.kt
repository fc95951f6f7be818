/*
 * Renders a horizontal row of weekly streak items from the streaks view model's fsStreak LiveData
 * under BoxxTheme. Nothing is drawn until the LiveData holds a streak. Once it does, the row holds
 * one StreakItemView per week and is scrolled to its last week. The list state and coroutine scope
 * are remembered, so they persist across recompositions.
 */
package com.torteria.boxx.fragments.me

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.torteria.boxx.R
import com.torteria.boxx.compose.me.StreakItemView
import com.torteria.boxx.compose.theme.BoxxTheme
import kotlinx.coroutines.launch

internal class GoalsAndStreaksFragmentOnCreateViewClosure4x1x1x1(
    private val fragment: GoalsAndStreaksFragment,
    private val view: ComposeView
) {
    @Composable
    operator fun invoke() {
        BoxxTheme {
            val streak = fragment.streaksViewModel.fsStreak.observeAsState()
            val lazyState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            streak.value?.let { item ->
                LazyRow(modifier = Modifier.wrapContentSize(),
                    state = lazyState,
                    contentPadding = PaddingValues(horizontal = 24.dp.takeIf { view.resources.getBoolean(R.bool.is_mobile) } ?: 50.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Scroll to the last week in the row
                    scope.launch {
                        // This launch sits inside the LazyRow content lambda, so a scroll is
                        // requested each time that lambda runs. Items are weeks 1..weekCount+1, so
                        // zero-based index weekCount is the last item. For example, weekCount 3
                        // gives weeks 1–4 and scrolls to week 4.
                        lazyState.scrollToItem(item.weekCount)
                    }
                    // A weekCount of 0 still yields one item, week 1.
                    items( (1..(item.weekCount + 1)).toList()) { index ->
                        StreakItemView(modifier = Modifier, weekCount = index, fsStreak = item)
                    }
                }
            }
        }
    }
}

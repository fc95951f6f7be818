/*
 * Renders the streak summary card in a Compose view under BoxxTheme. It observes the streaks view
 * model's fsStreak LiveData as state, so each new value recomposes the card. It then picks a
 * layout from the is_mobile resource flag and passes the streak and the fragment's class view
 * model to StreakInfoView.
 */
package com.torteria.boxx.fragments.me

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.torteria.boxx.R
import com.torteria.boxx.compose.me.StreakInfoView
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.models.FSStreak

internal class GoalsAndStreaksFragmentOnCreateViewClosure3x1x1(
    private val fragment: GoalsAndStreaksFragment,
    private val view: ComposeView
) {
    @Composable
    operator fun invoke() {
        BoxxTheme {
            val streak = fragment.streaksViewModel.fsStreak.observeAsState()
            // On mobile the card fills the width with 30dp side padding; otherwise it has a fixed
            // 490dp width and a 40dp start inset.
            val modifier = when (view.resources.getBoolean(R.bool.is_mobile)) {
                true -> Modifier
                    .padding(vertical = 8.dp, horizontal = 30.dp)
                    .fillMaxWidth()
                false -> Modifier
                    .padding(vertical = 8.dp)
                    .padding(start = 40.dp)
                    .width(490.dp)
            }

            // Until the LiveData holds a value, a default FSStreak() is shown rather than nothing.
            StreakInfoView(modifier, streak.value ?: FSStreak(), fragment.classViewModel)
        }
    }
}

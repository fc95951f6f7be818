package com.torteria.boxx.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.models.FSGoal

@Composable
fun RingsView(modifier: Modifier, userType: UserType, fsGoal: FSGoal) {

    Box(
        modifier = modifier,

        contentAlignment = Alignment.TopStart
    ) {
        // One Ring is drawn per WeeklyGoal value, all in the same top-start Box, so the rings
        // overlay one another.
        WeeklyGoal.values().forEach {
            // Progress is a float ratio, so 3 of 4 gives 0.75; a zero target yields NaN or
            // Infinity rather than an exception.
            var progress =
                fsGoal.getProgress(it).toFloat() / fsGoal.getTarget(it).toFloat()
            // A goal without a target shows an empty ring; completed goals are capped at a full ring
            Ring(modifier,
                it.ringResId,
                if (fsGoal.getTarget(it) == 0) 0f else if (progress > 1f) 1f else progress)
        }

    }

}

@Composable
fun Ring(modifier: Modifier, ringRes: Int, ringProgress: Float) {
    val composition = com.airbnb.lottie.compose.rememberLottieComposition(spec = LottieCompositionSpec.RawRes(
        ringRes)).value
    // The clip ends at the progress fraction, and speed equals that fraction, so a ring at 0.5
    // plays half the animation at half speed, once.
    com.airbnb.lottie.compose.LottieAnimation(
        composition,
        modifier = modifier,
        clipSpec = LottieClipSpec.Progress(0f, if (ringProgress == 0f) 0.0001f else ringProgress),
        speed = ringProgress,
        iterations = 1,
    )
}

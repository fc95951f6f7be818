/*
 * Composables that apply an activity setting when they enter composition and undo it when they
 * leave: one forces a screen orientation, the other keeps the display awake.
 */
package com.torteria.boxx.utils

import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.torteria.boxx.extensions.findActivity

@Composable
fun LockScreenOrientation(orientation: Int) {
    val context = LocalContext.current

    // Keyed on Unit, the effect runs once, so a later change to the orientation argument is not
    // applied until the composable re-enters composition.
    DisposableEffect(Unit) {
        val activity = context.findActivity() ?: return@DisposableEffect onDispose {}

        // The previous orientation is saved so that leaving restores it rather than a default.
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = orientation

        onDispose {
            activity.requestedOrientation = originalOrientation
        }
    }
}

@Composable
fun KeepScreenOn() {
    val context = LocalContext.current

    DisposableEffect(Unit) {
        val activity = context.findActivity()
        val window = activity?.window

        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        onDispose {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

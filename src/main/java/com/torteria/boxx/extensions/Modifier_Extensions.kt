package com.torteria.boxx.extensions

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable without the ripple (no indication). */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)

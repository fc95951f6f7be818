/*
 * Material corner shapes that BoxxTheme passes to MaterialTheme.
 */
package com.torteria.boxx.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * Arguments are small, medium, large in order, so large components get square corners.
 */
val Shapes = Shapes(RoundedCornerShape(4.dp), RoundedCornerShape(4.dp), RoundedCornerShape(0.dp))

/*
 * Constrains a view across the full parent width, from the parent's top down to the top of the
 * bottom overlay. The bottom link uses a negative 20 dp margin.
 */
package com.torteria.boxx.compose.media

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class VideoScreenVideoScreenClosure3x2x1(
    private val bottomOverlay: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(bottomOverlay.top, margin = (-20).dp)
    }
}

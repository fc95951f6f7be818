/*
 * Anchors a view at the parent's top-start corner, 12 dp down from the top and 30 dp in from the
 * start.
 */
package com.torteria.boxx.compose.media

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object VideoScreenVideoScreenClosure3x3x2x1x1 : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 12.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 30.dp)
    }
}

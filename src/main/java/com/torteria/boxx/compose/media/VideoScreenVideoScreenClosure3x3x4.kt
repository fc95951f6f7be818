/*
 * Pins a view to the parent's top-end corner, 18 dp down from the top and 8 dp in from the end.
 */
package com.torteria.boxx.compose.media

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object VideoScreenVideoScreenClosure3x3x4 : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 18.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 8.dp)
    }
}

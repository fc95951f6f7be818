/*
 * Pins a view to the parent's bottom and links both its start and end to the parent's, which
 * centres it horizontally.
 */
package com.torteria.boxx.compose.media

import androidx.constraintlayout.compose.ConstrainScope

internal object VideoScreenVideoScreenClosure3x3x1 : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}

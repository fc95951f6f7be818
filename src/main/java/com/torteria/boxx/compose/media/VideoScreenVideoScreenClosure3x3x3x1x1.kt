/*
 * Places a view 18 dp below the Spotify view's bottom edge and aligns its end with the parent's
 * end.
 */
package com.torteria.boxx.compose.media

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class VideoScreenVideoScreenClosure3x3x3x1x1(
    private val spotifyView: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(spotifyView.bottom, margin = 18.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}

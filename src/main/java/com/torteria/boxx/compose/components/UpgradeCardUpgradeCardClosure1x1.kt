/*
 * Lays out an upgrade card inside a box with constraints: a full-width, cropped background image
 * darkened by a vertical gradient, with the details view pinned to the bottom centre. The image is
 * emitted first, so the details view stacks above it.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.torteria.boxx.enums.UpgradeCardType

internal class UpgradeCardUpgradeCardClosure1x1(
    private val upgradeCardType: UpgradeCardType,
    private val onMembershipLearnMore: () -> Unit,
) {
    @Composable
    operator fun invoke(
        boxWithConstraintsScope: BoxWithConstraintsScope,
    ) {
        val bitmap: Painter =
            painterResource(upgradeCardType.backgroundImageRes)
        // drawWithCache rebuilds the gradient brush only when the cache is invalidated, such as on
        // a size change, rather than on every frame.
        Image(painter = bitmap,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().drawWithCache(VerticalGradientCacheDrawLambda),
            contentScale = ContentScale.Crop)
        // align is only reachable on the box scope, so the modifier is built inside it.
        val modifier: Modifier = with(boxWithConstraintsScope) {
            Modifier.align(Alignment.BottomCenter)
        }
        UpgradeCardDetailsView(modifier,
            upgradeCardType,
            onMembershipLearnMore)
    }
}

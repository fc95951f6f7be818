/*
 * Renders a membership upgrade promotion card whose look depends on an UpgradeCardType and the
 * width available to it. UpgradeCard measures its space and either hands off to
 * UpgradeCardUpgradeCardClosure1x1 for narrow screens or builds a row with a cropped image beside
 * UpgradeCardDetailsView. The details column shows a heading, the type's title and subtitle, and a
 * call-to-action button. Pressing it runs the caller's onMembershipLearnMore and then logs a
 * subscription analytics event. The previews render each of the four types inside BoxxTheme.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf

import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.theme.boxxYellow
import com.torteria.boxx.compose.theme.quaternaryGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.UpgradeCardType

/**
 * The caller's onMembershipLearnMore reaches the button in both layouts, so navigation stays with
 * the caller rather than this card.
 */
@Composable
fun UpgradeCard(
    upgradeCardType: UpgradeCardType,
    onMembershipLearnMore: () -> Unit
) {
    BoxWithConstraints {
        // Below 720dp the card uses the compact layout, otherwise image and details sit side by side
        if (maxWidth < 720.dp) {
            // The inner BoxWithConstraints gives the compact content a black backdrop at least
            // 500dp tall. UpgradeCardUpgradeCardClosure1x1 returns a function, and it is invoked
            // with this scope so the compact content can read the inner constraints.
            BoxWithConstraints(
                modifier = Modifier
                    .defaultMinSize(minHeight = 500.dp)
                    .background(Color.Black),
            ) {
                UpgradeCardUpgradeCardClosure1x1(
                    upgradeCardType,
                    onMembershipLearnMore,
                )(this)
            }
        } else {
            // Padding comes before border, so the horizontal margin lies outside the grey outline.
            // The clip that follows applies to the image and the details inside it.
            Row(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.horizontal_margin))
                    .border(1.dp, quaternaryGrey)
                    .clip(RoundedCornerShape(12.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 1.2 and 1 split the row's width at about 55% to 45%, so 1000dp of width
                // gives the image roughly 545dp and the details 455dp. Crop scaling fills that
                // share without distortion, and the cache-draw block comes from
                // UpgradeCardUpgradeCardClosure1x2x1.
                Image(
                    painter = painterResource(upgradeCardType.backgroundImageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1.2f)
                        .drawWithCache(UpgradeCardUpgradeCardClosure1x2x1),
                    contentScale = ContentScale.Crop
                )
                UpgradeCardDetailsView(
                    modifier = Modifier.weight(1f),
                    upgradeCardType = upgradeCardType,
                    onMembershipLearnMore = onMembershipLearnMore
                )
            }
        }
    }
}

/**
 * The transparent-to-black vertical gradient darkens the lower part of the column, behind the
 * button.
 */
@Composable
fun UpgradeCardDetailsView(
    modifier: Modifier,
    upgradeCardType: UpgradeCardType,
    onMembershipLearnMore: () -> Unit
) {
    Column(
        modifier = modifier.background(
            brush = Brush.verticalGradient(
                listOf(Color.Transparent, Color.Black)
            )
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // maxLines 1 keeps the heading on a single line whatever the width.
        Text(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.upgrade_card_horizontal_margin)),
            text = stringResource(id = R.string.boxx_plus),
            color = Color.White,
            style = MaterialTheme.typography.h3,
            fontSize = 22.sp,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.upgrade_card_horizontal_margin)),
            text = stringResource(id = upgradeCardType.titleRes),
            color = Color.White,
            style = MaterialTheme.typography.h1,
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Only HOME dims the subtitle to whiteAlpha80, while every other type uses full white.
        Text(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.upgrade_card_horizontal_margin)),
            text = stringResource(id = upgradeCardType.subTitleRes),
            color = if (upgradeCardType != UpgradeCardType.HOME) Color.White else whiteAlpha80,
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The callback runs before the analytics event is logged, and the logged button_text comes
        // from getTrackingButtonText, not from the visible label. HOME gets a white, content-width
        // button, while the other types get a full-width yellow one.
        Button(
            onClick = {
                onMembershipLearnMore()
                AnalyticsService.shared.logEvent(Event.SUBSCRIPTION_CTA, bundleOf("button_text" to upgradeCardType.getTrackingButtonText()))
            },
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .then(if (upgradeCardType != UpgradeCardType.HOME) Modifier.fillMaxWidth() else Modifier),
            shape = RoundedCornerShape(40.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (upgradeCardType == UpgradeCardType.HOME) Color.White else boxxYellow,
                contentColor = Color.Black,
            ),
            contentPadding = PaddingValues(horizontal = 36.dp, vertical = 14.dp),
        ) {
            // HOME always shows learn_more. Other types format discover_upgrade_button with their
            // button name lowercased through Kotlin's locale-independent lowercase(), so a name of
            // "Classes" is passed as "classes". If getButtonNameRes returns null, an empty string
            // is substituted instead.
            val text =
                if (upgradeCardType == UpgradeCardType.HOME) stringResource(id = R.string.learn_more)
                else stringResource(
                    id = R.string.discover_upgrade_button,
                    upgradeCardType.getButtonNameRes()?.let {
                        stringResource(id = it).lowercase()
                    } ?: ""
                )
            Text(
                text = text,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Each preview wraps the card in BoxxTheme so theme typography resolves, and passes a no-op
 * callback.
 */
@Preview(showBackground = true)
@Composable
fun HomeUpgradeCardPreview() {
    BoxxTheme {
        UpgradeCard(upgradeCardType = UpgradeCardType.HOME, onMembershipLearnMore = {})
    }
}

@Preview(showBackground = true)
@Composable
fun SeriesUpgradeCardPreview() {
    BoxxTheme {
        UpgradeCard(upgradeCardType = UpgradeCardType.SERIES, onMembershipLearnMore = {})
    }
}

@Preview(showBackground = true)
@Composable
fun ClassesUpgradeCardPreview() {
    BoxxTheme {
        UpgradeCard(upgradeCardType = UpgradeCardType.CLASSES, onMembershipLearnMore = {})
    }
}

@Preview(showBackground = true)
@Composable
fun ProgramUpgradeCardPreview() {
    BoxxTheme {
        UpgradeCard(upgradeCardType = UpgradeCardType.PROGRAM, onMembershipLearnMore = {})
    }
}

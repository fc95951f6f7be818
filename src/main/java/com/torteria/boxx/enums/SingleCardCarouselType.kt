/*
 * Defines single-card carousel kinds, each with a title resource, an optional subtitle resource
 * and an analytics list name.
 */
package com.torteria.boxx.enums

import androidx.annotation.StringRes
import com.torteria.boxx.R

enum class SingleCardCarouselType(@StringRes val titleRes: Int, @StringRes val subTitleRes: Int?) {

    /**
     * UPCOMING and FEATURED have no subtitle, so subTitleRes is null for them.
     */
    UPCOMING(R.string.live_leaderboard_classes_title, null),
    FEATURED(R.string.featured_title, null),
    JUSTDROPPED(R.string.just_dropped_title, R.string.just_dropped_subtitle),
    SUGGESTED(R.string.suggested_title, R.string.suggested_subtitle);

    /**
     * The list name for analytics
     */
    val analyticsList: String
        get() = when (this) {
            UPCOMING -> ""
            FEATURED -> "featured"
            JUSTDROPPED -> "just dropped"
            SUGGESTED -> "suggested"
        }
}

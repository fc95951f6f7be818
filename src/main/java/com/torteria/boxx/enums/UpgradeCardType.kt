/*
 * Maps each upgrade card placement to its background image, title and subtitle resources, and adds
 * an optional button label and a fixed tracking text. PROGRAM reuses the series title and subtitle
 * strings, so only its background and button label differ from SERIES.
 */
package com.torteria.boxx.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torteria.boxx.R

enum class UpgradeCardType(
    @DrawableRes val backgroundImageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subTitleRes: Int
) {
    HOME(
        R.drawable.img_home_membership_upgrade_card_background,
        R.string.home_upgrade_card_title, R.string.home_upgrade_card_subtitle
    ),
    SERIES(
        R.drawable.img_series_membership_upgrade_card_background,
        R.string.series_upgrade_card_title, R.string.series_upgrade_card_subtitle
    ),
    CLASSES(
        R.drawable.img_classes_membership_upgrade_card_background,
        R.string.classes_upgrade_card_title, R.string.classes_upgrade_card_subtitle
    ),
    PROGRAM(
        R.drawable.img_program_membership_upgrade_card_background,
        R.string.series_upgrade_card_title, R.string.series_upgrade_card_subtitle
    );

    /**
     * Returns null for HOME, so callers must handle a card that has no named button label.
     */
    fun getButtonNameRes(): Int? {
        return when (this) {
            SERIES -> R.string.series
            CLASSES -> R.string.classes
            PROGRAM -> R.string.program
            else -> null
        }
    }

    /**
     * The when has no else branch, so any new constant must be given a text here; the values are
     * hard-coded literals, not string resources.
     */
    fun getTrackingButtonText(): String {
        return when (this) {
            SERIES -> "unlock all series"
            CLASSES -> "unlock all classes"
            PROGRAM -> "unlock all programs"
            HOME -> "learn more"
        }
    }
}

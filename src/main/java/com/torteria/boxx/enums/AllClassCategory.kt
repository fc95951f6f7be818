/*
 * Lists the four class categories with icon and title resources. It implements WorkoutType, so
 * each category supplies an id, a Firestore name and a preference title.
 */
package com.torteria.boxx.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torteria.boxx.R
import com.torteria.boxx.interfaces.WorkoutType
import java.util.Locale

/**
 * All Class Filters
 */
enum class AllClassCategory(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) : WorkoutType {

    BOXING(R.drawable.ic_boxing, R.string.boxing),
    STRENGTH(R.drawable.ic_strength, R.string.strength),
    CARDIO(R.drawable.ic_cardio, R.string.cardio),
    RECOVER(R.drawable.ic_recover, R.string.recover);

    /**
     * Id
     */
    override val id: String
        get() = name

    /**
     * Firestore name
     */
    override val fsName: String
        get() = when (this) {
            // CARDIO and RECOVER are stored in Firestore under names that differ from their enum
            // names; the others are title-cased, so BOXING becomes "Boxing".
            CARDIO -> "Conditioning"
            RECOVER -> "Recovery"
            else -> name.lowercase().replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }
        }

    /**
     * Applies the same two renames to preference titles and falls back to titleRes for the rest.
     */
    override val preferenceTitleResId: Int
        get() = when (this) {
            CARDIO -> R.string.conditioning
            RECOVER -> R.string.recovery
            else -> titleRes
        }
}

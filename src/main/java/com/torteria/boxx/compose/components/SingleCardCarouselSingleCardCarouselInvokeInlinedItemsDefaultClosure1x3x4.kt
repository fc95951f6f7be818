/*
 * Renders one carousel entry chosen by index, and the carousel type picks the card. Upcoming
 * entries become a single item card, suggested entries are lists filtered down to workouts, and
 * every other type uses a generic carousel card.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.torteria.boxx.compose.today.SuggestedListByCategory
import com.torteria.boxx.enums.SingleCardCarouselType
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.models.Workout

class SingleCardCarouselSingleCardCarouselInvokeInlinedItemsDefaultClosure1x3x4(
    private val items: List<Any>,
    private val carouselType: SingleCardCarouselType,
    private val hasPlannedProgram: Boolean?,
    private val userType: UserType,
    private val onSelect: ((Workout) -> Unit)?,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, and the casts below need each entry's runtime type to
        // match the carousel type.
        val item: Any = items[index]
        when (carouselType) {
            SingleCardCarouselType.UPCOMING -> {
                FightClubItemCard(hasPlannedProgram,
                    userType,
                    item as Workout,
                    onSelect)
            }
            SingleCardCarouselType.SUGGESTED -> {
                // Elements that are not Workout are dropped, so a list of a Workout and a String
                // yields one workout.
                SuggestedListByCategory((item as List<*>).filterIsInstance<Workout>(),
                    onSelect)
            }
            else -> {
                CarouselCard(carouselType,
                    item as Workout,
                    onSelect)
            }
        }
    }
}

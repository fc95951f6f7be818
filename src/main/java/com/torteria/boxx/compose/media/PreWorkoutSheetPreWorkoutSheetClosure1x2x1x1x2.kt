/*
 * Maps an Equipment item to its name, returned as a CharSequence.
 */
package com.torteria.boxx.compose.media

import com.torteria.boxx.models.Equipment

internal object PreWorkoutSheetPreWorkoutSheetClosure1x2x1x1x2 : (Equipment) -> CharSequence {
    override operator fun invoke(equipment: Equipment): CharSequence = equipment.name
}

package com.torteria.boxx.compose.today

import com.torteria.boxx.models.Equipment

// Maps a piece of equipment to its display name.
internal object WorkoutOfTheDayViewTabletWorkoutDetailsViewClosure1x1x4 : (Equipment) -> CharSequence {
    override fun invoke(equipment: Equipment): CharSequence = equipment.name
}

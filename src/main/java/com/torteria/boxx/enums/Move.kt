/*
 * Lists boxing moves with short display titles.
 */
package com.torteria.boxx.enums

import java.util.Locale

/**
 * Enum for moves
 */
enum class Move {
    JAB,
    DOUBLEJAB,
    CROSS,
    HOOK,
    FRONTHOOK,
    REARHOOK,
    FRONTUPPERCUT,
    REARUPPERCUT,
    STRAIGHTS,
    DOUBLEHOOK,
    DOUBLEUPPERCUT;

    val title: String
        get() = when (this) {
            // Compound moves get titles abbreviated with a D., F. or R. prefix; the rest are
            // title-cased, so JAB becomes "Jab" and STRAIGHTS becomes "Straights".
            DOUBLEJAB -> "D. Jab"
            FRONTHOOK -> "F. Hook"
            REARHOOK -> "R. Hook"
            FRONTUPPERCUT -> "F. Uppercut"
            REARUPPERCUT -> "R. Uppercut"
            DOUBLEHOOK -> "D. Hook"
            DOUBLEUPPERCUT -> "D. Uppercut"
            else -> name.lowercase().replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }
        }
}

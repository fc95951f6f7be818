/*
 * Lists boxing stances with title-cased display names, such as SOUTHPAW shown as "Southpaw".
 */
package com.torteria.boxx.enums

import java.util.Locale

/**
 * Enum for stance
 */
enum class Stance {
    ORTHODOX,
    SOUTHPAW;

    val title: String
        get() = name.lowercase().replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }
}

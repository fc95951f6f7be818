package com.torteria.boxx.enums

import com.torteria.boxx.interfaces.FilterItem
import java.util.Locale

/**
 * Filter class level
 */
enum class FilterLevel : FilterItem {

    /**
     * The title, id and type are all derived from the constant itself.
     */
    BEGINNER,
    INTERMEDIATE,
    ADVANCED;

    /**
     * Filter item title
     */
    override val title: String
        get() = name.lowercase().replaceFirstChar {
            // The name is capitalised, so BEGINNER becomes "Beginner".
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }

    /**
     * Filter item id
     */
    override val id: String
        get() = name

    /**
     * The filter type
     */
    override val type: String
        get() = "level"
}

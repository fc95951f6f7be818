/*
 * Defines class-length filter options as FilterItems, each holding a minute count and a title.
 */
package com.torteria.boxx.enums

import com.torteria.boxx.interfaces.FilterItem

/**
 * Filter class length
 */
enum class FilterLength(val length: Int) : FilterItem {

    TEN(10),
    FIFTEEN(15),
    TWENTY(20),
    THIRTY(30);

    /**
     * Filter item title
     */
    override val title: String
        get() = when (this) {
            // The end options are open ranges: TEN shows as at most 10 and THIRTY as 30 or more,
            // while length stores only the bound.
            FilterLength.TEN -> "<=10 mins"
            FilterLength.FIFTEEN -> "15 mins"
            FilterLength.TWENTY -> "20 mins"
            FilterLength.THIRTY -> "30+ mins"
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
        get() = "length"

}

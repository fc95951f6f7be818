/*
 * Lists three tabs, each with a title string resource; trackingName gives AllClasses a spaced name
 * and the others their lowercased names.
 */
package com.torteria.boxx.compose.discover.discoverNavTab

import com.torteria.boxx.R

enum class DiscoverNavTab(val titleResId: Int) {
    AllClasses(R.string.all_classes),
    Program(R.string.program),
    Series(R.string.series);

    val trackingName: String get() = when(this) {
        AllClasses -> "all classes"
        else -> this.name.lowercase()
    }
}

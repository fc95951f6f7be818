/*
 * Two tag sizes, each carrying the font size used for its text.
 */
package com.torteria.boxx.compose.components

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

enum class FightClubTagSize(val fontSize: TextUnit) {
    CARD(14.4.sp),
    LIST(12.sp)
}

/*
 * Maps an Equipment to its name, for use as a text transform.
 */
package com.torteria.boxx.compose.discover

import com.torteria.boxx.models.Equipment

internal object SeriesDetailsScreenSeriesDetailsScreenClosure1x2x4 : (Equipment) -> CharSequence {
    override fun invoke(it: Equipment): CharSequence {
        return it.name
    }

}

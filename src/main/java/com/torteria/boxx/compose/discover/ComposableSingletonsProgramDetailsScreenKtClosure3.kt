/*
 * Provides a row-scoped composable lambda drawing a 23 dp program icon next to the bold
 * join-program label, for use as Button or Row content.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.secondaryGrey

/**
 * The label alone is set to secondaryGrey, and the icon uses the ambient content colour. Chained
 * paddings give 3 dp vertically and a 10 dp start gap, so the text sits 10 dp after the icon.
 */
internal val ComposableSingletonsProgramDetailsScreenKtClosure3: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_program),
        contentDescription = "program",
        modifier = Modifier.size(23.dp)
    )
    Text(
        text = stringResource(id = R.string.join_program),
        modifier = Modifier
            .padding(vertical = 3.dp)
            .padding(start = 10.dp),
        color = secondaryGrey,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.button
    )
}

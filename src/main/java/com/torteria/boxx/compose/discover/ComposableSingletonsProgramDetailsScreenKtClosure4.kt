/*
 * Provides a row-scoped composable lambda that shows only the bold preview label, with no icon, as
 * Button or Row content.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torteria.boxx.R

/**
 * The 10 dp start padding is kept even though nothing precedes the text, so the label sits
 * indented from the row's start edge.
 */
internal val ComposableSingletonsProgramDetailsScreenKtClosure4: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.preview),
        modifier = Modifier
            .padding(vertical = 3.dp)
            .padding(start = 10.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.button
    )
}

package com.torteria.boxx.compose.discover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torteria.boxx.R

internal val clearButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.clear),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.button
    )
}

internal val filterButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_filter),
        contentDescription = "filter",
        modifier = Modifier.size(18.dp)
    )

    Text(
        text = stringResource(R.string.filter),
        modifier = Modifier.padding(start = 6.dp),
        color = Color.Black,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.button
    )
}

internal val emptyContent: @Composable () -> Unit = {}

// Surface with all default parameters and no content
internal val emptySurface: @Composable () -> Unit = {
    Surface(content = emptyContent)
}

/*
 * Holds fixed composable bodies for the program details screen: four row bodies that draw nothing,
 * one row body with a schedule icon beside a bold label, and a preview pair. The preview body
 * renders ProgramDetailsScreen for a default Program, and the last body places that preview inside
 * a Surface.
 */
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torteria.boxx.R
import com.torteria.boxx.models.Program

object `ComposableSingletons$ProgramDetailsScreenKt` {

    /**
     * This and the next three row bodies are empty, so any row given one of them draws nothing.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
    }

    /**
     * Padding comes before size, so the 30 dp icon sits in a 36 dp tall slot, and the text's 8 dp
     * start padding spaces it from the icon in the row.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_schedule),
            "schedule",
            Modifier.padding(vertical = 3.dp).size(30.dp)
        )
        Text(
            stringResource(R.string.join_this_program_again),
            Modifier.padding(start = 8.dp),
            fontWeight = FontWeight.W700,
            style = MaterialTheme.typography.button
        )
    }

    // Preview content: the details screen for an empty program
    internal val lambda_6: @Composable () -> Unit = {
        ProgramDetailsScreen(Program(), null, null, null, null, null, null)
    }

    /**
     * Surface draws the theme's surface background and sets a matching content colour behind the
     * preview.
     */
    internal val lambda_7: @Composable () -> Unit = {
        Surface(content = lambda_6)
    }
}

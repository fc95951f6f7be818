/*
 * Holds ready-made Compose button contents, each a lambda with a RowScope receiver that lays out a
 * play icon followed by a bold, button-styled label, or a label alone. Each lambda is wrapped by
 * composableLambdaInstance once, when its object is first used, and the same instance is then
 * shared by every caller. The cast to Function3<RowScope, Composer, Int, Unit> exposes each one as
 * a plain function value; the Compose runtime supplies the Composer and Int arguments when it is
 * invoked inside a row content slot. Nested objects group the contents by the sheet that uses
 * them. Labels are read with stringResource at composition time, so they follow the current
 * locale.
 */
package com.torteria.boxx.compose.media

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircleFilled
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torteria.boxx.R

/**
 * Shared button contents used by the workout sheets.
 */
internal object ComposableSingletons {
    /**
     * Holds the four icon-and-label contents. lambda_1 and lambda_3 render the same thing, as do
     * lambda_2 and lambda_4, except that lambda_4 reads R.string.start instead of
     * R.string.start_workout.
     */
    object PreWorkoutSheetKt {
        // Preview button content, white icon
        @Suppress("UNCHECKED_CAST")
        internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            1427698278,
            false,
            @Composable { _: RowScope ->
                Icon(
                    imageVector = Icons.Default.PlayCircleFilled,
                    contentDescription = "play icons",
                    modifier = Modifier.size(26.dp),
                    tint = Color.White
                )
                // With Color.Unspecified, Material Text takes its color from the style, and if the
                // style has none, from the surrounding content color. So this label follows the
                // button's colors, while the icon above always stays white. The 8dp start padding
                // separates the label from the 26dp icon.
                Text(
                    text = stringResource(R.string.preview),
                    modifier = Modifier.padding(start = 8.dp),
                    color = Color.Unspecified,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.button
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>

        // Start workout button content, black icon and text
        @Suppress("UNCHECKED_CAST")
        internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            -551055395,
            false,
            @Composable { _: RowScope ->
                Icon(
                    imageVector = Icons.Default.PlayCircleFilled,
                    contentDescription = "play icons",
                    modifier = Modifier.size(26.dp),
                    tint = Color.Black
                )
                // Icon and label are both fixed to black, so this content ignores the enclosing
                // content color; the button behind it must be light enough for black to stay
                // readable.
                Text(
                    text = stringResource(R.string.start_workout),
                    modifier = Modifier.padding(start = 8.dp),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.button
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>

        // Preview button content, white icon
        @Suppress("UNCHECKED_CAST")
        internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            1998714370,
            false,
            @Composable { _: RowScope ->
                Icon(
                    imageVector = Icons.Default.PlayCircleFilled,
                    contentDescription = "play icons",
                    modifier = Modifier.size(26.dp),
                    tint = Color.White
                )
                // Same label setup as lambda_1, but wrapped in its own composableLambdaInstance,
                // so the two are separate instances with different keys.
                Text(
                    text = stringResource(R.string.preview),
                    modifier = Modifier.padding(start = 8.dp),
                    color = Color.Unspecified,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.button
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>

        // Start button content, black icon and text
        @Suppress("UNCHECKED_CAST")
        internal val lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            -1624059079,
            false,
            @Composable { _: RowScope ->
                Icon(
                    imageVector = Icons.Default.PlayCircleFilled,
                    contentDescription = "play icons",
                    modifier = Modifier.size(26.dp),
                    tint = Color.Black
                )
                // Differs from lambda_2 only in the string resource it shows.
                Text(
                    text = stringResource(R.string.start),
                    modifier = Modifier.padding(start = 8.dp),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.button
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>
    }

    /**
     * Has no icon, so the label needs no start padding and uses a bare Modifier; it is fixed to
     * black like the start contents.
     */
    object ManualWorkoutSheetKt {
        // Finish button content
        @Suppress("UNCHECKED_CAST")
        internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            435241598,
            false,
            @Composable { _: RowScope ->
                Text(
                    text = stringResource(R.string.finish),
                    modifier = Modifier,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.button
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>
    }

    /**
     * Same shape as the finish content, showing R.string.done instead.
     */
    object PostWorkoutSheetKt {
        // Done button content
        @Suppress("UNCHECKED_CAST")
        internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            -63387960,
            false,
            @Composable { _: RowScope ->
                Text(
                    text = stringResource(R.string.done),
                    modifier = Modifier,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.button
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>
    }
}

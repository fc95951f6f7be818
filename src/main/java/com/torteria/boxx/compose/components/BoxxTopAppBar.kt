/*
 * Draws a Material TopAppBar with a title taken from a string resource and a back-arrow button
 * that calls onBack. The caller supplies the modifier and background colour. A null elevation
 * falls back to AppBarDefaults.TopAppBarElevation, so the default is used unless a value is
 * passed.
 */
package com.torteria.boxx.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torteria.boxx.compose.theme.typography

/**
 * titleResId is resolved through stringResource during composition, so it must name an existing
 * string resource. onBack is called on every tap of the arrow and gets no arguments.
 */
@Composable
fun BoxxTopAppBar(
    modifier: Modifier,
    @StringRes titleResId: Int,
    backgroundColor: Color,
    elevation: Dp? = null,
    onBack: () -> Unit,
) {
    // 전달된 elevation 값이 있다면 그 값을 사용하고, 없다면 기본값 사용
    val resolvedElevation = elevation ?: AppBarDefaults.TopAppBarElevation

    // The title is moved 20dp left with offset, which changes only where it is drawn and not the
    // space it is measured in. This pulls the text closer to the 19dp back arrow.
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = titleResId),
                fontWeight = FontWeight.W400,
                style = typography.h3,
                modifier = Modifier
                    .offset(x = (-20).dp)
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = { onBack() },
                content = {
                    Icon(
                        imageVector = Icons.Rounded.ArrowBackIosNew,
                        contentDescription = "Back",
                        modifier = Modifier
                            .size(19.dp),
                    )
                },
            )
        },
        backgroundColor = backgroundColor,
        elevation = resolvedElevation,
    )
}

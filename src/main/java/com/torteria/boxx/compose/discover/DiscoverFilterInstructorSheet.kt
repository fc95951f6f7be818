/*
 * Draws a screen for choosing an instructor filter, with a pill-shaped search field, a "recent"
 * list shown only while the query is empty, and a results list below it. The query lives in local
 * Compose state, and search results come from FilterViewModel's searchInstructorResult LiveData,
 * observed as state. Keystrokes, list contents and the back action are handled by callback objects
 * built from the view model, the query state, the observed results and the NavController. Each
 * instructor row calls toggleFilter on the view model and then pops the back stack, so choosing an
 * instructor closes the screen.
 */
package com.torteria.boxx.compose.discover

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.torteria.boxx.R
import com.torteria.boxx.compose.components.BoxxTopAppBar
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.secondaryGrey
import com.torteria.boxx.extensions.imageUrl
import com.torteria.boxx.models.Instructor
import com.torteria.boxx.viewmodels.FilterViewModel

/**
 * Composable for the whole screen. The same FilterViewModel and NavController are handed down to
 * every row builder, so a pick always updates this view model and navigates up on this controller.
 */
@Composable
fun DiscoverFilterInstructorSheet(
    filterViewModel: FilterViewModel,
    navController: NavController
) {

    // observeAsState makes this composable recompose on every LiveData emission, and its value is
    // null until the first one. The State object itself, not its value, is passed to the results
    // list builder, so the value is read there.
    val searchInstructorResult = filterViewModel.searchInstructorResult.observeAsState()
    // The Scaffold and its top bar both use transparent backgrounds, so whatever hosts this screen
    // shows through. wrapContentHeight lets the screen size itself to its content.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        topBar = {
            BoxxTopAppBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                titleResId = R.string.back,
                backgroundColor = Color.Transparent,
                elevation = 0.dp,
                onBack = DiscoverFilterInstructorSheetDiscoverFilterInstructorSheetClosure1x1(navController)
            )
        },
        backgroundColor = Color.Transparent,
        content = { paddingValue ->
            Column(
                Modifier.padding(top = paddingValue.calculateTopPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // remember keeps the query across recompositions but not after this content leaves
                // composition. It starts as "", so the recent section can appear on first display.
                val searchText = remember { mutableStateOf("") }

                // BasicTextField is controlled: it shows only searchText.value, so typed text
                // appears only once the change callback writes it into searchText.
                CustomTextField(
                    value = searchText.value,
                    onValueChange = DiscoverFilterInstructorSheetDiscoverFilterInstructorSheetClosure2x1x1(
                        filterViewModel,
                        searchText
                    ),
                    iconRes = R.drawable.ic_search,
                    hintRes = R.string.search
                )

                Spacer(modifier = Modifier.height(24.dp))
                // Both conditions must hold, so typing a single character hides the recent header,
                // list and divider, and clearing the field shows them again. An empty recent list
                // hides the section even when the query is empty.
                if (filterViewModel.recentInstructors.isNotEmpty() && searchText.value.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.recent),
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.h3
                    )
                    LazyColumn(
                        modifier = Modifier.padding(top = 10.dp),
                        content = DiscoverFilterInstructorSheetDiscoverFilterInstructorSheetClosure2x1x2(
                            filterViewModel,
                            navController
                        )
                    )
                    Divider(
                        modifier = Modifier.padding(8.dp),
                        color = outlineGrey
                    )
                }
                // This list is composed whether or not the recent section shows. It gets both the
                // query state and the observed results, so it can react to either one changing.
                LazyColumn(
                    modifier = Modifier.padding(top = 8.dp),
                    content = DiscoverFilterInstructorSheetDiscoverFilterInstructorSheetClosure2x1x3(
                        filterViewModel,
                        searchText,
                        searchInstructorResult,
                        navController
                    )
                )
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    )
}

/**
 * Single-line search field with a 30.dp pill shape, white text and cursor, and an optional
 * placeholder and leading icon. iconRes and hintRes default to null.
 */
@Composable
fun CustomTextField(
    value: String,
    onValueChange: (String) -> Unit,
    @DrawableRes iconRes: Int? = null,
    @StringRes hintRes: Int? = null,
    modifier: Modifier = Modifier,
) {
    // One interaction source is shared by the text field and its decoration box, so focus changes
    // drive the decoration's colours.
    val interactionSource = remember { MutableInteractionSource() }
    // Every indicator colour is transparent, so no underline is drawn. The border added in the
    // modifier is the only outline.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = Color.White,
        disabledTextColor = Color.Transparent,
        backgroundColor = secondaryGrey,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        cursorColor = Color.White
    )
    // BasicTextField paints no background of its own, so the fill is taken from
    // colors.backgroundColor(enabled = true) and uses the same 30.dp shape as the border. That
    // keeps the fill and the outline corners matched.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .border(
                width = 1.dp,
                color = outlineGrey,
                shape = RoundedCornerShape(30.dp)
            )
            .background(
                color = colors.backgroundColor(enabled = true).value,
                shape = RoundedCornerShape(30.dp)
            ),
        enabled = true,
        readOnly = false,
        textStyle = MaterialTheme.typography.h3.copy(
            color = Color.White,
        ),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.White),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                label = null,
                placeholder = { DiscoverFilterInstructorSheetCustomTextFieldClosure1x1(hintRes)() },
                leadingIcon = { DiscoverFilterInstructorSheetCustomTextFieldClosure1x2(iconRes)() },
                colors = colors,
                contentPadding =
                TextFieldDefaults.textFieldWithoutLabelPadding(
                    top = 5.dp,
                    bottom = 5.dp
                )
            )
        }
    )
}

/**
 * One tappable row showing an instructor's greyscale round photo and name.
 */
@Composable
fun InstructorItem(
    filterViewModel: FilterViewModel,
    navController: NavController,
    instructor: Instructor
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 30.dp, vertical = 6.dp)
            .clickable {
                // The filter is changed before navigateUp, so the view model already holds the new
                // selection when the previous screen shows. Each tap calls toggleFilter exactly
                // once.
                filterViewModel.toggleFilter(instructor)
                navController.navigateUp()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads the image asynchronously. When instructor.image is null, the request data is
        // null and imageUrl() is never called.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(
                    instructor.image?.let {
                        it.imageUrl()
                    }
                )
                .build(),
            contentScale = ContentScale.Crop
        )

        val saturationMatrix = ColorMatrix()

        // Set the saturation factor to 0 for black and white
        saturationMatrix.setToSaturation(0f)

        // Build a colour filter from the matrix for the image
        val colorFilter = ColorFilter.colorMatrix(saturationMatrix)

        // A 50.dp corner radius on a 46.dp box is larger than half the side (23.dp), so the
        // corners are scaled down and the photo is clipped to a circle.
        Image(
            painter,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(50.dp))
                .size(46.dp),
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter
        )
        // The visible gap between photo and name is this 11.dp plus the Text's 24.dp start
        // padding, so 35.dp in all.
        Spacer(modifier = Modifier.width(11.dp))
        Text(
            text = instructor.name,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            style = MaterialTheme.typography.h3
        )
    }
}

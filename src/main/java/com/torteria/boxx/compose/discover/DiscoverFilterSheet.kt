/*
 * Builds the filter sheet for a discover screen from a FilterViewModel. It observes the view
 * model's selected filters, result count and completed-classes flag as LiveData, so any change
 * recomposes the sheet. A Scaffold holds a top row with one clickable label, a bottom button whose
 * content depends on all three observed states, and a scrolling column of sections: length,
 * instructor, equipment, level and a completed-classes toggle. CustomSwitch is a stateless toggle:
 * the caller owns the on/off value and the switch only reports the requested new value.
 * animateAlignmentAsState turns an animated float into a horizontal BiasAlignment that slides the
 * thumb.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.boxxYellow
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.interfaces.FilterItem
import com.torteria.boxx.models.Instructor
import com.torteria.boxx.viewmodels.FilterViewModel
import com.google.accompanist.flowlayout.FlowRow

/**
 * Lays out the sheet; onInstructors is the only way the instructor row reacts to taps, and
 * navController is only handed to the bottom button's click handler.
 */
@Composable
fun DiscoverFilterSheet(
    filterViewModel: FilterViewModel,
    navController: NavController,
    onInstructors: () -> Unit,
) {

    // observeAsState holds null until the LiveData has a value, so every read below must handle a
    // missing list or flag.
    val selectedFilters = filterViewModel.selectedFilters.observeAsState()
    // Takes the first Instructor in the selected list; with no list, or no Instructor in it, this
    // is null and the row shows the select label instead.
    val selectedInstructor = selectedFilters.value?.firstOrNull { it is Instructor }
    val resultCount = filterViewModel.resultCount.observeAsState()
    val shouldShowCompletedClasses = filterViewModel.shouldShowCompletedClasses.observeAsState()

    // The bottom button gets the State objects, not their values, so its content reads the latest
    // selection, flag and count when it composes. The transparent background lets the surface
    // behind the sheet show through.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The label sits at the end of a full-width row; its click handler is built from
                // filterViewModel alone.
                Text(
                    text = stringResource(id = R.string.clear),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = 30.dp)
                        .padding(top = 24.dp, bottom = 14.dp)
                        .clickable(onClick = DiscoverFilterSheetDiscoverFilterSheetClosure1x1x1(filterViewModel)),
                    style = MaterialTheme.typography.h3,
                    textAlign = TextAlign.End
                )
            }

        },
        bottomBar = {
            Button(
                onClick = DiscoverFilterSheetDiscoverFilterSheetClosure2x1(navController, selectedFilters),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = 10.dp, bottom = 30.dp),
                shape = RoundedCornerShape(40.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = boxxYellow,
                ),
                content = {
                    DiscoverFilterSheetDiscoverFilterSheetClosure2x2(
                        selectedFilters,
                        shouldShowCompletedClasses,
                        resultCount
                    )(this)
                }
            )
        },
        backgroundColor = Color.Transparent
    ) { paddingValues ->

        Column(
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding())
                .verticalScroll(state = rememberScrollState())
        ) {

            /* Desired Filter Length */
            Text(
                text = stringResource(R.string.length),
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.h3
            )

            FlowRow(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 24.dp),
                mainAxisSpacing = 4.dp,
                crossAxisSpacing = (-6).dp,
                content = { DiscoverFilterSheetDiscoverFilterSheetClosure3x1x1(selectedFilters, filterViewModel)() }
            )

            // Padding on all sides gives a 20dp inset at both ends and 20dp of space above and
            // below the line.
            Divider(
                modifier = Modifier.padding(20.dp),
                color = outlineGrey
            )

            /* Desired Instructor   */
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Instructor heading; the Spacer after it pushes the selection text and arrow to
                // the far end of the row.
                Text(
                    text = stringResource(R.string.instructor),
                    modifier = Modifier
                        .wrapContentSize(),
                    style = MaterialTheme.typography.h3
                )

                // weight(1f) takes all width the other children leave, so the trailing text and
                // icon stay right-aligned whatever their length.
                Spacer(modifier = Modifier.weight(1f))

                // Shows the chosen instructor's title, or the select label when none is chosen,
                // drawn at half opacity.
                Text(
                    text = selectedInstructor?.title ?: stringResource(R.string.select),
                    modifier = Modifier
                        .wrapContentSize()
                        .alpha(0.5f)
                        .clickable(
                            onClick = remember(onInstructors) {
                                // remember keyed on onInstructors keeps the same handler object
                                // across recompositions and only builds a new one if the callback
                                // changes.
                                DiscoverFilterSheetDiscoverFilterSheetClosure3x1x2x1x1(onInstructors)
                            }
                        ),
                    style = MaterialTheme.typography.h3,
                )

                // Fixed 5dp gap between the selection text and the arrow.
                Spacer(modifier = Modifier.width(5.dp))

                // The back-arrow icon is turned 180 degrees so it points forward; it gets its own
                // clickable, so tapping either the text or the arrow uses onInstructors.
                Icon(
                    imageVector = Icons.Rounded.ArrowBackIosNew,
                    contentDescription = "Select",
                    modifier = Modifier
                        .size(19.dp)
                        .rotate(180f)
                        .clickable(
                            onClick = remember(onInstructors) {
                                // Same remember key as the text's handler, so both targets stay
                                // stable together.
                                DiscoverFilterSheetDiscoverFilterSheetClosure3x1x2x2x1(onInstructors)
                            }
                        )
                )
            }

            Divider(
                modifier = Modifier.padding(20.dp),
                color = outlineGrey
            )

            /* Desired Equipment   */
            Text(
                text = stringResource(R.string.equipment),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = 24.dp),
                style = MaterialTheme.typography.h3
            )

            // Same chip layout as the length row; this closure takes the view model first and the
            // selected filters second.
            FlowRow(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 24.dp),
                mainAxisSpacing = 4.dp,
                crossAxisSpacing = (-6).dp,
                content = { DiscoverFilterSheetDiscoverFilterSheetClosure3x1x3(filterViewModel, selectedFilters)() }
            )

            Divider(
                modifier = Modifier.padding(20.dp),
                color = outlineGrey
            )

            /* Class Level   */
            Text(
                text = stringResource(R.string.level),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = 24.dp),
                style = MaterialTheme.typography.h3
            )

            // Level chips use the same 4dp and -6dp spacing, with the same argument order as the
            // length row.
            FlowRow(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 24.dp),
                mainAxisSpacing = 4.dp,
                crossAxisSpacing = (-6).dp,
                content = { DiscoverFilterSheetDiscoverFilterSheetClosure3x1x4(selectedFilters, filterViewModel)() }
            )

            Divider(
                modifier = Modifier.padding(20.dp),
                color = outlineGrey
            )

            /* Show previously completed classes Switch */
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Toggle label; the weighted Spacer below pushes the switch to the end.
                Text(
                    text = stringResource(R.string.show_completed_classes),
                    modifier = Modifier
                        .wrapContentSize(),
                    style = MaterialTheme.typography.h3
                )

                Spacer(modifier = Modifier.weight(1f))

                // == true maps a null flag, which occurs before the LiveData emits, to off. The
                // handler built from filterViewModel receives the new state requested by the
                // switch.
                CustomSwitch(
                    isSwitchedOn = shouldShowCompletedClasses.value == true,
                    onSwitch = DiscoverFilterSheetDiscoverFilterSheetClosure3x1x5x1(filterViewModel)
                )
            }
            // Leaves 30dp of scrollable space after the last row.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}

/**
 * Draws a rounded track with a square thumb that slides between the ends. With the defaults, the
 * track is 38x21dp. After the 3dp gap on each side, the thumb area is 32x15dp, so the 15dp thumb
 * travels 17dp. When on, the track and border are checkedTrackColor. When off, the track is
 * uncheckedTrackColor with an outlineGrey border.
 */
@Composable
fun CustomSwitch(
    width: Dp = 38.dp,
    height: Dp = 21.dp,
    checkedTrackColor: Color = Color.White,
    uncheckedTrackColor: Color = Color.Black,
    checkedThumbColor: Color = Color.Black,
    uncheckedThumbColor: Color = Color.White,
    gapBetweenThumbAndTrackEdge: Dp = 3.dp,
    borderWidth: Dp = 1.dp,
    cornerSize: Dp = 6.dp,
    thumbSize: Dp = 15.dp,
    isSwitchedOn: Boolean,
    onSwitch: (Boolean) -> Unit
) {

    // Kept across recompositions so the clickable below keeps one interaction source; paired with
    // indication = null, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // To move thumb, we need to calculate the position (along x axis)
    val animatePosition = animateAlignmentAsState(
        if (isSwitchedOn)
            1f
        else
            -1f
    )

    // The border colour matches the track when on, so it blends in. When off, with the defaults,
    // the grey outline shows around a black track.
    Box(
        modifier = Modifier
            .size(width = width, height = height)
            .border(
                width = borderWidth,
                color = if (isSwitchedOn) checkedTrackColor else outlineGrey,
                shape = RoundedCornerShape(cornerSize)
            )
            .background(
                color = if (isSwitchedOn) checkedTrackColor
                else uncheckedTrackColor,
                shape = RoundedCornerShape(cornerSize)
            )
            .clickable(
                interactionSource = interactionSource,
                // This is to remove ripple effect when clicking
                indication = null
            ) {
                // Only reports the flipped value; nothing here changes the look until the caller
                // passes the new isSwitchedOn back in.
                onSwitch(!isSwitchedOn)
            },
        contentAlignment = Alignment.Center
    ) {
        // The padded box defines where the thumb may move. Its contentAlignment follows the
        // animated bias, so bias -1 puts the thumb at the start edge and 1 at the end edge;
        // BiasAlignment mirrors this in right-to-left layouts.
        Box(
            modifier = Modifier
                .padding(all = gapBetweenThumbAndTrackEdge)
                .fillMaxSize(),
            contentAlignment = animatePosition.value
        ) {
            // Thumb colour flips at once with isSwitchedOn, while only its position animates.
            Box(
                modifier = Modifier
                    .size(thumbSize)
                    .background(
                        color = if (isSwitchedOn)
                            checkedThumbColor
                        else
                            uncheckedThumbColor,
                        shape = RoundedCornerShape(3.5.dp)
                    )
            )
        }
    }
}

/**
 * Gives the caller a State whose alignment moves smoothly whenever the target bias changes.
 */
@Composable
private fun animateAlignmentAsState(
    targetBiasValue: Float
): State<BiasAlignment> {
    // Uses animateFloatAsState's default animation. Going from -1f to 1f, bias passes through
    // values such as 0f, which centres the thumb.
    val bias by animateFloatAsState(targetBiasValue)
    // Reading bias inside derivedStateOf makes the alignment follow each animation frame; the
    // vertical bias stays 0f, keeping the thumb vertically centred.
    return derivedStateOf { BiasAlignment(horizontalBias = bias, verticalBias = 0f) }
}

/*
 * Renders a full-height workout detail panel with a close label at the top, a scrollable black
 * body and a bordered action area pinned at the bottom. It observes the schedule list in
 * ScheduleViewModel and looks up the entry whose classID matches the workout id. That lookup picks
 * the layout: with no match, the body shows a "schedule class" link and the bottom shows
 * side-by-side Preview and Start buttons. With a match, the bottom shows a "scheduled for" row, an
 * optional edit icon, and stacked buttons that may be hidden. The composable changes no state
 * itself; every action goes out through the callbacks.
 */
package com.torteria.boxx.compose.media

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.torteria.boxx.R
import com.torteria.boxx.compose.components.ExpandableText
import com.torteria.boxx.compose.theme.baseSecondaryGrey
import com.torteria.boxx.compose.theme.boxxYellow
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.popupBackground
import com.torteria.boxx.compose.theme.quaternaryBase
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.extensions.findActivity
import com.torteria.boxx.extensions.imageUrl
import com.torteria.boxx.extensions.isSameDay
import com.torteria.boxx.extensions.noRippleClickable
import com.torteria.boxx.extensions.toDDMMMFormat
import com.torteria.boxx.extensions.toDateWithTimeFormat
import com.torteria.boxx.extensions.toTimeFormat
import com.torteria.boxx.models.Workout
import com.torteria.boxx.viewmodels.ScheduleViewModel
import java.util.Date

/**
 * Every user action is forwarded to a lambda parameter. onPreview is nullable, and when it is null
 * the Preview buttons still render but do nothing on click. Preview and Start also do nothing
 * while workout is null.
 */
@Composable
fun PreWorkoutSheet(
    workout: Workout?,
    scheduleViewModel: ScheduleViewModel,
    onClose: () -> Unit,
    onStart: (Workout) -> Unit,
    onPreview: ((String) -> Unit)?,
    onSchedule: (Workout) -> Unit,
    onEditSchedule: (Date, Workout?) -> Unit,
) {
    // observeAsState yields null until the LiveData first emits, and each new list recomposes the
    // sheet, so the lookup below is redone on every emission.
    val allSchedule by scheduleViewModel.allSchedule.observeAsState()
    // Only the first matching entry is used and later duplicates are ignored. For example, two
    // entries with classID equal to the workout id both resolve to the earlier one. The result is
    // null before the first emission or when nothing matches, and every schedule-dependent branch
    // below keys off that null.
    val schedule = allSchedule?.firstOrNull { it?.classID == workout?.id }

    // The root column stacks three children: the close label, a weighted middle box, and the
    // button column. Only the middle box is weighted, so the buttons keep their natural height at
    // the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(popupBackground, RoundedCornerShape(10.dp, 10.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The close label spans the full width but is right-aligned, and the whole padded strip is
        // the tap target for onClose, with no ripple.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 15.dp)
                .noRippleClickable(onClose),
            text = stringResource(id = R.string.close),
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.End,
        )
        // weight(1f) gives this box the height left over after the close label and the button
        // column are measured. Its content therefore scrolls inside it instead of pushing the
        // buttons off screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color.Black),
        ) {
            // The vertical scroll lets a long description or equipment list scroll within the
            // weighted box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start,
            ) {
                // The whole body content depends on a non-null workout, so a null workout leaves
                // an empty black area between the header and the buttons. The image uses heroImage
                // when present and otherwise falls back to image.
                workout?.let { model ->
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentScale = ContentScale.FillWidth,
                        model = model.heroImage?.imageUrl() ?: model.image.imageUrl(),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.height(26.dp))
                    // The title spans the width with 30dp side padding, the same horizontal inset
                    // used by the description, equipment and schedule link below.
                    Text(
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(horizontal = 30.dp)
                            .fillMaxWidth(),
                        text = model.title,
                        fontWeight = FontWeight.W800,
                        style = MaterialTheme.typography.h1,
                    )
                    // The description block is skipped entirely when description is null.
                    // ExpandableText receives the localized more/less labels with a bolder,
                    // lighter-coloured style for the toggle.
                    model.description?.let { description ->
                        ExpandableText(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(horizontal = 30.dp)
                                .padding(top = 16.dp),
                            style = TextStyle(
                                color = baseSecondaryGrey,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.W300,
                                lineHeight = 21.sp,
                            ),
                            text = description,
                            showMoreText = stringResource(R.string.more),
                            showMoreStyle = TextStyle(
                                color = whiteAlpha80,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.W700,
                                lineHeight = 21.sp,
                            ),
                            showLessText = stringResource(R.string.less),
                        )
                    }
                    // Equipment names are joined with ", " and passed as the format argument of
                    // equipment_list. For example, two items named Mat and Bands produce "Mat,
                    // Bands". An empty list hides the line completely.
                    if (model.equipment.isNotEmpty()) {
                        Text(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(horizontal = 30.dp)
                                .padding(top = 16.dp),
                            text = stringResource(
                                R.string.equipment_list,
                                model.equipment
                                    .joinToString(", ") { it.name }
                            ),
                            color = Color.White,
                            fontWeight = FontWeight.W400,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                    // The schedule link appears only when no schedule entry exists for this
                    // workout. When one exists, the schedule details move to the bottom action
                    // area instead.
                    if (schedule == null) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 30.dp)
                                .wrapContentHeight(),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Spacer(modifier = Modifier.height(16.dp))
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                thickness = 1.dp,
                                color = outlineGrey,
                            )
                            Spacer(modifier = Modifier.height(13.dp))
                            // The entire padded row is clickable, not just the icon or the text,
                            // and it hands the non-null model to onSchedule.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .padding(vertical = 3.dp)
                                    .clickable {
                                        onSchedule(model)
                                    },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_calendar),
                                    contentDescription = "schedule",
                                    modifier = Modifier.size(20.dp),
                                    tint = baseSecondaryGrey,
                                )
                                Text(
                                    modifier = Modifier.padding(start = 6.dp),
                                    text = stringResource(R.string.schedule_class),
                                    color = baseSecondaryGrey,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.body2,
                                )
                            }
                            Spacer(modifier = Modifier.height(13.dp))
                        }
                    }
                }
            }
        }
        // Buttons View
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(1.dp, outlineGrey),
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // The bottom area has two layouts: a schedule row with stacked buttons when a schedule
            // exists, and a single row of two buttons when none does.
            if (schedule != null) {
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_calendar),
                            contentDescription = "schedule",
                            modifier = Modifier.size(20.dp),
                            tint = Color.White,
                        )
                        // Builds a single annotated string whose localized prefix stays in normal
                        // weight while the date text is appended inside a Black-weight span.
                        val annotated = buildAnnotatedString {
                            append(stringResource(R.string.scheduled_for) + " ")
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Black
                                )
                            ) {
                                // Three cases pick the date text. A start date on the current day
                                // gives the "today" label plus the time. A schedule with no
                                // programID on another day gives date with time. A program
                                // schedule on another day gives only day and month. For example, a
                                // standalone schedule starting today at 18:00 takes the first
                                // branch. The first two branches need findActivity, and Date() is
                                // read at composition, so the text only updates on recomposition.
                                val dateTimeText = if (schedule.startDate.isSameDay(Date())) {
                                    LocalContext.current.findActivity()?.let { context ->
                                        stringResource(R.string.today) + " " + schedule.startDate.toTimeFormat(context)
                                    }
                                } else if (schedule.programID.isNullOrEmpty()) {
                                    LocalContext.current.findActivity()?.let { context ->
                                        schedule.startDate.toDateWithTimeFormat(context)
                                    }
                                } else {
                                    schedule.startDate.toDDMMMFormat()
                                }
                                append(dateTimeText)
                            }
                        }
                        // weight(1f) makes the text take the remaining row width, which pushes the
                        // optional more icon to the right edge.
                        Text(
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .weight(1f),
                            text = annotated,
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.body2,
                        )
                        // The edit icon appears only for schedules without a programID. It passes
                        // the current startDate and the possibly null workout to onEditSchedule.
                        if (schedule.programID.isNullOrEmpty()) {
                            Icon(
                                painter = painterResource(R.drawable.ic_more),
                                contentDescription = "more",
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .size(24.dp)
                                    .clickable {
                                        onEditSchedule(schedule.startDate, workout)
                                    },
                                tint = Color.White,
                            )
                        }
                    }
                    // Buttons show for standalone schedules on any day, or for program schedules
                    // only on the current day. For example, a programID of "x" with a start date
                    // of tomorrow gives false || false, so only the schedule row is shown, with no
                    // Preview or Start.
                    if (schedule.programID.isNullOrEmpty() || schedule.startDate.isSameDay(Date())) {
                        // Nothing happens on click if workout, its previewUrl or onPreview is
                        // null. The preview URL string is the only value handed to onPreview.
                        Button(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 17.dp),
                            shape = RoundedCornerShape(40.dp),
                            onClick = {
                                workout?.previewUrl?.let { previewUrl ->
                                    onPreview?.invoke(previewUrl)
                                }
                            },
                            colors = ButtonDefaults.buttonColors(backgroundColor = quaternaryBase),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                        ) {
                            Text(text = stringResource(R.string.preview))
                        }
                        // Start passes the workout to onStart only when it is non-null. It sits
                        // 12dp below Preview in this stacked layout.
                        Button(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp),
                            shape = RoundedCornerShape(40.dp),
                            onClick = {
                                workout?.let(onStart)
                            },
                            colors = ButtonDefaults.buttonColors(backgroundColor = boxxYellow),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                        ) {
                            Text(text = stringResource(R.string.start))
                        }
                    }
                }
            } else {
                // Standard Buttons
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // In the unscheduled layout, Preview and Start share the row equally through
                    // weight(1f) each, so fillMaxWidth is resolved within each button's weighted
                    // slot.
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        shape = RoundedCornerShape(40.dp),
                        onClick = {
                            workout?.previewUrl?.let { previewUrl ->
                                onPreview?.invoke(previewUrl)
                            }
                        },
                        colors = ButtonDefaults.buttonColors(backgroundColor = quaternaryBase),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                    ) {
                        Text(text = stringResource(R.string.preview))
                    }
                    // This fixed 10dp gap sits between the two equally weighted buttons and is
                    // subtracted before the weights split the rest.
                    Spacer(modifier = Modifier.width(10.dp))
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        shape = RoundedCornerShape(40.dp),
                        onClick = {
                            workout?.let(onStart)
                        },
                        colors = ButtonDefaults.buttonColors(backgroundColor = boxxYellow),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                    ) {
                        Text(text = stringResource(R.string.start))
                    }
                }
            }
            // The trailing 32dp spacer keeps the buttons clear of the bottom edge in both layouts,
            // matching the 20dp spacer above them.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

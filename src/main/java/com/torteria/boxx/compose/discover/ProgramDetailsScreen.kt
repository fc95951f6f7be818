/*
 * Renders a program's detail page in Jetpack Compose and picks one of three layouts from the
 * available width and the device orientation. The top-level screen asks ProgramService for the
 * user's enrollment record for the program. It keeps that record and its status in remembered
 * state and passes both down to the header block, the action buttons and the per-day workout list.
 * The buttons choose what to show from the status and forward taps to the caller's nullable
 * callbacks. The workout list marks each day done from the enrollment record and logs an analytics
 * event when a workout is picked. Navigation and every other side effect are left to the
 * callbacks.
 */
package com.torteria.boxx.compose.discover

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.components.BoxxTopAppBar
import com.torteria.boxx.compose.components.ExpandableText
import com.torteria.boxx.compose.components.ProgressRing
import com.torteria.boxx.compose.components.WorkoutTag
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.theme.baseSecondaryGrey
import com.torteria.boxx.compose.theme.boxxYellow
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.quaternaryBase
import com.torteria.boxx.compose.theme.secondaryGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.ProgramStatus
import com.torteria.boxx.extensions.imageUrl
import com.torteria.boxx.models.Day
import com.torteria.boxx.models.FSProgram
import com.torteria.boxx.models.Program
import com.torteria.boxx.models.Workout
import com.torteria.boxx.services.ProgramService
import java.util.Locale

/**
 * Every callback is nullable and is called with ?.invoke, so passing null turns that tap into a
 * no-op. A null navController likewise makes the back arrow do nothing.
 */
@Composable
fun ProgramDetailsScreen(
    program: Program,
    navController: NavController?,
    onWorkout: ((Workout) -> Unit)?,
    showActionSheet: ((FSProgram) -> Unit)?,
    onPreview: ((String) -> Unit)?,
    onJoin: ((Program) -> Unit)?,
    onRejoin: ((FSProgram, Program) -> Unit)?
) {
    val classCount = program.days.flatMap { it.workouts }.size
    // Starts as NONE, so the Join and Preview buttons show until the fetch reports another status.
    // Writing it recomposes the buttons.
    var programStatus by remember { mutableStateOf(ProgramStatus.NONE) }
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Starts as an empty FSProgram so the children never get null. A day counts as completed only
    // if a matching class is found here, so no day shows as completed before the fetch returns.
    var fsProgram by remember { mutableStateOf(FSProgram()) }

    // Keyed on program.id, so the fetch runs again only when a different program is shown, not on
    // every recomposition. A null result resets both state values to their defaults.
    LaunchedEffect(program.id) {
        ProgramService.shared.fetch(program.id) { result ->
            programStatus = result?.programStatus ?: ProgramStatus.NONE
            fsProgram = result ?: FSProgram()
        }
    }

    // BoxWithConstraints exposes maxWidth, the width offered to this screen. Any width of 720dp or
    // more counts as a tablet. For example, 800dp picks one of the two tablet branches by
    // orientation, while a 411dp portrait phone falls through to the Scaffold layout.
    BoxWithConstraints {
        val isTablet = maxWidth >= 720.dp
        when {
            // Tablet portrait: a fixed top bar, a full-width hero image, then two equal columns
            // below it.
            isTablet && !isLandscape -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    BoxxTopAppBar(
                        modifier = Modifier.fillMaxWidth(),
                        titleResId = R.string.back,
                        backgroundColor = Color.Black,
                        onBack = { navController?.popBackStack() }
                    )
                    // The hero image uses heroImage and falls back to program.image when heroImage
                    // is null or its URL comes back null. The same rule is repeated in each
                    // layout.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Hero image
                        AsyncImage(
                            model = program.heroImage?.imageUrl() ?: program.image.imageUrl(),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            contentScale = ContentScale.FillWidth
                        )
                        Spacer(modifier = Modifier.height(26.dp))
                        // Both children take weight(1f), so each gets half of the row's width.
                        Row {
                            // Each half has its own scroll state, so the information column and
                            // the buttons/list column scroll independently.
                            ProgramInformationView(
                                program = program,
                                modifier = Modifier
                                    .weight(1f)
                                    .wrapContentHeight()
                                    .verticalScroll(rememberScrollState()),
                                isTablet = true
                            )
                            Spacer(modifier = Modifier.height(34.dp))
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .wrapContentHeight()
                                    .verticalScroll(rememberScrollState())
                            ) {
                                ProgramTabletButtonsView(
                                    modifier = Modifier.padding(horizontal = 30.dp),
                                    state = programStatus,
                                    program = program,
                                    fsProgram = fsProgram,
                                    showActionSheet = showActionSheet,
                                    onPreview = onPreview,
                                    onJoin = onJoin,
                                    onRejoin = onRejoin
                                )
                                Spacer(modifier = Modifier.height(50.dp))
                                ProgramWorkoutListView(
                                    modifier = Modifier,
                                    program = program,
                                    fsProgram = fsProgram,
                                    isTablet = true,
                                    onWorkout = onWorkout
                                )
                                Spacer(modifier = Modifier.height(50.dp))
                            }
                        }
                    }
                }
            }
            // Tablet landscape: the top bar stays fixed above a row whose left column holds the
            // image and information and whose right column holds the buttons and workout list.
            // Each column scrolls on its own.
            isTablet && isLandscape -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    BoxxTopAppBar(
                        modifier = Modifier.fillMaxWidth(),
                        titleResId = R.string.back,
                        backgroundColor = Color.Black,
                        onBack = { navController?.popBackStack() }
                    )
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // The weights split the row 53/47. For example, a 1200dp-wide row gives
                        // about 636dp to the left column and 564dp to the right.
                        Column(
                            modifier = Modifier
                                .wrapContentHeight()
                                .verticalScroll(rememberScrollState())
                                .weight(0.53f)
                        ) {
                            AsyncImage(
                                model = program.heroImage?.imageUrl() ?: program.image.imageUrl(),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                contentScale = ContentScale.FillWidth
                            )
                            Spacer(modifier = Modifier.height(26.dp))
                            ProgramInformationView(
                                program = program,
                                modifier = Modifier,
                                isTablet = true
                            )
                        }
                        // This column's 30dp horizontal padding adds to the 30dp that the buttons
                        // and the workout cards each apply themselves, so their content sits
                        // further in than in portrait.
                        Column(
                            modifier = Modifier
                                .wrapContentHeight()
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = 30.dp)
                                .weight(0.47f)
                        ) {
                            Spacer(modifier = Modifier.height(34.dp))
                            ProgramTabletButtonsView(
                                modifier = Modifier.padding(horizontal = 30.dp),
                                state = programStatus,
                                program = program,
                                fsProgram = fsProgram,
                                showActionSheet = showActionSheet,
                                onPreview = onPreview,
                                onJoin = onJoin,
                                onRejoin = onRejoin
                            )
                            Spacer(modifier = Modifier.height(50.dp))
                            ProgramWorkoutListView(
                                modifier = Modifier,
                                program = program,
                                fsProgram = fsProgram,
                                isTablet = true,
                                onWorkout = onWorkout
                            )
                            Spacer(modifier = Modifier.height(50.dp))
                        }
                    }
                }
            }
            else -> {
                // Phone layout: the buttons sit in the Scaffold's bottomBar, so they stay pinned
                // while the content scrolls. The padding Scaffold hands to the content keeps the
                // last rows clear of that bar.
                Scaffold(
                    bottomBar = {
                        ProgramTabletButtonsView(
                            modifier = Modifier.padding(horizontal = 30.dp),
                            state = programStatus,
                            program = program,
                            fsProgram = fsProgram,
                            showActionSheet = showActionSheet,
                            onPreview = onPreview,
                            onJoin = onJoin,
                            onRejoin = onRejoin
                        )
                    }
                ) { padding ->
                    Column(
                        modifier = Modifier
                            .padding(padding)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Here the top bar is inside the scrolling column, so it scrolls away with
                        // the content, unlike in the tablet layouts.
                        BoxxTopAppBar(
                            modifier = Modifier.fillMaxWidth(),
                            titleResId = R.string.back,
                            backgroundColor = Color.Black,
                            onBack = { navController?.popBackStack() }
                        )
                        AsyncImage(
                            model = program.heroImage?.imageUrl() ?: program.image.imageUrl(),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            contentScale = ContentScale.FillWidth
                        )
                        // isTablet = false makes the description collapsible and the workout rows
                        // show a day-title pill instead of the large day number.
                        ProgramInformationView(
                            program = program,
                            modifier = Modifier,
                            isTablet = false
                        )
                        ProgramWorkoutListView(
                            modifier = Modifier,
                            program = program,
                            fsProgram = fsProgram,
                            isTablet = false,
                            onWorkout = onWorkout
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one row per workout of a day, with a divider between rows. The caller's modifier is
 * applied to every row, so its padding repeats per row. isCompleted covers the whole day: every
 * row is dimmed to 60% alpha, taps are disabled and a check mark shows. On tablets the day number
 * appears in large yellow text on the left; on phones the day title shows as a yellow pill above
 * each workout's title. With the default null onSelect, taps do nothing.
 */
@Composable
fun WorkoutCardInProgram(
    modifier: Modifier,
    day: Day,
    isCompleted: Boolean,
    isTablet: Boolean,
    onSelect: ((Workout) -> Unit)? = null
) {
    // Each workout gets its own Column so its row and the divider after it stack together.
    day.workouts.forEachIndexed { index, workout ->
        Column {
            // clickable is disabled when completed, so onSelect never fires for a completed day.
            Row(
                modifier = modifier
                    .wrapContentHeight()
                    .alpha(if (isCompleted) 0.6f else 1f)
                    .clickable(enabled = !isCompleted) { onSelect?.invoke(workout) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isTablet) {
                    Spacer(modifier = Modifier.width(11.dp))
                    Box(
                        modifier = Modifier.size(70.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // includeFontPadding = false drops the platform's extra font padding, so
                        // the 60sp digits centre vertically inside the 70dp box.
                        Text(
                            day.day.toString(),
                            color = boxxYellow,
                            fontSize = 60.sp,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = MaterialTheme.typography.caption.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )
                    }
                    Spacer(modifier = Modifier.width(15.dp))
                }
                // The border is drawn before the clip at the same 4dp corner radius, and Crop
                // fills the 68dp square without letterboxing.
                AsyncImage(
                    model = workout.image.imageUrl(),
                    contentDescription = null,
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = outlineGrey,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .size(68.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(15.dp))
                // weight(1f) takes all the width left over, which pushes the check mark to the
                // row's end.
                Column(modifier = Modifier.weight(1f)) {
                    if (!isTablet) {
                        Text(
                            day.title.uppercase(),
                            modifier = Modifier
                                .background(
                                    color = boxxYellow,
                                    shape = RoundedCornerShape(9.dp)
                                )
                                .padding(horizontal = 6.dp, vertical = 1.dp),
                            color = Color.Black,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            style = MaterialTheme.typography.caption
                        )
                    }
                    Text(
                        workout.title,
                        modifier = Modifier.padding(top = 6.dp),
                        fontWeight = FontWeight.W700,
                        style = MaterialTheme.typography.body2
                    )
                    // If length is fractional, toInt drops the fraction before it fills the
                    // minutes placeholder; for example, 29.9 shows as 29.
                    Text(
                        stringResource(
                            id = R.string.mins_with_placeholder,
                            workout.length.toInt()
                        ),
                        fontWeight = FontWeight.W300,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(top = 3.dp)
                            .wrapContentWidth(),
                        maxLines = 1,
                        style = MaterialTheme.typography.body2
                    )
                }
                if (isCompleted) {
                    Image(
                        painter = painterResource(R.drawable.ic_check_mark),
                        contentDescription = null
                    )
                }
            }
            // A divider is added only between rows. With three workouts, indices 0 and 1 get one
            // and index 2 does not. An empty day draws nothing.
            if (index < (day.workouts.size - 1)) {
                Divider(
                    modifier = Modifier.padding(horizontal = 30.dp, vertical = 12.dp),
                    thickness = 1.dp,
                    color = outlineGrey
                )
            }
        }
    }
}

/**
 * Chooses the action area from the status and is used by all three layouts, including the phone's
 * bottom bar. NONE shows Join and Preview. STARTED shows a progress row, then either a more-menu
 * icon or a Rejoin button. COMPLETED logs an analytics event and offers Rejoin. Any other status
 * renders nothing.
 */
@Composable
fun ProgramTabletButtonsView(
    modifier: Modifier,
    state: ProgramStatus,
    program: Program,
    fsProgram: FSProgram,
    showActionSheet: ((FSProgram) -> Unit)?,
    onPreview: ((String) -> Unit)?,
    onJoin: ((Program) -> Unit)?,
    onRejoin: ((FSProgram, Program) -> Unit)?
) {
    when (state) {
        ProgramStatus.NONE -> {
            Column(modifier = modifier) {
                Button(
                    onClick = { onJoin?.invoke(program) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(40.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = boxxYellow)
                ) {
                    Text(text = stringResource(id = R.string.join_program), color = Color.Black)
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Preview does nothing when previewUrl is null, even if onPreview is set.
                Button(
                    onClick = { program.previewUrl?.let { onPreview?.invoke(it) } },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(40.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = quaternaryBase)
                ) {
                    Text(text = stringResource(id = R.string.preview_program))
                }
            }
        }
        ProgramStatus.STARTED -> {
            // Extra vertical padding is appended to the caller's modifier, so its horizontal
            // padding is kept.
            Column(modifier = modifier.padding(vertical = 20.dp)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // hasMissedProgress switches the label between past and current progress. The
                    // same flag decides which control follows.
                    Text(
                        text = stringResource(
                            if (fsProgram.hasMissedProgress) R.string.past_progress else R.string.current_progress
                        ),
                        modifier = Modifier.wrapContentSize(),
                        style = MaterialTheme.typography.body2
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // The ring gets the raw progress value. The workout list multiplies this same
                    // value by 100 for its analytics progress field.
                    ProgressRing(modifier = Modifier.size(30.dp), ringProgress = fsProgram.progress)
                    // The weighted spacer takes the remaining width, so the more icon sits at the
                    // row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // The action-sheet icon and the Rejoin button are mutually exclusive. Missed
                    // progress shows only Rejoin; otherwise only the icon shows.
                    if (!fsProgram.hasMissedProgress) {
                        Icon(
                            painter = painterResource(R.drawable.ic_more),
                            contentDescription = "more",
                            modifier = Modifier
                                .size(27.dp)
                                .clickable { showActionSheet?.invoke(fsProgram) }
                        )
                    }
                }
                if (fsProgram.hasMissedProgress) {
                    Spacer(modifier = Modifier.height(16.dp))
                    RejoinProgramButton(onRejoin = { onRejoin?.invoke(fsProgram, program) })
                }
            }
        }
        ProgramStatus.COMPLETED -> {
            // Runs when the COMPLETED branch enters composition and does not repeat on
            // recomposition for the same program id. Because the status starts as NONE, it fires
            // only after the fetch reports COMPLETED. A layout switch places the buttons at a
            // different call site, where it runs again.
            LaunchedEffect(program.id) {
                // Progress is reported as a fixed 100 for a completed program.
                val params = bundleOf(
                    "program_name" to program.title,
                    "program_progress" to 100
                )
                AnalyticsService.shared.logEvent(Event.PROGRAM_COMPLETE, params)
            }
            Column(modifier = modifier.padding(vertical = 20.dp)) {
                Text(
                    stringResource(id = R.string.program_complete),
                    modifier = Modifier.wrapContentSize(),
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(16.dp))
                RejoinProgramButton(onRejoin = { onRejoin?.invoke(fsProgram, program) })
            }
        }
        else -> Unit
    }
}

/**
 * Shared by the STARTED branch with missed progress and the COMPLETED branch. It is styled like
 * the Join button: full width, pill shape, yellow background with black text.
 */
@Composable
fun RejoinProgramButton(onRejoin: () -> Unit) {
    Button(
        onClick = { onRejoin() },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(40.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = boxxYellow)
    ) {
        Text(text = stringResource(id = R.string.rejoin_program), color = Color.Black)
    }
}

/**
 * Builds the header block in this order: title, instructor and session count, tags, optional
 * description, and equipment. classCount totals workouts across all days, so days with 1, 0 and 2
 * workouts give 3, and rest days add nothing.
 */
@Composable
fun ProgramInformationView (
    program: Program,
    modifier: Modifier,
    isTablet: Boolean
) {
    val classCount = program.days.flatMap { it.workouts }.size
    // Shared by the description and equipment texts, giving them 30dp side insets and 16dp above.
    val textModifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .padding(horizontal = 30.dp)
        .padding(top = 16.dp)

    Column(modifier = modifier) {
        Text(
            text = program.title,
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 30.dp)
                .fillMaxWidth(),
            style = MaterialTheme.typography.h1,
            fontWeight = FontWeight.W800
        )
        // IntrinsicSize.Min makes the row only as tall as its texts, so the fillMaxHeight divider
        // matches the text height instead of stretching to the available space.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .padding(top = 5.dp)
                .height(IntrinsicSize.Min),
        ) {
            // A missing instructor name renders as empty text, while the divider and session count
            // still show.
            Text(
                text = program.instructorName ?: "",
                fontWeight = FontWeight.W400,
                lineHeight = 21.sp,
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.width(6.dp))
            // A 1dp-wide vertical rule; the bottom padding shortens it by 3dp so it lines up with
            // the text.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(bottom = 3.dp)
                    .width(1.dp),
                color = whiteAlpha80
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.sessions_with_placeholder, classCount),
                fontWeight = FontWeight.W400,
                lineHeight = 21.sp,
                style = MaterialTheme.typography.body2
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .height(IntrinsicSize.Min),
        ) {
            // The first tag is a fixed boxing string resource and the second is the program's
            // level.
            WorkoutTag(stringResource(R.string.boxing))
            Spacer(modifier = Modifier.width(4.dp))
            WorkoutTag(program.level)
        }
        // When description is null the whole block is skipped; an empty string still renders an
        // empty text.
        program.description?.let { description ->
            val descriptionStyle = TextStyle(
                color = baseSecondaryGrey,
                fontSize = 15.sp,
                fontWeight = FontWeight.W300,
                lineHeight = 21.sp,
            )
            val showMoreStyle = TextStyle(
                color = whiteAlpha80,
                fontSize = 15.sp,
                fontWeight = FontWeight.W700,
                lineHeight = 21.sp,
            )
            // Tablets show the full description; phones get the collapsible text with more/less
            // toggles.
            if (isTablet) {
                Text(description, textModifier, style = descriptionStyle)
            } else {
                ExpandableText(
                    modifier = textModifier,
                    style = descriptionStyle,
                    text = description,
                    showMoreText = stringResource(id = R.string.more),
                    showMoreStyle = showMoreStyle,
                    showLessText = stringResource(id = R.string.less)
                )
            }
        }
        // Names are uppercased with Locale.ROOT, so the result does not change with the device
        // language. For example, items named gloves and wraps give "GLOVES, WRAPS"; an empty list
        // gives the no-equipment string.
        val equipmentValue = if (program.equipment.isNotEmpty()) {
            program.equipment.joinToString(", ") {
                it.name.uppercase(Locale.ROOT)
            }
        } else {
            stringResource(id = R.string.no_equipment)
        }
        // The joined names or the fallback string fill the equipment_list placeholder.
        Text(
            text = stringResource(R.string.equipment_list, equipmentValue),
            modifier = textModifier,
            fontWeight = FontWeight.W400,
            color = Color.White,
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}


/**
 * Emits one entry per day in list order, with a divider between entries. A day with workouts
 * becomes a WorkoutCardInProgram whose completion comes from the enrollment record; a day without
 * workouts becomes a rest-day placeholder.
 */
@Composable
fun ProgramWorkoutListView(
    modifier: Modifier,
    program: Program,
    fsProgram: FSProgram,
    isTablet: Boolean,
    onWorkout: ((Workout) -> Unit)?
) {
    Column(modifier = modifier) {
        program.days.forEachIndexed { index, day ->
            if (day.workouts.isNotEmpty()) {
                // Passed through to every workout row, which is where the 30dp side inset of each
                // row comes from.
                val cardModifier = Modifier.padding(horizontal = 30.dp)
                // Finds the first enrolled class whose classID matches any workout id of this day
                // and uses only that record's completed flag. No match, or an empty classes list,
                // gives false. If a day's first matching record is incomplete, the day is not
                // marked completed even if a later record is.
                val isCompleted = fsProgram.classes.firstOrNull { enrolled ->
                    day.workouts.map { it.id }.contains(enrolled.classID)
                }?.completed == true
                // The trailing lambda is onSelect. It fires only for days that are not completed,
                // because completed rows disable clicks.
                WorkoutCardInProgram(
                    modifier = cardModifier,
                    day = day,
                    isCompleted = isCompleted,
                    isTablet = isTablet
                ) { workout ->
                    onWorkout?.invoke(workout)
                    // Type and level are lowercased, and type falls back to "other" while level
                    // may stay null. Progress is scaled by 100, so 0.5 is reported as 50.
                    val params = bundleOf(
                        "class_name" to workout.title,
                        "class_type" to (workout.type?.lowercase() ?: "other"),
                        "workout_category" to "class",
                        "instructor" to workout.instructorName,
                        "length" to workout.length.toInt(),
                        "level" to workout.level?.lowercase(),
                        "list" to "program",
                        "program_progress" to (fsProgram.progress * 100)
                    )
                    // The event is logged after onWorkout has been called, so the caller's
                    // navigation runs first.
                    AnalyticsService.shared.logEvent(Event.VIEW_CLASS, params)
                }
            } else {
                // The 68dp height matches the workout image size, so rest days line up with the
                // cards around them.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(68.dp)
                        .padding(horizontal = 30.dp)
                        .background(secondaryGrey, RoundedCornerShape(6.dp))
                ) {
                    Text(
                        text = stringResource(id = R.string.rest_day),
                        modifier = Modifier.align(Alignment.Center),
                        fontWeight = FontWeight.W700,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
            // Same rule as within a day: a divider separates days but none follows the last one.
            if (index < (program.days.size - 1)) {
                Divider(
                    modifier = Modifier.padding(horizontal = 30.dp, vertical = 12.dp),
                    thickness = 1.dp,
                    color = outlineGrey
                )
            }
        }
    }
}

// Sample program the preview shows
private val previewProgram: Program
    get() = Program().apply {
        // This id keys the screen's fetch effect.
        id = "preview-program"
        title = "6 WEEK BOXING PROGRAM"
        description = "A six-week program of boxing classes."
        // Days, equipment and the other fields keep Program()'s defaults, so the session count and
        // workout list depend on those defaults.
        level = "BEGINNER"
    }

/**
 * Shows the full screen with no-op callbacks. Since programStatus starts as NONE, the action area
 * renders the Join and Preview buttons unless the fetch reports otherwise.
 */
@Preview
@Composable
fun PreviewProgramDetailsScreen() {
    BoxxTheme {
        ProgramDetailsScreen(
            program = previewProgram,
            navController = rememberNavController(),
            onWorkout = {},
            showActionSheet = {},
            onPreview = {},
            onJoin = {},
            onRejoin = { _, _ -> }
        )
    }
}

/*
 * Renders one tappable program card: a fixed-height hero image with overlays, then the title, an
 * instructor and session line, and a level tag. The pair's second element is the program being
 * shown. Its first element is an optional progress record that decides which overlay appears. A
 * tap passes the program to onSelect when one is given and, in every case, logs a view event
 * describing the program.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.theme.baseSecondaryGrey
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.ProgramStatus
import com.torteria.boxx.extensions.imageUrl
import com.torteria.boxx.interfaces.DiscoverItem
import com.torteria.boxx.models.FSProgram
import com.torteria.boxx.models.Program

@Composable
fun ProgramCard(
    modifier: Modifier,
    programPair: Pair<FSProgram?, Program>,
    isNew: Boolean? = false,
    onSelect: ((DiscoverItem) -> Unit)? = null
) {
    // The program is always present. The progress record is null when there is no record, and then
    // no status overlay is drawn.
    val program = programPair.second
    val progress = programPair.first

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // onSelect runs before the analytics call. With no callback, only the event is
                // logged. The program is passed where a DiscoverItem is expected.
                onSelect?.let { onSelect(program) }
                // "length" is the number of days, not the session count the card displays. "level"
                // is lowercased and is null when the program has no level.
                AnalyticsService.shared.logEvent(
                    Event.VIEW_PROGRAM,
                    bundleOf(
                        "program_name" to program.title,
                        "workout_category" to "program",
                        "instructor" to program.instructorName,
                        "length" to program.days.size,
                        "level" to program.level?.lowercase(),
                        "list" to "program"
                    )
                )
            }
    ) {
        // The 178dp box fixes the hero height so cards line up. The image fills the width, and the
        // overlays are aligned inside this box.
        Box(Modifier.height(178.dp)) {
            val imageUrl = program.heroImage?.imageUrl()
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .border(1.dp, outlineGrey, RoundedCornerShape(6.dp))
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
            )
            // A STARTED record shows a ring filled from its progress value. Every other status
            // shows the completed tag instead, so any non-started status counts as completed here.
            progress?.let { progressVal ->
                if (progressVal.programStatus == ProgramStatus.STARTED) {
                    ProgressRing(
                        modifier = Modifier
                            .size(42.dp)
                            .align(Alignment.TopEnd)
                            .padding(top = 5.dp, end = 6.dp),
                        ringProgress = progressVal.progress,
                        color = baseSecondaryGrey
                    )
                } else {
                    CompletedTag(
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 10.5.dp, end = 10.5.dp)
                    )
                }
            }

            // A null isNew and false both draw nothing; only true adds the badge at the top-left.
            isNew?.let {
                if (isNew == true) {
                    NewItemTag(Modifier.padding(start = 12.5.dp, top = 10.5.dp))
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = program.title, style = MaterialTheme.typography.h3, fontWeight = FontWeight.W700)
        Spacer(modifier = Modifier.height(4.dp))
        // IntrinsicSize.Min gives the row the height of its tallest text, so the divider's
        // fillMaxHeight matches that height instead of growing unbounded.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The instructor text, the divider and both spacers appear together only when
            // instructorName is non-null. Without a name, the row begins directly with the session
            // count.
            program.instructorName?.let {
                Text(
                    text = stringResource(id = R.string.with_someone, it),
                    style = MaterialTheme.typography.body2,
                    fontWeight = FontWeight.W300,
                    color = whiteAlpha80,
                    fontSize = 20.sp
                )
                Spacer(modifier = Modifier.width(6.dp))
                Divider(
                    color = whiteAlpha80,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(bottom = 3.dp)
                        .width(1.dp)
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            // The session count is the total number of workouts across all days. For example, days
            // holding 2, 2 and 1 workouts show 5. Days with no workouts add nothing.
            val sessions = arrayListOf<Any?>()
            for (day in program.days) {
                sessions.addAll(day.workouts)
            }
            Text(
                text = stringResource(R.string.sessions_with_placeholder, sessions.size),
                style = MaterialTheme.typography.body2,
                fontWeight = FontWeight.W300,
                color = whiteAlpha80,
                fontSize = 20.sp
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The level is passed as it is, even when it is null, and WorkoutTag decides what to
            // show.
            WorkoutTag(program.level)
        }
        Spacer(modifier = Modifier.height(9.3.dp))
    }
}

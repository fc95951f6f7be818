/*
 * Draws a rounded dark-grey card with three columns side by side: the weekly streak count, active
 * days, and points. Active days and points are each split into this-month and total figures. The
 * streak count is read straight from the FSStreak passed in, so it changes only when the caller
 * recomposes with a new one. The four day and point figures come from LiveData on ClassViewModel,
 * observed as Compose state, so the card redraws whenever any of them posts a value.
 */
package com.torteria.boxx.compose.me

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.boxxDarkGrey
import com.torteria.boxx.compose.theme.boxxLightBlue
import com.torteria.boxx.models.FSStreak
import com.torteria.boxx.viewmodels.ClassViewModel

@Composable
fun StreakInfoView(modifier: Modifier, fsStreak: FSStreak, classViewModel: ClassViewModel) {
    // With no initial value given, each observed state holds null until its LiveData emits, which
    // is why every figure below falls back to 0.
    val totalPoints = classViewModel.totalBoxxPoints.observeAsState()
    val monthlyPoints = classViewModel.monthlyBoxxPoints.observeAsState()
    val totalDays = classViewModel.totalActiveDays.observeAsState()
    val monthlyDays = classViewModel.monthlyActiveDays.observeAsState()

    // The caller's modifier is applied first and padding after the background, so the padding sits
    // inside the grey card. SpaceAround spreads the three columns with equal space around each.
    Row(modifier = modifier
        .background(color = boxxDarkGrey, shape = RoundedCornerShape(8.dp))
        .padding(horizontal = 5.dp, vertical = 13.dp) ,
         horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // This column uses the same colour as the card, so its 6dp corners blend into it.
        // wrapContentSize keeps the column only as large as its two texts.
        Column(modifier = Modifier
            .background(boxxDarkGrey, RoundedCornerShape(6.dp))
            .wrapContentSize()
            .padding(horizontal = 10.dp, vertical = 5.dp),verticalArrangement = Arrangement.Center,horizontalAlignment = Alignment.CenterHorizontally)
        {
            Text(text = stringResource(R.string.weekly_streak), style = MaterialTheme.typography.body2, fontWeight = FontWeight.Normal)
            // weekCount is a plain field rather than observed state, so this number does not
            // refresh by itself.
            Text(text = fsStreak.weekCount.toString(), fontSize = 50.sp,  fontWeight = FontWeight.W900, style = MaterialTheme.typography.h1)
        }

        // This align repeats the Row's own CenterVertically setting, so removing either one keeps
        // the same layout.
        Column(modifier = Modifier.align(Alignment.CenterVertically),verticalArrangement =Arrangement.Top, horizontalAlignment = Alignment.Start ){
            Text(text = stringResource(R.string.active_days), fontSize = 13.sp, fontWeight = FontWeight.Normal, style = MaterialTheme.typography.body2)
            Text(text = stringResource(R.string.this_month), fontSize = 10.sp, fontWeight = FontWeight.Normal, style = MaterialTheme.typography.body2)
            // A null value shows "0" and a value of 12 shows "12"; no other formatting is applied.
            Text(text = (monthlyDays.value ?:0).toString(), fontSize = 26.sp,  fontWeight = FontWeight.W800, style = MaterialTheme.typography.h1)
            Text(text = stringResource(R.string.total), fontSize = 10.sp, fontWeight = FontWeight.Normal, style = MaterialTheme.typography.body2)
            Text(text = (totalDays.value ?:0).toString(), fontSize = 26.sp,  fontWeight = FontWeight.W800, style = MaterialTheme.typography.h1)
        }

        Column(modifier = Modifier.align(Alignment.CenterVertically),verticalArrangement =Arrangement.Top, horizontalAlignment = Alignment.Start ){
            Text(text = stringResource(R.string.boxx_points), fontSize = 13.sp, fontWeight = FontWeight.Normal, style = MaterialTheme.typography.body2)
            Text(text = stringResource(R.string.this_month), fontSize = 10.sp, fontWeight = FontWeight.Normal, style = MaterialTheme.typography.body2)
            // Point figures are drawn in light blue, unlike the day figures, but otherwise use the
            // same text styles.
            Text(text = (monthlyPoints.value ?:0).toString(), color = boxxLightBlue, fontSize = 26.sp,  fontWeight = FontWeight.W800, style = MaterialTheme.typography.h1)
            Text(text = stringResource(R.string.total), fontSize = 10.sp, fontWeight = FontWeight.Normal, style = MaterialTheme.typography.body2)
            Text(text = (totalPoints.value ?:0).toString(), color = boxxLightBlue, fontSize = 26.sp,  fontWeight = FontWeight.W800, style = MaterialTheme.typography.h1)
        }


    }
}

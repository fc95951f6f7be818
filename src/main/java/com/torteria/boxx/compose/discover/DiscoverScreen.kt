/*
 * Builds the discover screen. It reads workouts, series, programs, filters, completed classes and
 * the current user from view models and a shared user service as Compose State. It keeps the
 * selected tab and category locally and passes all of it into the bottom-bar and content builders
 * of a Scaffold. It also holds reusable button contents and the filter button pair, and its
 * preview composables stack the tab bars and filter control with fixed sample values.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.foundation.layout.Arrangement
import com.torteria.boxx.compose.discover.discoverNavTab.DiscoverCategoryTabsBar
import com.torteria.boxx.compose.discover.discoverNavTab.DiscoverTopNavBar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.compose.discover.discoverNavTab.DiscoverNavTab
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.theme.boxxYellow
import com.torteria.boxx.compose.theme.quaternaryBase
import com.torteria.boxx.enums.AllClassCategory
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.interfaces.DiscoverItem
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.viewmodels.ClassViewModel
import com.torteria.boxx.viewmodels.FilterViewModel
import com.torteria.boxx.viewmodels.ProgramViewModel
import com.torteria.boxx.viewmodels.SeriesViewModel
import com.torteria.boxx.viewmodels.WorkoutViewModel

/**
 * Button content with only the bold clear label, tinted by the enclosing button's content colour.
 */
internal val clearButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.clear),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.button
    )
}

/**
 * Filter button content: an 18 dp filter icon and a black bold label 6 dp to its right.
 */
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

/**
 * A no-op composable, passed where a content slot must be filled but nothing should be drawn.
 */
internal val emptyContent: @Composable () -> Unit = {}

// Surface with all default parameters and no content
internal val emptySurface: @Composable () -> Unit = {
    Surface(content = emptyContent)
}

/**
 * Callers supply the view models and navigation callbacks, and the screen never changes navigation
 * itself. Selection goes through onSelect, the filter sheet through onFilter, and upgrades through
 * onUpgrade.
 */
@Composable
fun DiscoverScreen(
    workoutViewModel: WorkoutViewModel,
    seriesViewModel: SeriesViewModel,
    programViewModel: ProgramViewModel,
    filterViewModel: FilterViewModel,
    classViewModel: ClassViewModel,
    onSelect: (item: DiscoverItem) -> Unit,
    onFilter: () -> Unit,
    onUpgrade: () -> Unit
) {
    // These are State holders rather than values, so the Scaffold builders read them later and
    // recompose when the LiveData emits. Before the first emission they hold null.
    val workouts = workoutViewModel.discoverWorkouts.observeAsState()
    val series = seriesViewModel.allSeries.observeAsState()
    val programs = programViewModel.allPrograms.observeAsState()
    // Tab and category start at AllClasses and BOXING. They live only in composition, so they
    // reset when the screen leaves composition.
    val tabSelected = remember { mutableStateOf(DiscoverNavTab.AllClasses) }
    val selectedCategory = remember { mutableStateOf(AllClassCategory.BOXING) }

    val selectedFilters = filterViewModel.selectedFilters.observeAsState()
    val shouldShowCompletedClasses = filterViewModel.shouldShowCompletedClasses.observeAsState()
    val completedClassIDList = classViewModel.completedClassIDList.observeAsState()
    // Fall back to the cached user while the live user has not arrived yet
    val user = FirebaseUserService.shared.userLiveData.observeAsState().value ?: FirebaseUserService.shared.cachedUser
    // With neither a live nor a cached user, the type falls back to UserType.NONE, so the builders
    // always receive a non-null type.
    val userType = user?.userType ?: UserType.NONE

    // This call sits in the composable body, so it logs on every recomposition, not just on tab
    // changes. On AllClasses it logs "classes main". Any other tab logs its enum name in lower
    // case followed by " main".
    AnalyticsService.shared.logScreenName("${if (tabSelected.value == DiscoverNavTab.AllClasses) "classes" else tabSelected.value.name.lowercase()} main", "discover")

    BoxWithConstraints {
        // The 720 dp cut decides the layout mode. An 800 dp wide constraint gives true, and a 411
        // dp one gives false.
        val isWideScreen = maxWidth >= 720.dp

        // Each slot calls a builder with the shared state and invokes the composable it returns.
        // The content slot forwards the Scaffold's PaddingValues through it.
        Scaffold(
            bottomBar = { DiscoverScreenDiscoverScreenClosure1x1(userType, onFilter, tabSelected, selectedFilters, shouldShowCompletedClasses, workouts, filterViewModel)() },
            content = { DiscoverScreenDiscoverScreenClosure1x2(tabSelected, workoutViewModel, filterViewModel, selectedCategory, userType, onUpgrade, isWideScreen, selectedFilters, shouldShowCompletedClasses, completedClassIDList, workouts, onSelect, series, programs)(it) }
        )
    }
}

@Composable
fun PreviewDiscoverScreen() {
    // Wraps the sample content in the app theme so colours and typography match the running
    // screen.
    BoxxTheme {
        PreviewDiscoverContent()
    }
}

// The discover screen's parts with sample state, for the preview
@Composable
fun PreviewDiscoverContent() {
    // The callbacks are no-ops. A resultCount of 12 makes the filter control take its split form
    // with a clear button.
    Column {
        DiscoverTopNavBar(tabSelected = DiscoverNavTab.AllClasses, onTabSelected = {})
        DiscoverCategoryTabsBar(categorySelected = AllClassCategory.BOXING, onCategorySelected = {})
        FilterFloatingActionButton(Modifier.fillMaxWidth(), resultCount = 12, onFilter = {}, onClear = {})
    }
}

/**
 * resultCount picks the layout. A non-null count, including 0, shows a split pill of a filter
 * button and a clear button. Null shows a single filter button with no clear action.
 */
@Composable
fun FilterFloatingActionButton(
    modifier: Modifier,
    resultCount: Int?, onFilter: () -> Unit, onClear: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        if (resultCount != null) {
            // Only the left corners are rounded here and only the right corners on the clear
            // button, so the two buttons join into one pill.
            Button(
                onClick = { onFilter() },
                modifier = Modifier,
                colors = ButtonDefaults.buttonColors(backgroundColor = boxxYellow, contentColor = Color.Black),
                shape = RoundedCornerShape(topStart = 50.dp, bottomStart = 50.dp)
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_filter), contentDescription = "filter", modifier = Modifier.size(18.dp))

                Text(text = stringResource(id = R.string.filter), modifier = Modifier.padding(start = 6.dp), color = Color.Black, fontWeight = FontWeight.W700, style = MaterialTheme.typography.button)

                // The count shows in parentheses at a lighter weight. For example, 12 renders as
                // "(12)" after the filter label.
                Text(text = "($resultCount)", modifier = Modifier.padding(start = 6.dp), color = Color.Black, fontWeight = FontWeight.W300, style = MaterialTheme.typography.button)
            }

            Button(
                onClick = { onClear() }, modifier = Modifier.wrapContentSize(), colors = ButtonDefaults.buttonColors(backgroundColor = quaternaryBase, contentColor = Color.White), shape = RoundedCornerShape(topEnd = 50.dp, bottomEnd = 50.dp)
            ) {
                // The clear icon takes the button's white content colour on the quaternaryBase
                // background.
                Icon(painter = painterResource(id = R.drawable.ic_clear), contentDescription = "clear", modifier = Modifier.size(18.dp))
            }
        } else {
            // With no count, the single button is rounded on all corners.
            Button(
                onClick = { onFilter() }, modifier = Modifier.wrapContentSize(), colors = ButtonDefaults.buttonColors(backgroundColor = boxxYellow, contentColor = Color.Black), shape = RoundedCornerShape(50.dp)
            ) {
                // An Unspecified tint draws the drawable in its own colours. The icon in the split
                // form is instead tinted by the button's black content colour.
                Icon(painter = painterResource(id = R.drawable.ic_filter), contentDescription = "filter", modifier = Modifier.size(18.dp), tint = Color.Unspecified)

                Text(text = stringResource(id = R.string.filter), modifier = Modifier.padding(start = 6.dp), color = Color.Black, fontWeight = FontWeight.W700, style = MaterialTheme.typography.button)
            }
        }
    }
}

/*
 * Builds the scrollable content of a discover screen: a top tab bar, then a section for all
 * classes, series or programs depending on the selected tab. The class holds the captured screen
 * state, and invoke lays it out with the given padding. Two MutableState holders, tabSelected and
 * selectedCategory, are read here and passed to callback objects built with remember. The
 * all-classes branch asks the workout view model for data and posts a result count during
 * composition, then fills a staggered grid from the workouts state. Every branch shows an upgrade
 * card and divider for TRACKER or NONE users before its grid.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torteria.boxx.compose.components.UpgradeCard
import com.torteria.boxx.compose.discover.discoverNavTab.DiscoverCategoryTabsBar
import com.torteria.boxx.compose.discover.discoverNavTab.DiscoverNavTab
import com.torteria.boxx.compose.discover.discoverNavTab.DiscoverTopNavBar
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.enums.AllClassCategory
import com.torteria.boxx.enums.UpgradeCardType
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.interfaces.DiscoverItem
import com.torteria.boxx.interfaces.FilterItem
import com.torteria.boxx.models.FSProgram
import com.torteria.boxx.models.Program
import com.torteria.boxx.models.Series
import com.torteria.boxx.models.Workout
import com.torteria.boxx.utils.StaggeredVerticalGrid
import com.torteria.boxx.viewmodels.FilterViewModel
import com.torteria.boxx.viewmodels.WorkoutViewModel

/**
 * Reading each State's value inside invoke ties this composition to it, so a change to the tab,
 * category, filters or any list recomposes the affected content.
 */
internal class DiscoverScreenDiscoverScreenClosure1x2(
    private val tabSelected: MutableState<DiscoverNavTab>,
    private val workoutViewModel: WorkoutViewModel,
    private val filterViewModel: FilterViewModel,
    private val selectedCategory: MutableState<AllClassCategory>,
    private val userType: UserType,
    private val onUpgrade: () -> Unit,
    private val isTablet: Boolean,
    private val selectedFilters: State<List<FilterItem>?>,
    private val shouldShowCompletedClasses: State<Boolean?>,
    private val completedClassIDList: State<List<String>?>,
    private val workouts: State<List<Workout>?>,
    private val onSelect: (DiscoverItem) -> Unit,
    private val allSeries: State<List<Series>?>,
    private val allPrograms: State<List<Pair<FSProgram?, Program>>?>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the bottom inset of paddingValues is applied; top and side padding are ignored. The
        // scroll state is remembered so the scroll position survives recomposition.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = paddingValues.calculateBottomPadding())
        ) {
            Spacer(modifier = Modifier.height(19.dp))
            DiscoverTopNavBar(
                tabSelected = tabSelected.value,
                onTabSelected = remember(tabSelected) {
                    DiscoverScreenDiscoverScreenClosure1x2x1x1x1(tabSelected)
                }
            )
            Spacer(modifier = Modifier.height(19.dp))
            // Any tab value other than the three handled here falls to the empty else branch and
            // shows nothing below the top bar.
            when (tabSelected.value) {
                DiscoverNavTab.AllClasses -> {
                    // Runs during composition, so it repeats on every recomposition of this
                    // branch. The completed ID list is passed when shouldShowCompletedClasses is
                    // false or null, and null is passed only when it is true.
                    workoutViewModel.get(
                        category = stringResource(id = selectedCategory.value.titleRes),
                        appliedFilters = selectedFilters.value,
                        completedClassIDList = if (shouldShowCompletedClasses.value != true) completedClassIDList.value else null
                    )
                    // The count is the size of the workouts list at this composition, and 0 when
                    // the list is null; postValue hands it to observers asynchronously on the main
                    // thread.
                    filterViewModel.resultCount.postValue(workouts.value?.size ?: 0)
                    DiscoverCategoryTabsBar(
                        categorySelected = selectedCategory.value,
                        onCategorySelected = remember(selectedCategory) {
                            DiscoverScreenDiscoverScreenClosure1x2x1x2x1(selectedCategory)
                        }
                    )
                    Spacer(modifier = Modifier.height(19.dp))
                    // Only TRACKER and NONE users see the card; any other user type goes straight
                    // to the grid.
                    if (userType == UserType.TRACKER || userType == UserType.NONE) {
                        UpgradeCard(
                            upgradeCardType = UpgradeCardType.CLASSES,
                            onMembershipLearnMore = onUpgrade
                        )
                        Divider(
                            modifier = Modifier.padding(30.dp),
                            color = outlineGrey
                        )
                    }

                    // Four columns on tablets and two otherwise. A new item closure is built and
                    // invoked on each composition of the grid content.
                    StaggeredVerticalGrid(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        verticalSpacing = 0.dp,
                        columns = if (isTablet) 4 else 2,
                        content = {
                            DiscoverScreenDiscoverScreenClosure1x2x1x3(
                                workouts,
                                workoutViewModel,
                                onSelect,
                                completedClassIDList
                            )()
                        }
                    )
                }

                DiscoverNavTab.Series -> {
                    if (userType == UserType.TRACKER || userType == UserType.NONE) {
                        UpgradeCard(
                            upgradeCardType = UpgradeCardType.SERIES,
                            onMembershipLearnMore = onUpgrade
                        )
                        Divider(
                            modifier = Modifier.padding(30.dp),
                            color = outlineGrey
                        )
                    }

                    StaggeredVerticalGrid(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        verticalSpacing = 0.dp,
                        columns = if (isTablet) 4 else 2,
                        content = { DiscoverScreenDiscoverScreenClosure1x2x1x4(allSeries, onSelect)() }
                    )
                }

                DiscoverNavTab.Program -> {
                    if (userType == UserType.TRACKER || userType == UserType.NONE) {
                        UpgradeCard(
                            upgradeCardType = UpgradeCardType.PROGRAM,
                            onMembershipLearnMore = onUpgrade
                        )
                        Divider(
                            modifier = Modifier.padding(30.dp),
                            color = outlineGrey
                        )
                    }

                    // Programs use a narrower layout than the other tabs: wider side padding,
                    // centred, capped at 760dp, with two columns on tablets and one otherwise.
                    StaggeredVerticalGrid(
                        modifier = Modifier
                            .padding(horizontal = 30.dp)
                            .align(Alignment.CenterHorizontally)
                            .widthIn(max = 760.dp),
                        verticalSpacing = 0.dp,
                        columns = if (isTablet) 2 else 1,
                        content = { DiscoverScreenDiscoverScreenClosure1x2x1x5(allPrograms, onSelect)() }
                    )
                }

                else -> {}
            }
        }
    }
}

/*
 * Builds the goals-and-streaks screen by filling one layout's ComposeViews with Compose content
 * and then driving week and year navigation through LiveData on the goals view model. Week arrows
 * post a new week start date and week count, and the week-count observer recomputes weekly goals
 * and refreshes either the phone or the tablet header. Year arrows post a new year, whose observer
 * swaps in a fresh observer of the first goal start date tied to that year. setupObserver has to
 * run after the view exists, because every observer is bound to viewLifecycleOwner.
 */
package com.torteria.boxx.fragments.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.R
import com.torteria.boxx.databinding.FragmentGoalsAndStreaksBinding
import com.torteria.boxx.extensions.add
import com.torteria.boxx.extensions.startOfWeek
import com.torteria.boxx.extensions.startToEndOfTheWeekFormat
import com.torteria.boxx.services.ClassService
import com.torteria.boxx.viewmodels.ClassViewModel
import com.torteria.boxx.viewmodels.GoalsViewModel
import com.torteria.boxx.viewmodels.StreaksViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class GoalsAndStreaksFragment : Fragment() {

    /**
     * Obtained with Koin's inject rather than viewModel, unlike the two view models below, so it
     * is not scoped by the fragment's view-model store.
     */
    internal val classViewModel by inject<ClassViewModel>()
    internal val goalsViewModel by viewModel<GoalsViewModel>()
    internal val streaksViewModel by viewModel<StreaksViewModel>()

    lateinit var binding: FragmentGoalsAndStreaksBinding

    /**
     * Holds the observer currently attached to firstGoalStartDate so the next year change can
     * detach it first.
     */
    private var firstGoalStartDateObserver: Observer<Date>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentGoalsAndStreaksBinding.inflate(inflater, container, false)
        // The layout calls the arrow and toggle methods below on this handler.
        binding.handler = this@GoalsAndStreaksFragment
        binding.shouldShowAllGoals = false
        // True when the is_mobile resource is false; it picks the tablet or phone controls in
        // setupObserver.
        binding.isTablet = !resources.getBoolean(R.bool.is_mobile)

        //goal view
        binding.weeklyGoalsComposeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so recreating
            // the view builds fresh content.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                MdcTheme {
                    // The closure is built from the fragment and this ComposeView, then invoked at
                    // once to give the composable content.
                    GoalsAndStreaksFragmentOnCreateViewClosure1x1x1(this@GoalsAndStreaksFragment, this)()
                }
            }
        }

        //overall goal
        binding.goalsOverallView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                MdcTheme {
                    GoalsAndStreaksFragmentOnCreateViewClosure2x1x1(this@GoalsAndStreaksFragment)()
                }
            }
        }

        // Streak views
        binding.streakInfoView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                MdcTheme {
                    GoalsAndStreaksFragmentOnCreateViewClosure3x1x1(this@GoalsAndStreaksFragment, this)()
                }
            }
        }

        // The phone and tablet streaks views get identical content; the layout decides which one
        // is visible.
        for (streaksView in listOf(binding.streaksView, binding.streaksViewTablet)) streaksView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                MdcTheme {
                    GoalsAndStreaksFragmentOnCreateViewClosure4x1x1x1(this@GoalsAndStreaksFragment, this)()
                }
            }
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.onBack = {
            onBack()
        }

        // Runs here rather than in onCreateView because viewLifecycleOwner is only usable once the
        // view exists.
        setupObserver()

        // On phones the title view is stretched to the full parent width.
        if (resources.getBoolean(R.bool.is_mobile)) {
            binding.goalsTitleView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

    }

    fun setupObserver() {
        goalsViewModel.selectedYear.postValue(
            Calendar.getInstance()
                .get(Calendar.YEAR)
        )

        // Fires on every week change. The start date falls back to the start of the current week,
        // and weekly goals are recomputed from the completed classes, or an empty list when there
        // are none.
        goalsViewModel.displayWeekCount.observe(viewLifecycleOwner) { week ->
            val startDate = goalsViewModel.selectedWeekStartDate.value
                ?: Calendar.getInstance().startOfWeek
            classViewModel.calculateWeeklyGoals(
                ClassService.shared.completedClassLiveData.value
                    ?: listOf(), startDate
            )

            // The previous arrow hides at week 1 or below. The next arrow shows only while the
            // shown week starts before the current week, so navigation stops at today's week.
            if (binding.isTablet) {
                binding.previousWeekArrowButtonTablet.visibility =
                    if (week <= 1) View.INVISIBLE else View.VISIBLE

                binding.nextWeekArrowButtonTablet.visibility =
                    if (startDate < Calendar.getInstance().startOfWeek
                    ) View.VISIBLE else View.INVISIBLE

                binding.weekAndDateTextViewTablet.text = resources.getString(R.string.week)
                    .uppercase() + " " + week + " | " + startDate.startToEndOfTheWeekFormat()
            } else {
                binding.previousWeekArrowButton.visibility =
                    if (week <= 1) View.INVISIBLE else View.VISIBLE

                binding.nextWeekArrowButton.visibility =
                    if (startDate < Calendar.getInstance().startOfWeek
                    ) View.VISIBLE else View.INVISIBLE

                binding.weekAndDateTextView.text = resources.getString(R.string.week)
                    .uppercase() + " " + week + " | " + startDate.startToEndOfTheWeekFormat()
            }
        }

        // Removing the old observer first keeps a single firstGoalStartDate observer attached,
        // bound to the newest year. Without this, each year change would stack another one.
        goalsViewModel.selectedYear.observe(viewLifecycleOwner) { year ->
            firstGoalStartDateObserver?.let { goalsViewModel.firstGoalStartDate.removeObserver(it) }
            firstGoalStartDateObserver = Observer<Date> {
                GoalsAndStreaksFragmentSetupObserverClosure2x1(this, year)(it)
            }.also { goalsViewModel.firstGoalStartDate.observe(viewLifecycleOwner, it) }
        }

    }

    fun onPreviousWeek(@Suppress("UNUSED_PARAMETER") view: View) {
        // The start date is posted before the week count. Both are queued to the main thread in
        // that order, so the week-count observer reads the shifted date. A null count counts as 0,
        // so this yields -1.
        goalsViewModel.selectedWeekStartDate.postValue(
            (goalsViewModel.selectedWeekStartDate.value
                ?: Calendar.getInstance().startOfWeek).add(-7)
        )
        goalsViewModel.displayWeekCount.postValue((goalsViewModel.displayWeekCount.value ?: 0) - 1)
    }

    /**
     * Mirrors onPreviousWeek, shifting by 7 and incrementing the count. The view parameter only
     * matches the layout's handler signature.
     */
    fun onNextWeek(@Suppress("UNUSED_PARAMETER") view: View) {
        goalsViewModel.selectedWeekStartDate.postValue(
            (goalsViewModel.selectedWeekStartDate.value
                ?: Calendar.getInstance().startOfWeek).add(7)
        )
        goalsViewModel.displayWeekCount.postValue((goalsViewModel.displayWeekCount.value ?: 0) + 1)
    }

    fun onPreviousYear(@Suppress("UNUSED_PARAMETER") view: View) {
        // With a value Y this posts Y - 1. With no value it posts the current year without any
        // offset.
        goalsViewModel.selectedYear.postValue(
            goalsViewModel.selectedYear.value?.minus(1) ?: Calendar.getInstance()
                .get(Calendar.YEAR)
        )
    }

    /**
     * With a value Y this posts Y + 1. With no value it posts the current year.
     */
    fun onNextYear(@Suppress("UNUSED_PARAMETER") view: View) {
        goalsViewModel.selectedYear.postValue(
            goalsViewModel.selectedYear.value?.plus(1) ?: Calendar.getInstance()
                .get(Calendar.YEAR)
        )
    }

    fun onBack() {
        findNavController().navigateUp()
    }

    fun onToggleGoalsView(@Suppress("UNUSED_PARAMETER") view: View) {
        // The layout reads this flag to switch between showing some goals and showing all of them.
        binding.shouldShowAllGoals = !binding.shouldShowAllGoals
    }


}

/*
 * Builds the "me" screen: profile name and avatar, today's date, up to three achievements, and
 * four Compose sections for weekly goals, scorecard, weekly calendar and scheduled workouts, all
 * inside a data-binding layout. onCreateView inflates the binding and gives each ComposeView
 * content made by passing this fragment to a closure object and invoking it. onViewCreated then
 * fills the profile and achievement views, which needs the binding to exist first. The navigate
 * methods move to other destinations through generated directions, and some log an analytics event
 * before navigating.
 */
package com.torteria.boxx.fragments.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.R
import com.torteria.boxx.adapters.AchievementsAdapter
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.databinding.FragmentMeBinding
import com.torteria.boxx.enums.VideoOrigin
import com.torteria.boxx.extensions.showBottomNav
import com.torteria.boxx.extensions.toDDMMMMYYYYFormat
import com.torteria.boxx.models.Workout
import com.torteria.boxx.viewmodels.AchievementViewModel
import com.torteria.boxx.viewmodels.ClassViewModel
import com.torteria.boxx.viewmodels.GoalsViewModel
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import com.torteria.boxx.viewmodels.ScheduleViewModel
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.torteria.boxx.viewmodels.WorkoutViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import io.getstream.avatarview.coil.loadImage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class MeFragment : Fragment() {

    private lateinit var binding : FragmentMeBinding
    private val userPreferenceViewModel by inject<UserPreferenceViewModel>()
    /**
     * Holds the profile as it was when the fragment was constructed. setupProfileDetails reads
     * only this field, so it shows that stored value, and a null value hides the profile block.
     */
    var fsUserProfile = userPreferenceViewModel.fsUserProfile.value
    internal val classViewModel by inject<ClassViewModel>()
    /**
     * Properties created with viewModel are scoped to this fragment. Properties created with
     * inject are resolved from the Koin container.
     */
    internal val scheduleViewModel by viewModel<ScheduleViewModel>()
    internal val workoutViewModel by viewModel<WorkoutViewModel>()
    private val prePostVideoViewModel by inject<PrePostVideoViewModel>()
    private val achievementViewModel by viewModel<AchievementViewModel>()
    internal val goalsViewModel by viewModel<GoalsViewModel>()

    lateinit var achievementsAdapter: AchievementsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeBinding.inflate(inflater, container, false)
        // Gives the layout this fragment as its handler. The navigate methods that take a View
        // have the shape of a click-listener binding.
        binding.handler = this

        binding.weeklyGoalsComposeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so each new
            // view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    MeFragmentOnCreateViewClosure1x1x1(this@MeFragment)()
                }
            }
        }
        binding.scorecardComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    MeFragmentOnCreateViewClosure2x1x1(this@MeFragment)()
                }
            }
        }
        binding.weeklyCalendarComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    MeFragmentOnCreateViewClosure3x1x1(this@MeFragment)()
                }
            }
        }

        binding.scheduledWorkoutsComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    MeFragmentOnCreateViewClosure4x1x1(this@MeFragment)()
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupProfileDetails()

        setupLatestAchievements()

        // The date is taken once when the view is created and is not updated while the screen
        // stays open.
        binding.dateTextView.text = Date().toDDMMMMYYYYFormat()
    }

    fun setupProfileDetails() {
        // If the profile is non-null, the block is shown. If avatarUrl is null, the avatar falls
        // back to the small placeholder drawable.
        fsUserProfile?.let {
            binding.profileDetails.visibility = View.VISIBLE
            binding.profileName.text = fsUserProfile?.fullName
            binding.profileAvatar.loadImage(
                fsUserProfile?.avatarUrl
                    ?: resources.getDrawable(R.drawable.ic_profile_placeholder_small, resources.newTheme())
            )
        } ?: kotlin.run {
            binding.profileDetails.visibility = View.GONE
        }
    }

    internal fun navigateToWorkout(workout: Workout) {
        val action = MeFragmentDirections.actionMeToPreWorkoutSheet()
        action.workout = workout
        // Sets ME as the video origin on the injected view model before navigating, so it is
        // already in place when the sheet opens.
        prePostVideoViewModel.exerciseVideoOrigin = VideoOrigin.ME
        findNavController().navigate(action)
    }

    fun setupLatestAchievements() {
        // A new adapter is made each time the view is created, so it never outlives the view it is
        // attached to.
        achievementsAdapter = AchievementsAdapter()
        binding.achievementRecyclerView.adapter = achievementsAdapter

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. For
        // example, five achievements keep indices 0–2, two achievements pass through unchanged,
        // and an empty list clears the adapter.
        achievementViewModel.allAchievements.observe(viewLifecycleOwner, { achievements ->
            // Only the first three achievements are shown
            achievementsAdapter.submitList(achievements.filterIndexed { index, _ ->
                index < 3
            })
        })
    }

    fun navigateToSchedule(view: View) {
        val action = MeFragmentDirections.actionMeToSchedule()
        AnalyticsService.shared.logEvent(Event.VIEW_SCHEDULE_SUMMARY)
        findNavController().navigate(action)
    }

    fun navigateToAchievements(view: View) {
        val action = MeFragmentDirections.actionMeToAchievements()
        AnalyticsService.shared.logEvent(Event.VIEW_ACHIEVEMENTS_SUMMARY)
        findNavController().navigate(action)
    }

    fun navigateToGoals(view: View) {
        val action = MeFragmentDirections.actionMeToGoalsAndStreaks()
        findNavController().navigate(action)
    }

    fun navigateToScorecard(view: View) {
        val action = MeFragmentDirections.actionMeToScorecard()
        findNavController().navigate(action)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the bottom nav is shown again and the
        // screen name is logged each time the user returns here.
        showBottomNav()
        AnalyticsService.shared.logScreenName("me main", "me")
    }
}

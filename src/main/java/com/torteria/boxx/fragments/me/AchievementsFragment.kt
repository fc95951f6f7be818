/*
 * Shows achievement badges in six lists, one per achievement type, with one row for each period of
 * that type. Each list gets its own adapter when the view is created. Every update of the earned
 * achievements rebuilds and resubmits all six lists, and a row is dated only when an earned record
 * matches it.
 */
package com.torteria.boxx.fragments.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.adapters.AchievementsAdapter
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.databinding.FragmentAchievementsBinding
import com.torteria.boxx.enums.AchievementType
import com.torteria.boxx.models.Achievement
import com.torteria.boxx.viewmodels.AchievementViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Every badge of each [AchievementType], dated where earned (nav_graph_me's achievementsFragment, reached from MeFragment). */
class AchievementsFragment : Fragment() {

    private val achievementViewModel by viewModel<AchievementViewModel>()
    private lateinit var binding: FragmentAchievementsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAchievementsBinding.inflate(inflater, container, false)
        binding.toolbar.onBack = { findNavController().navigateUp() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns each type's list view into the adapter set on it, so the observer below submits
        // rows by type alone.
        val lists = mapOf(
            AchievementType.BOXING to binding.boxingAchievementRecyclerView,
            AchievementType.STRENGTH to binding.strengthAchievementRecyclerView,
            AchievementType.CARDIO to binding.cardioAchievementRecyclerView,
            AchievementType.RECOVER to binding.recoveryAchievementRecyclerView,
            AchievementType.WEEKLY_STREAK to binding.weeklyStreaksAchievementRecyclerView,
            AchievementType.GOAL_STREAK to binding.goalsAchievementRecyclerView
        ).mapValues { (_, list) -> AchievementsAdapter().also { list.adapter = it } }
        achievementViewModel.allAchievements.observe(viewLifecycleOwner) { earned ->
            lists.forEach { (type, adapter) ->
                val milestoneType = if (type.isMilestone) type.title else null
                // One row per period, earned or not; e.g. category "c" with milestone title "t"
                // and period 5 gives id "c_t_5", while a type that is not a milestone gives
                // "c__5".
                adapter.submitList(type.achievementPeriod.map { period ->
                    val id = "${type.category}_${milestoneType ?: ""}_$period"
                    // A row is earned when a record has the same category and period and a type
                    // equal to the milestone title, which for types that are not milestones means
                    // a null type; the first such record gives the date, and unmatched rows get a
                    // null date.
                    val date = earned.firstOrNull { it.category == type.category && it.period == period && it.type == milestoneType }?.date
                    Achievement(id, type.category, date, period, milestoneType)
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from another screen counts again.
        AnalyticsService.shared.logScreenName("achievements", "me")
    }
}

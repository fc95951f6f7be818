package com.torteria.boxx.fragments.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteria.boxx.adapters.AchievementsAdapter
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.views.BackToolbar
import com.torteria.boxx.viewmodels.AchievementViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** All of the profile's achievements in a grid (nav_graph_me's achievementsFragment, reached from MeFragment). */
class AchievementsFragment : Fragment() {

    private val achievementViewModel by viewModel<AchievementViewModel>()
    private val achievementsAdapter = AchievementsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val toolbar = BackToolbar(context).apply { onBack = { findNavController().navigateUp() } }
        val list = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = achievementsAdapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        achievementViewModel.allAchievements.observe(viewLifecycleOwner) { achievementsAdapter.submitList(it) }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsService.shared.logScreenName("achievements", "me")
    }
}

/*
 * Runs a multi-step profile setup in a ViewPager2 whose pages come from UserSetUpSteps, with
 * swiping disabled so the bound Next and Back handlers drive paging. A page-change callback copies
 * the position into the binding's currentPage, which onNext compares with the last step index to
 * choose between advancing and creating the profile. Profile creation reports back through
 * onComplete as the Task listener, which either shows the error or navigates onward once resumed,
 * based on the cached user's punch pod flags and a stored tracker list. System back presses are
 * routed to onBack, which leaves the flow only from the first page.
 */
package com.torteria.boxx.fragments.onboarding

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.databinding.FragmentUserPreferencePagerBinding
import com.torteria.boxx.enums.BottomNavBarItem
import com.torteria.boxx.enums.UserSetUpSteps
import com.torteria.boxx.extensions.hideBottomNav
import com.torteria.boxx.extensions.switchTabTo
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.android.ext.android.inject
import java.util.Locale

class UserPreferencePagerFragment : Fragment(), OnCompleteListener<Void> {

  private val userPreferenceVM: UserPreferenceViewModel by inject()
  private val sharedPreferences: SharedPreferences by inject()
  private lateinit var binding: FragmentUserPreferencePagerBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentUserPreferencePagerBinding.inflate(inflater, container, false)
    // Exposes this fragment to the layout's data binding as its handler.
    binding.handler = this
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    userPreferenceVM.fetch()
    setupPager()
    setupObserver()
    hideBottomNav()

    // Bound to viewLifecycleOwner so the callback is removed with the view; it is enabled from the
    // start, so back always goes through onBack while the view exists.
    activity?.onBackPressedDispatcher?.addCallback(
      viewLifecycleOwner,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          onBack(view)
        }
      }
    )
  }

  fun onNext(view: View) {
    userPreferenceVM.isNextClicked.postValue(true)

    // With three steps the last index is 2, so Next on page 2 creates the profile instead of
    // advancing.
    if (binding.currentPage == UserSetUpSteps.values().size - 1) {
      userPreferenceVM.createProfile(this)
      AnalyticsService.shared.logEvent(Event.REGISTER_COMPLETE)
    } else {
      // Page 0 logs REGISTER_ONE; any other page before the last logs REGISTER_TWO, with goals
      // joined by "|" and lowercased (goals A and B give "a|b"), or null values when nothing is
      // selected.
      if (binding.pager.currentItem == 0)
        AnalyticsService.shared.logEvent(Event.REGISTER_ONE)
      else
        AnalyticsService.shared.logEvent(
          Event.REGISTER_TWO, bundleOf(
            Pair(
              "workout_goals",
              userPreferenceVM.selectedGoals.value
                ?.joinToString("|", transform = { it.name })
                ?.lowercase(Locale.ROOT)
            ),
            Pair(
              "level",
              userPreferenceVM.selectedLevel.value
                ?.name?.lowercase(Locale.ROOT)
            )
          )
        )

      binding.pager.setCurrentItem(binding.pager.currentItem + 1)
    }
  }

  fun onBack(view: View) {
    // Only the first page leaves the flow; later pages step back one.
    if (binding.pager.currentItem == 0) {
      findNavController().navigateUp()
    } else {
      binding.pager.setCurrentItem(binding.pager.currentItem - 1)
    }
  }

  fun setupObserver() {
    userPreferenceVM.isDetailsFormCompleted.observe(viewLifecycleOwner) {
      binding.formCompleted = it
    }
  }

  fun setupPager() {
    binding.pager.adapter = UserPreferencePagerAdapter(childFragmentManager, lifecycle)
    // Pages change only through onNext and onBack, so the analytics and last-step checks cannot be
    // skipped by swiping.
    binding.pager.isUserInputEnabled = false
    binding.dotsIndicator.attachTo(binding.pager)

    binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        binding.currentPage = position
      }
    })
  }

  override fun onComplete(task: Task<Void>) {
    if (!task.isSuccessful) {
      context?.let { Toast.makeText(it, task.exception?.message, Toast.LENGTH_LONG).show() }
      return
    }
    // Navigation waits until the fragment is at least resumed.
    lifecycleScope.launchWhenResumed {
      // A null cachedUser fails the first check and takes the else branch.
      if (
        FirebaseUserService.shared.cachedUser?.hasPunchPods == true
        && FirebaseUserService.shared.cachedUser?.waitingForPunchPods == false
      ) {
        // A missing key yields "", which Gson parses to null, so the empty-list check also covers
        // users with no stored trackers.
        sharedPreferences.getString("TrackerList", "")
          .let { trackerJson ->
            val trackerList = Gson().fromJson(
              trackerJson,
              object : TypeToken<ArrayList<String?>?>() {}.type
            ) as List<*>?

            if (trackerList.isNullOrEmpty()) {
              findNavController().navigate(R.id.action_userPreference_to_trackerSetup)
            } else {
              // Clears back to the start destination but keeps it (inclusive false), so the setup
              // screens are gone before switching tabs.
              findNavController().popBackStack(
                findNavController().graph.startDestinationId,
                false
              )
              switchTabTo(BottomNavBarItem.TODAY)
            }
          }

      } else {
        findNavController().popBackStack(
          findNavController().graph.startDestinationId,
          false
        )
        switchTabTo(BottomNavBarItem.TODAY)
      }
    }
  }

  private inner class UserPreferencePagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * One page per UserSetUpSteps constant, which keeps this count in step with the last-index
     * check in onNext.
     */
    override fun getItemCount() = UserSetUpSteps.values().size
    override fun createFragment(position: Int) = UserSetUpSteps.values()[position].fragment
  }
}

/*
 * Asks during onboarding whether the user owns the tracker, while a looping tracker animation
 * plays. The layout calls the three public answer methods through the binding's handler. Each
 * answer sets two flags on the onboarding view model, logs a matching analytics event and then
 * navigates to the login/signup screen. Pressing back leaves onboarding through onBack instead of
 * going to the previous screen.
 */
package com.torteria.boxx.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.databinding.FragmentValidatePunchPodsBinding
import com.torteria.boxx.enums.BottomNavBarItem
import com.torteria.boxx.extensions.hideBottomNav
import com.torteria.boxx.extensions.switchTabTo
import com.torteria.boxx.viewmodels.OnboardingViewModel

class ValidatePunchPodsFragment : Fragment() {
    private lateinit var binding: FragmentValidatePunchPodsBinding
    /**
     * Resolved once, when the fragment is constructed: the shared instance if one exists,
     * otherwise a new one.
     */
    val onboardingViewModel = OnboardingViewModel.shared ?: OnboardingViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentValidatePunchPodsBinding.inflate(inflater, container, false)
        // Lets the layout's click bindings call the answer methods; each is passed the clicked
        // View, which is why they keep an unused parameter.
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNav()
        setupVideo()
        // Enabled from the start and tied to the view's lifecycle, so back goes to onBack only
        // while this view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
    }

    private fun setupVideo() {
        binding.videoView.setVideoPath("android.resource://${context?.packageName}/${R.raw.boxx_tracker_animation}")
        // Looping can only be set on the MediaPlayer, which the prepared listener supplies.
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
        }
        binding.videoView.start()
    }

    /**
     * The answers map to (hasPunchPods, waitingPunchPods) as yes (true, false), pending (true,
     * true) and no (false, false), so waiting is only set together with has.
     */
    fun onHavePunchPods(@Suppress("UNUSED_PARAMETER") view: View) {
        onboardingViewModel.hasPunchPods = true
        onboardingViewModel.waitingPunchPods = false
        AnalyticsService.shared.logEvent(
            Event.TRACKER_CONFIRMED,
            bundleOf("tracker_owned" to "yes"),
        )
        goToSignUp()
    }

    fun onWaitingPunchPods(@Suppress("UNUSED_PARAMETER") view: View) {
        onboardingViewModel.hasPunchPods = true
        onboardingViewModel.waitingPunchPods = true
        AnalyticsService.shared.logEvent(
            Event.TRACKER_PENDING,
            bundleOf("tracker_owned" to "pending"),
        )
        goToSignUp()
    }

    fun onNoPunchPods(@Suppress("UNUSED_PARAMETER") view: View) {
        onboardingViewModel.hasPunchPods = false
        onboardingViewModel.waitingPunchPods = false
        AnalyticsService.shared.logEvent(
            Event.TRACKER_MISSING,
            bundleOf("tracker_owned" to "no"),
        )
        goToSignUp()
    }

    fun goToSignUp() {
        val action = ValidatePunchPodsFragmentDirections.actionValidatePunchPodsFragmentToLoginSignupFragment()
        findNavController().navigate(action)
    }

    // Leaves onboarding: returns to the graph's start and selects the Today tab.
    fun onBack() {
        // Non-inclusive, so the start destination stays and every entry above it is removed.
        findNavController().popBackStack(findNavController().graph.startDestinationId, false)
        switchTabTo(BottomNavBarItem.TODAY)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsService.shared.logScreenName("tracker confirmation", "onboarding")
    }
}

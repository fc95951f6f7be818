/*
 * Shows the tracker setup screen. It inflates a data-bound layout that uses this fragment as its
 * handler, hides the bottom navigation, loops a bundled video and sends back presses to onBack.
 * One action logs a pairing-start analytics event and navigates into the connect flow. The other
 * pops the back stack to the graph's start destination, switches to the Today tab and shows the
 * bottom navigation again.
 */
package com.torteria.boxx.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.databinding.FragmentTrackerSetupBinding
import com.torteria.boxx.enums.BottomNavBarItem
import com.torteria.boxx.extensions.hideBottomNav
import com.torteria.boxx.extensions.showBottomNav
import com.torteria.boxx.extensions.switchTabTo

class TrackerSetupFragment : Fragment() {

    private lateinit var binding: FragmentTrackerSetupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrackerSetupBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout's binding expressions as handler.
        binding.handler = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNav()


        setupVideo()

        // The callback is tied to viewLifecycleOwner, so it goes away with the view, and it is
        // enabled from the start, so back presses go to onBack instead of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack(view)
                }
            })
    }

    private fun setupVideo() {
        binding.videoView.setVideoPath("android.resource://${context?.packageName}/${R.raw.opening_punch_pods}")
        binding.videoView.setOnPreparedListener { mediaPlayer->
            mediaPlayer.isLooping = true
        }
        binding.videoView.start()
    }

    fun onSetupTrackers(view: View) {
        AnalyticsService.shared.logEvent(Event.TRACKER_PAIRING_START)
        this.findNavController()
            .navigate(R.id.action_trackerSetup_to_connectFlow)
        hideBottomNav()
    }

    fun onBack(view: View) {
        findNavController().popBackStack(findNavController().graph.startDestinationId, false)
        switchTabTo(BottomNavBarItem.TODAY)
        showBottomNav()

    }
}

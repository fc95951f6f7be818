/*
 * Plays a looping intro video chosen by device type and orientation, then slides in a button after
 * a delay. The button navigates to the today screen and logs the onboarding start. Playback pauses
 * in onStop and restarts in onResume. A configuration change reruns the video selection.
 */
package com.torteria.boxx.fragments.onboarding

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Slide
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.databinding.FragmentIntroBinding
import com.torteria.boxx.extensions.isLandscape

class IntroFragment: Fragment() {
    private lateinit var binding: FragmentIntroBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMarketingVideo()
        setupButtonVisibility()
        binding.takeALookButton.setOnClickListener { toTodayScreen() }
    }

    private fun setupMarketingVideo() {
        // The is_mobile flag picks the phone video; otherwise the tablet video is chosen by the
        // current orientation.
        val videoRes = if (resources.getBoolean(R.bool.is_mobile)) {
            R.raw.boxx_intro_video
        } else {
            val configuration = resources.configuration
            if (configuration.isLandscape) {
                R.raw.boxx_intro_video_tablet_landscape
            } else {
                R.raw.boxx_intro_video_tablet
            }
        }
        // Builds an android.resource URI from the package name and the raw resource id.
        binding.videoView.setVideoPath("android.resource://${context?.packageName}/$videoRes")
        // Looping can only be set on the MediaPlayer, which exists only once the video is
        // prepared.
        binding.videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
        }
        binding.videoView.start()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the start in onResume, so the video pauses while hidden and resumes on
        // return.
        binding.videoView.pause()
    }

    private fun setupButtonVisibility() {
        val handler = Handler(Looper.getMainLooper())
        // The button becomes visible 5000 ms after the view is created. It appears through a 500
        // ms slide transition limited to that button inside linearView.
        handler.postDelayed({
            val slide = Slide()
            slide.duration = 500
            slide.addTarget(binding.takeALookButton)
            TransitionManager.beginDelayedTransition(binding.linearView, slide)
            binding.takeALookButton.visibility = View.VISIBLE
        }, 5000)
    }

    fun toTodayScreen() {
        findNavController().navigate(R.id.action_introFragment_to_navigation_today)
        // The event is logged after the navigate call returns.
        AnalyticsService.shared.logEvent(Event.ONBOARDING_START)
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
        AnalyticsService.shared.logScreenName(
            screenName = "welcome screen",
            screenClass = "onboarding"
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Loads the video again so the tablet variant matches the new orientation.
        setupMarketingVideo()
    }

}

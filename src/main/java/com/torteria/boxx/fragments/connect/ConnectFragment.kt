/*
 * Shows the connect screen, built in Compose, inside a fragment, and turns its button callbacks
 * into navigation or an external link. The three view models are handed to the screen or to the
 * next destination. The manual-workout path records where the video came from before it navigates.
 * The store link opens in another app, and every resume logs an analytics screen event.
 */
package com.torteria.boxx.fragments.connect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.compose.connect.ConnectScreen
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.enums.VideoOrigin
import com.torteria.boxx.enums.WebContent
import com.torteria.boxx.viewmodels.BleConnectionViewModel
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject

class ConnectFragment : Fragment() {

    /**
     * Koin's inject() resolves lazily, so each view model is looked up the first time it is read.
     */
    private val bleConnectionViewModel: BleConnectionViewModel by inject()
    private val trackerViewModel: TrackerViewModel by inject()
    private val prePostVideoViewModel: PrePostVideoViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Frees the composition when the fragment's view is destroyed. It does not outlive the
        // fragment, so the screen can be rebuilt when returning from the back stack.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            MdcTheme {
                // Sits inside MdcTheme, so values BoxxTheme sets take priority over those adapted
                // from the view-system Material theme.
                BoxxTheme {
                    ConnectScreen(
                        bleConnectionViewModel = bleConnectionViewModel,
                        trackerViewModel = trackerViewModel,
                        onStartConnection = ::navigateToConnectionFlow,
                        onStartMetricMode = ::navigateToManualWorkout,
                        onStore = { onWebContent(WebContent.STORE) }
                    )
                }
            }
        }
    }

    private fun navigateToConnectionFlow() {
        findNavController().navigate(
            ConnectFragmentDirections.actionConnectToConnectFlow()
        )
    }

    private fun navigateToManualWorkout() {
        val action = ConnectFragmentDirections.actionConnectToManualWorkoutSheet()
        // Set before navigating so the destination sheet sees CONNECT as the origin.
        prePostVideoViewModel.exerciseVideoOrigin = VideoOrigin.CONNECT
        findNavController().navigate(action)
    }

    fun onWebContent(content: WebContent) {
        // A detached fragment has a null context, and then the tap is ignored.
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(content.getURL(it)))
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs after returning from a pushed destination or the browser, so each visit is
        // logged again.
        AnalyticsService.shared.logScreenName(screenName = "tracker main", screenClass = "connect")
    }
}

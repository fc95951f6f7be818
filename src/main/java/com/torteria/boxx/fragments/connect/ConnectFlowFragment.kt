/*
 * Hosts the Compose connection-flow screen inside a fragment, handing it the Bluetooth and tracker
 * view models resolved through Koin. When the screen asks to play a video item, the fragment
 * records the connection flow as the video's origin in the shared pre/post video view model and
 * then navigates to the video destination. Whenever the view is created, it clears the
 * tracker-forgotten flag and requests Bluetooth permissions. Each time the fragment resumes, it
 * logs the pairing screen name to analytics.
 */
package com.torteria.boxx.fragments.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.compose.connect.ConnectionFlowScreen
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.enums.VideoOrigin
import com.torteria.boxx.extensions.requestBluetoothPermissions
import com.torteria.boxx.interfaces.VideoItem
import com.torteria.boxx.viewmodels.BleConnectionViewModel
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject

class ConnectFlowFragment : Fragment() {

    /**
     * Koin's inject() resolves lazily, on first access, which here is during composition.
     */
    private val bleConnectionViewModel: BleConnectionViewModel by inject()
    private var needToTriggerScanning = false
    private val prePostVideoViewModel: PrePostVideoViewModel by inject()
    private val trackerViewModel: TrackerViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, so the composition is torn down with the
        // view rather than when the ComposeView is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // MdcTheme supplies the Material theme read from the Android context, and the inner
            // BoxxTheme overrides it for the screen.
            MdcTheme {
                BoxxTheme {
                    ConnectionFlowScreen(
                        bleConnectionViewModel = bleConnectionViewModel,
                        trackerViewModel = trackerViewModel,
                        onPlay = { navigateToVideo(it) }
                    )
                }
            }
        }
    }

    /**
     * Navigates to the video fragment for the given [VideoItem]
     */
    private fun navigateToVideo(item: VideoItem) {
        val action = ConnectFlowFragmentDirections.actionConnectFlowToVideo()
        action.setVideoItem(item)
        // Set before navigating, so the origin is already in place when the video destination
        // starts.
        prePostVideoViewModel.exerciseVideoOrigin = VideoOrigin.CONNECTION_FLOW
        findNavController().navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // reset this value, just to make sure
        bleConnectionViewModel.trackerForgotten.postValue(false)
        requestBluetoothPermissions()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the video screen logs this screen again.
        AnalyticsService.shared.logScreenName("tracker_pairing")
    }
}

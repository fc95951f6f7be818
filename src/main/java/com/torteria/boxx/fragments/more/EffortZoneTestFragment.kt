/*
 * Shows the effort zone test page with a back button and a start button. Starting records the
 * profile as the video's origin, then opens the video screen with a calibration video as its item.
 */
package com.torteria.boxx.fragments.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.R
import com.torteria.boxx.databinding.FragmentEffortZoneTestBinding
import com.torteria.boxx.enums.VideoOrigin
import com.torteria.boxx.models.CalibrationVideo
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import org.koin.android.ext.android.inject

/** The effort zone test (nav_graph_more's effortZoneTestFragment, reached from ProfileFragment): plays the calibration video. */
class EffortZoneTestFragment : Fragment() {
    private lateinit var binding: FragmentEffortZoneTestBinding
    private val prePostVideoViewModel: PrePostVideoViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEffortZoneTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        // Looked up by id rather than through the binding; the !! throws if the inflated layout
        // has no view with that id.
        view.findViewById<Button>(R.id.start_button)!!.setOnClickListener {
            // VideoFragment returns to profileFragment and shows the calibration post-workout sheet for this origin
            prePostVideoViewModel.exerciseVideoOrigin = VideoOrigin.PROFILE
            // The origin is set first, so it is already in place when the video screen opens.
            findNavController().navigate(EffortZoneTestFragmentDirections.actionEffortZoneTestToVideo().setVideoItem(CalibrationVideo()))
        }
    }
}

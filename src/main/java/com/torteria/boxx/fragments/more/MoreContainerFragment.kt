/*
 * Only inflates the container layout and keeps its binding; it adds no handlers or state of its
 * own, so whatever the tab shows comes from that layout.
 */
package com.torteria.boxx.fragments.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torteria.boxx.databinding.FragmentMoreContainerBinding

/**
 * Container for the "more" tab: hosts its own navigation (nav_graph_more).
 */
class MoreContainerFragment : Fragment() {
    private lateinit var binding: FragmentMoreContainerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreContainerBinding.inflate(inflater, container, false)
        return binding.root
    }
}

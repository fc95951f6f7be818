/*
 * Fragment that hosts the discover screen's components; it only inflates its layout through view
 * binding and keeps the binding for later access.
 */
package com.torteria.boxx.fragments.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.torteria.boxx.databinding.FragmentDiscoverContainerBinding

/**
 * Container for discover components
 */
class DiscoverContainerFragment : Fragment() {

    private lateinit var binding: FragmentDiscoverContainerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDiscoverContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

}

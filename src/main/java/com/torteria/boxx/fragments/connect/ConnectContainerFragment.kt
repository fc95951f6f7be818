/*
 * Inflates the connect-flow layout and returns its root, adding no logic beyond holding the
 * binding.
 */
package com.torteria.boxx.fragments.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torteria.boxx.databinding.FragmentConnectContainerBinding

/**
 * This is just a container for the "connect" flow.
 */
class ConnectContainerFragment : Fragment() {
    private lateinit var binding: FragmentConnectContainerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        binding = FragmentConnectContainerBinding.inflate(inflater, container, false)

        return binding.root
    }
}

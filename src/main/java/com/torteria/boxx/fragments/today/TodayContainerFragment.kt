/*
 * Inflates the Today tab's container layout and returns its root, with no click handler or other
 * logic of its own.
 */
package com.torteria.boxx.fragments.today

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torteria.boxx.databinding.FragmentTodayContainerBinding

class TodayContainerFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentTodayContainerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTodayContainerBinding.inflate(inflater, container, false)
        return binding.root
    }
}

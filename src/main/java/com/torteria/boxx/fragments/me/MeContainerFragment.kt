/*
 * Inflates the container layout through its view binding and returns the binding's root as the
 * fragment's view.
 */
package com.torteria.boxx.fragments.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torteria.boxx.databinding.FragmentMeContainerBinding

class MeContainerFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMeContainerBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeContainerBinding.inflate(inflater, container, false)
        return binding.root
    }
}

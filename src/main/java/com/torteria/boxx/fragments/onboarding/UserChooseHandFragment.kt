/*
 * Lets the user pick a lead hand during onboarding. The binding's isLeftHanded flag reflects the
 * choice, and each choice writes the matching Stance title into the stance of the shared user
 * profile. The right hand is selected each time the view is created.
 */
package com.torteria.boxx.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.torteria.boxx.databinding.FragmentUserChooseHandBinding
import com.torteria.boxx.enums.Stance
import com.torteria.boxx.viewmodels.UserPreferenceViewModel

class UserChooseHandFragment : Fragment() {

    private lateinit var binding: FragmentUserChooseHandBinding

    val userPreferenceViewModel = UserPreferenceViewModel.shared


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentUserChooseHandBinding.inflate(inflater, container, false)
        binding.handler = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onRight(view) // Set default selection
    }


    fun onLeft(view: View) {
        binding.isLeftHanded = true
        // Every step here is null-safe, so when the shared view model, its profile or the profile
        // value is absent, only the binding flag changes.
        userPreferenceViewModel?.userProfile?.value?.stance = Stance.SOUTHPAW.title
    }

    fun onRight(view: View) {
        binding.isLeftHanded = false
        userPreferenceViewModel?.userProfile?.value?.stance = Stance.ORTHODOX.title

    }
}

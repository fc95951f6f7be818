/*
 * Shows and edits the signed-in user's profile through data binding, with this fragment set as the
 * layout's handler. The view model's profile LiveData fills the binding, and the avatar is
 * reloaded from that bound profile on every resume. A photo chosen on another screen comes back as
 * a navigation result, is shown at once and is saved as the profile's avatar URL. Edit and test
 * actions leave through the navigation controller.
 */
package com.torteria.boxx.fragments.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.R
import com.torteria.boxx.databinding.FragmentProfileBinding
import com.torteria.boxx.enums.UserDetailType
import com.torteria.boxx.extensions.getNavigationResult
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import io.getstream.avatarview.AvatarView
import io.getstream.avatarview.coil.loadImage
import org.koin.android.ext.android.inject

class ProfileFragment : Fragment() {
    private lateinit var binding: FragmentProfileBinding
    private val userPreferenceViewModel: UserPreferenceViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Layout expressions can call this fragment's public methods through the handler variable.
        binding.handler = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
        binding.toolbar.onBack = {
            onBack()
        }
        // Listens for a String result stored under "Photo" on this destination's back stack entry;
        // the avatar updates even when no profile is bound, but the save runs only if one is.
        getNavigationResult<String>(R.id.profileFragment, "Photo") {
                setupAvatar(it)
                binding.fsUserProfile?.let { userProfile ->
                    userPreferenceViewModel.updateProfile(
                        userProfile.id,
                        UserProfile(avatarUrl = it)
                    ) {

                    }
                }
        }
    }

    fun setupAvatar(url: String?) {
        val avatar: AvatarView = binding.avatar
        // A null URL falls back to the placeholder drawable, so loadImage gets either the URL
        // string or a Drawable.
        val avatarSource = url ?: resources.getDrawable(
            R.drawable.ic_profile_placeholder,
            resources.newTheme()
        )
        avatar.loadImage(avatarSource)
        
    }

    fun onEdit(userDetailType: UserDetailType) {
        findNavController().navigate(
            when (userDetailType) {
                UserDetailType.GOALS -> ProfileFragmentDirections.actionProfileToEditGoals()
                UserDetailType.WORKOUT_TYPE -> ProfileFragmentDirections.actionProfileToEditWorkoutPreference()
                else -> ProfileFragmentDirections.actionProfileToEditUserDetails(userDetailType)

            }
        )
    }


    fun setupObserver() {
        // Bound to the view's lifecycle, so updates stop once the view is destroyed.
        userPreferenceViewModel.fsUserProfile.observe(viewLifecycleOwner) { fsUserProfile ->
            binding.fsUserProfile = fsUserProfile
        }
    }

    fun onBack() {
        findNavController().navigateUp()
    }

    fun showDialog(view: View) {
        // The navigation waits until the fragment is resumed before it runs.
        lifecycleScope.launchWhenResumed {
            findNavController().navigate(R.id.action_profile_to_bottomSheetPhotoSelector)
        }
    }

    fun onEffortZoneTest(view: View) {
        findNavController().navigate(R.id.action_profile_to_effortZoneTest)
    }

    override fun onResume() {
        super.onResume()
        // Before the observer delivers a profile the bound value is null, so the placeholder is
        // shown.
        setupAvatar(binding.fsUserProfile?.avatarUrl)
    }
}

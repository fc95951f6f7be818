/*
 * Builds the more tab's menu: a signed-out user sees a sign-up link, and a signed-in user sees the
 * profile from the preference view model with its avatar. The layout calls the public handlers
 * through the binding. They open the profile or the preferences, sign-in, the account page,
 * subscription management or an outside web page.
 */
package com.torteria.boxx.fragments.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.R
import com.torteria.boxx.databinding.FragmentMoreBinding
import com.torteria.boxx.enums.WebContent
import com.torteria.boxx.extensions.makeLinks
import com.torteria.boxx.extensions.openManageSubscription
import com.torteria.boxx.extensions.showBottomNav
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import io.getstream.avatarview.coil.loadImage
import org.koin.android.ext.android.inject

class MoreFragment : Fragment() {
    private lateinit var binding: FragmentMoreBinding
    private val userPreferenceViewModel: UserPreferenceViewModel by inject()
    private val firebaseUserService: FirebaseUserService by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        binding.handler = this
        // Fixed when the view is created; a sign-in made elsewhere shows here only once the view
        // is made again.
        binding.isLoggedOut = firebaseUserService.userId == null
        // Makes the sign-up text within the label a link that opens the onboarding flow.
        binding.signUpTextView.makeLinks(Pair(getString(R.string.sign_up), View.OnClickListener {
            findNavController().navigate(MoreFragmentDirections.actionMoreToNavGraphOnboarding())
        }))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null profile falls back to the placeholder image; the stored profile also decides
        // where editing leads.
        userPreferenceViewModel.fsUserProfile.observe(viewLifecycleOwner) { fsProfile ->
            binding.fsProfile = fsProfile
            binding.avatar.loadImage(fsProfile?.avatarUrl ?: R.drawable.ic_profile_placeholder)
        }
    }

    // back from sign-in or the account page, which hide the tabs
    override fun onResume() {
        super.onResume()
        showBottomNav()
    }

    // A signed-in user without a profile finishes the preferences first
    fun onEditProfile() {
        findNavController().navigate(
            if (binding.fsProfile == null) MoreFragmentDirections.actionMoreToUserPreference()
            else MoreFragmentDirections.actionMoreToProfile()
        )
    }

    fun onLogin() {
        // This action takes a boolean argument, passed here as true.
        findNavController().navigate(MoreFragmentDirections.actionMoreToLoginSignup(true))
    }

    fun onAccount() {
        findNavController().navigate(MoreFragmentDirections.actionMoreToAccount())
    }

    fun onMembership() {
        openManageSubscription(requireContext())
    }

    fun onWebContent(content: WebContent) {
        // Opens the content's address in whichever app handles viewing it, outside this app.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(content.getURL(requireContext()))))
    }
}

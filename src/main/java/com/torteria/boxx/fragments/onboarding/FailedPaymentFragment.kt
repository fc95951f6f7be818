/*
 * Shows a failed-payment screen and keeps the bottom navigation hidden while it is visible. The
 * manage-payment button hands off to the subscription-management extension. The toolbar back
 * action and the system back press both go through onCancel, which leaves the screen and brings
 * the bottom navigation back.
 */
package com.torteria.boxx.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.databinding.FragmentFailedPaymentBinding
import com.torteria.boxx.extensions.hideBottomNav
import com.torteria.boxx.extensions.openManageSubscription
import com.torteria.boxx.extensions.showBottomNav

class FailedPaymentFragment: Fragment() {
    private lateinit var binding: FragmentFailedPaymentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFailedPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden on entry; onCancel is the only path here that shows it again.
        hideBottomNav()
        binding.toolbar.onBack = { onCancel() }
        binding.managePaymentButton.setOnClickListener { onManagePayment() }
        // The callback is enabled and tied to the view lifecycle, so it is dropped with the view
        // and catches system back while shown.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { onCancel() }
            })
    }

    fun onManagePayment() {
        // Does nothing once the fragment is detached and context is null.
        context?.run { openManageSubscription(this) }
    }

    fun onCancel() {
        findNavController().navigateUp()
        showBottomNav()
    }

}

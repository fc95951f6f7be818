/*
 * Shows the signed-in email and offers sign-out and account deletion, with the layout calling the
 * public handlers through the binding. Deletion asks for confirmation and then tries to delete. On
 * failure it asks for the password, re-authenticates with the stored email and tries again,
 * repeating until deletion succeeds or the user cancels.
 */
package com.torteria.boxx.fragments.more

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.databinding.FragmentAccountBinding
import com.torteria.boxx.databinding.ViewDeleteAccountDialogBinding
import com.torteria.boxx.databinding.ViewReauthenticateDialogBinding
import com.torteria.boxx.services.FirebaseAuthService
import com.torteria.boxx.services.FirebaseUserService
import org.koin.android.ext.android.inject

class AccountFragment : Fragment() {
    private lateinit var binding: FragmentAccountBinding
    private val firebaseAuthService: FirebaseAuthService by inject()
    private val firebaseUserService: FirebaseUserService by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        binding.handler = this
        // Read once when the view is created; the password dialog later signs in with this same
        // value.
        binding.userEmail = firebaseUserService.userEmail
        binding.toolbar.onBack = { findNavController().navigateUp() }
        return binding.root
    }

    fun onSignOut() {
        firebaseAuthService.signOut()
        // Leaves the page straight after signing out, as the sign-out call takes no callback to
        // wait for.
        findNavController().navigateUp()
    }

    fun onDeleteAccount() {
        val dialogBinding = ViewDeleteAccountDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).show()
        dialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        // The confirmation closes before deletion starts, so a later password dialog is the only
        // dialog on screen.
        dialogBinding.deleteButton.setOnClickListener {
            dialog.dismiss()
            deleteAccount()
        }
    }

    // Firebase refuses to delete an account without a recent sign-in: ask for the password, then try again
    private fun deleteAccount() {
        // Any non-null exception, whatever its cause, opens the password dialog.
        firebaseAuthService.delete { exception ->
            if (exception == null) findNavController().navigateUp() else showReauthenticateDialog()
        }
    }

    private fun showReauthenticateDialog() {
        val dialogBinding = ViewReauthenticateDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).show()
        dialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        dialogBinding.deleteButton.setOnClickListener {
            val password = dialogBinding.deleteAccountPasswordEditText.text.toString()
            // On success the dialog closes and deletion is tried again, which brings the dialog
            // back if it fails once more; on error the message shows as a long toast and the
            // dialog stays open for another try.
            firebaseAuthService.authenticate(binding.userEmail ?: "", password) { error ->
                if (error == null) {
                    dialog.dismiss()
                    deleteAccount()
                } else {
                    Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}

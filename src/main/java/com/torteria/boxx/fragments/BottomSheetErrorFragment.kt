/*
 * Shows an error as a bottom sheet dialog, choosing its message from the error enum passed in the
 * navigation arguments. The layout receives the fragment as its handler, and its cancel action
 * calls onCancel, which dismisses the dialog. After the view exists, a show listener forces the
 * sheet open at its full measured height.
 */
package com.torteria.boxx.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.torteria.boxx.R
import com.torteria.boxx.databinding.FragmentBottomSheetErrorBinding
import com.torteria.boxx.enums.ProgramError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetErrorFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomSheetErrorBinding
    private val args by navArgs<BottomSheetErrorFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetErrorBinding.inflate(inflater, container, false)
        // Gives the bound layout this fragment as its handler, so click bindings in the layout can
        // call onCancel.
        binding.handler = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only PROGRAM_ALREADY_IN_PROGRESS has a message; every other error value shows empty
        // text.
        binding.message.text = when(args.error) {
            ProgramError.PROGRAM_ALREADY_IN_PROGRESS -> resources.getString(R.string.program_in_progress_error_message)
            else -> ""
        }

        // This is a hack for manually adjusting the height of the bottom sheet dialog
        val bottomSheet = view.parent as View
        // The sheet's height is only known once the dialog is shown, so the behavior is adjusted
        // here; a peek height equal to the full height makes collapsed and expanded look the same.
        dialog?.setOnShowListener {
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = bottomSheet.height
            }
        }
    }

    fun onCancel(view: View) {
        dismiss()
    }
}

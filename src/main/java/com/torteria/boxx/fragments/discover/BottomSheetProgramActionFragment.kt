/*
 * Bottom sheet for managing an active program, whose layout binding calls back into this fragment
 * for cancel and remove. onCreateView inflates the binding and sets this fragment as its handler,
 * then onViewCreated styles the sheet and makes it open fully expanded. Removing shows the hosting
 * activity's loader, asks ProgramService to end the program from the navigation arguments for the
 * cached profile, and once a response arrives hides the loader and dismisses.
 */
package com.torteria.boxx.fragments.discover

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.torteria.boxx.databinding.FragmentBottomSheetProgramActionBinding
import com.torteria.boxx.interfaces.delegates.ActivityLoaderDelegate
import com.torteria.boxx.services.ProgramService
import com.torteria.boxx.services.UserProfileService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Manage an active program */
class BottomSheetProgramActionFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentBottomSheetProgramActionBinding
    private val args: BottomSheetProgramActionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetProgramActionBinding.inflate(inflater, container, false).apply {
            handler = this@BottomSheetProgramActionFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning rather than combining leaves underline as the only paint flag on the cancel
        // text.
        binding.cancel.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // The view's parent is treated as the sheet container, so this cast needs the root to be
        // attached inside it.
        val bottomSheet = view.parent as View

        // Fix Transparent Shadow Background
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)

        // Show the BottomSheet fully expanded
        dialog?.setOnShowListener {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Setting peek height to the sheet's measured height means the collapsed state also
            // shows the whole sheet.
            bottomSheetBehavior.peekHeight = bottomSheet.height
        }
    }

    fun onCancel(view: View) = dismiss()

    fun onRemove(view: View) {
        (activity as? ActivityLoaderDelegate)?.startActivityLoader()
        // Nothing is ended unless both a cached profile id and a program argument exist.
        UserProfileService.shared.cachedProfile?.id?.let { profileId ->
            args.fsProgram?.let { program ->
                ProgramService.shared.end(profileId, program) { response ->
                    (activity as? ActivityLoaderDelegate)?.stopActivityLoader()
                    // The response content is not checked; the sheet closes after any response.
                    dismiss()
                }
            }
        }
    }

}

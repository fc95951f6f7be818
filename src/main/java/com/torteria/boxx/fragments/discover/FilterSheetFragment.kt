/*
 * Shows a filter sheet as a dialog pinned to the bottom of the screen, its content drawn by
 * Compose. The window is styled in onCreateView and sized in onViewCreated; the sheet gets the
 * injected FilterViewModel, the nav controller and a callback that opens the instructor filter
 * sheet.
 */
package com.torteria.boxx.fragments.discover

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.R
import com.torteria.boxx.compose.discover.DiscoverFilterSheet
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.viewmodels.FilterViewModel
import com.torteria.boxx.extensions.setDialogSize
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject

class FilterSheetFragment : androidx.fragment.app.DialogFragment() {

    private val filterViewModel: FilterViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Both calls set the window background, so this rounded-top drawable replaces the
        // transparent one set just before.
        dialog?.window?.setBackgroundDrawableResource(
            R.drawable.background_radius12_top_round_corners
        )
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the hosting view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    BoxxTheme {
                        // The trailing lambda routes the sheet to the instructor filter through
                        // this fragment's navigation.
                        DiscoverFilterSheet(filterViewModel, findNavController()) { navigateToInstructorsFilter() }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned the Compose view to the dialog.
        setDialogSize(100, 90)
    }

    private fun navigateToInstructorsFilter() {
        val action = FilterSheetFragmentDirections.actionFilterSheetToFilterInstructorSheet()
        findNavController().navigate(action)
    }
}

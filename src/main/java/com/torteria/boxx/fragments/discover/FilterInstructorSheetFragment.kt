/*
 * Shows the instructor filter as a dialog pinned to the bottom of the screen, with a Compose sheet
 * as its content. onCreateView styles the dialog window and returns a ComposeView. That view
 * renders DiscoverFilterInstructorSheet inside MdcTheme and BoxxTheme, with the injected
 * FilterViewModel and this fragment's NavController. onViewCreated then sizes the dialog.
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
import com.torteria.boxx.compose.discover.DiscoverFilterInstructorSheet
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.viewmodels.FilterViewModel
import com.torteria.boxx.extensions.setDialogSize
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject

class FilterInstructorSheetFragment :
    DialogFragment() {

    /**
     * Koin's inject gets this object from the Koin container rather than a ViewModelStore, so its
     * lifetime follows its Koin definition.
     */
    private val filterViewModel: FilterViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        dialog?.apply {
            window?.setGravity(Gravity.BOTTOM)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // This resource background replaces the transparent drawable set on the line above, so
            // only the rounded-top shape remains.
            window?.setBackgroundDrawableResource(R.drawable.background_radius12_top_round_corners)
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the dialog window closes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    BoxxTheme {
                        DiscoverFilterInstructorSheet(
                            filterViewModel = filterViewModel,
                            navController = findNavController()
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogSize(100, 90)
    }
}

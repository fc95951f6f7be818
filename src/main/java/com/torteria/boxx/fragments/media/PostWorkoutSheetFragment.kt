/*
 * Presents the post-workout summary as a Compose screen inside a bottom-sheet dialog, handing it
 * the calibration flag from the navigation arguments and two view models. The composable calls
 * back to close the sheet. Once the view exists, the sheet container is made transparent and, when
 * the dialog shows, opened fully at its laid-out height.
 */
package com.torteria.boxx.fragments.media

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.torteria.boxx.compose.media.PostWorkoutSheet
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.viewmodels.AchievementViewModel
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PostWorkoutSheetFragment : BottomSheetDialogFragment() {

    val args: PostWorkoutSheetFragmentArgs by navArgs()
    private val trackerViewModel by inject<TrackerViewModel>()
    /**
     * Scoped to this sheet, unlike the tracker model above, which is taken straight from the
     * injector.
     */
    private val achievementViewModel by viewModel<AchievementViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment view's lifecycle, so it is disposed when that
            // view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    BoxxTheme {
                        PostWorkoutSheet(args.isCalibrationTest, trackerViewModel, achievementViewModel) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content's parent is the sheet container; clearing its tint and background lets only
        // the composable's own drawing show.
        val bottomSheet = view.parent as View
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        // Runs once the dialog appears and the sheet has a height; expanding it and setting the
        // peek height to that full height keeps it from opening or settling half way.
        dialog?.setOnShowListener {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = bottomSheet.height
        }
    }
}

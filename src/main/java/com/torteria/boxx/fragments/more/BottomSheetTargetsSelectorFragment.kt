/*
 * Shows a bottom sheet with a number picker for the workout target named by the targetType
 * navigation argument. onCreateView inflates the binding and passes it this fragment and the
 * target type. onViewCreated then fills the picker and expands the sheet once it is shown. The
 * starting value comes from a profile snapshot or a view-model default, and onDone returns the
 * picked number under a key tied to the target type before dismissing.
 */
package com.torteria.boxx.fragments.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.torteria.boxx.databinding.FragmentBottomSheetTargetSelectorBinding
import com.torteria.boxx.enums.WorkoutTargetType
import com.torteria.boxx.extensions.setNavigationResult
import com.torteria.boxx.models.FSUserProfile
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import kotlin.LazyThreadSafetyMode

/** Bottom sheet to select value of the params set by user.
 *
 * @property binding Accessor for the views in a fragment.
 * @property userPreferenceViewModel View-model for preferences and user settings.
 * @property fsUserProfile Profile values set by user.
 * @property args Params passed inside the fragment.
 */
class BottomSheetTargetsSelectorFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomSheetTargetSelectorBinding
    private val userPreferenceViewModel: UserPreferenceViewModel
            by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val args by navArgs<BottomSheetTargetsSelectorFragmentArgs>()
    /**
     * Read once when the fragment is constructed, so the picker starts from this snapshot; a null
     * profile means the defaults are used.
     */
    var fsUserProfile: FSUserProfile? = userPreferenceViewModel.fsUserProfile.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetTargetSelectorBinding.inflate(
            inflater, container,
            false
        )
        binding.handler = this
        binding.targetType = args.targetType
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, since initNumberPicker reads binding.
        initNumberPicker()
        val bottomSheet = view.parent as View
        // Waits for the dialog to show, so the container has its height; using it as peek height
        // makes the sheet open fully expanded.
        dialog?.setOnShowListener {
            BottomSheetBehavior.from(bottomSheet).apply {
                this.state = BottomSheetBehavior.STATE_EXPANDED
                this.peekHeight = bottomSheet.height
            }
        }
    }

    /** Initialize number picker with value.
     */
    fun initNumberPicker() {
        binding.textPicker.apply {
            minValue = 1
            // Class duration ranges from 1 to 30, while class and session counts range from 1 to
            // 7.
            maxValue = if (args.targetType == WorkoutTargetType.CLASS_DURATION) 30 else 7
            // A null profile or null field falls back to the view-model default; for example,
            // SESSION with no profile starts at defaultNumberOfSessions.
            value = when (args.targetType) {
                WorkoutTargetType.CLASS -> fsUserProfile?.numberOfClasses
                    ?: userPreferenceViewModel.defaultNumberOfClasses

                WorkoutTargetType.SESSION -> fsUserProfile?.numberOfSessions
                    ?: userPreferenceViewModel.defaultNumberOfSessions

                WorkoutTargetType.CLASS_DURATION -> fsUserProfile?.classDuration
                    ?: userPreferenceViewModel.defaultClassDuration
            }

        }
    }

    /** Pass the picked value back as navigation result and close the sheet.
     */
    fun onDone(view: View) {
        // Each target type has its own key, so the receiver knows which target the number belongs
        // to.
        setNavigationResult(args.targetType.getNavigationResultKey(), binding.textPicker.value)
        dismiss()
    }
}

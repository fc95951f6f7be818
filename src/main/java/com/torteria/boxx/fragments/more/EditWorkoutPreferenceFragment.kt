/*
 * Lets the user edit their workout preferences, namely class duration and preferred workout types,
 * and saves them on leaving. The duration lives in the data-binding variable. It starts from the
 * stored profile or the view model's default and is replaced by the result of the selector sheet
 * that openSelector opens. The workout-type selection lives in the view model's
 * selectedWorkoutType, seeded once from the profile and edited by the Compose chips. Both back
 * paths call onBack, which writes both values to the profile and navigates up only inside the
 * update's callback.
 */
package com.torteria.boxx.fragments.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.R
import com.torteria.boxx.databinding.FragmentEditWorkoutPreferenceBinding
import com.torteria.boxx.enums.AllClassCategory
import com.torteria.boxx.enums.WorkoutTargetType
import com.torteria.boxx.extensions.getNavigationResult
import com.torteria.boxx.interfaces.WorkoutType
import com.torteria.boxx.models.AllCategories
import com.torteria.boxx.models.FSUserProfile
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject

class EditWorkoutPreferenceFragment : Fragment() {
    internal val userPreferenceViewModel: UserPreferenceViewModel by inject()
    private lateinit var binding: FragmentEditWorkoutPreferenceBinding
    /**
     * Read once when the fragment is constructed, so later changes to the view model's profile are
     * not seen here.
     */
    var fsUserProfile: FSUserProfile? = userPreferenceViewModel.fsUserProfile.value
    /**
     * Enum categories come first and AllCategories last, which fixes chip order; initWorkoutTypes
     * filters from this same list, so the chips' contains check finds these instances.
     */
    val allWorkoutTypes: List<WorkoutType> = AllClassCategory.values().toList() + listOf(AllCategories())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditWorkoutPreferenceBinding.inflate(inflater, container, false)
        binding.duration =
            fsUserProfile?.classDuration ?: userPreferenceViewModel.defaultClassDuration
        // Lets the layout call openSelector.
        binding.handler = this

        binding.workoutTypesComposeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    EditWorkoutPreferenceFragmentOnCreateViewClosure1x1x1x1(this@EditWorkoutPreferenceFragment)()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.onBack = { onBack() }
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            })
        // Receives the duration chosen in the sheet opened by openSelector and replaces the bound
        // value, which onBack later saves.
        getNavigationResult<Int>(
            R.id.editWorkoutPreferenceFragment,
            WorkoutTargetType.CLASS_DURATION.getNavigationResultKey()
        ) {
            binding.duration = it
        }

        initWorkoutTypes()
    }

    private fun initWorkoutTypes() {
        // A profile whose workoutTypes hold two of these fsNames yields exactly those two types;
        // with no profile the selection is empty; postValue delivers it asynchronously.
        userPreferenceViewModel.selectedWorkoutType.postValue(
            allWorkoutTypes.filter { workoutType ->
                fsUserProfile?.workoutTypes?.contains(workoutType.fsName) == true
            }
        )
    }

    fun onBack() {
        // With no profile loaded, back neither saves nor navigates.
        val fsUserProfile = fsUserProfile ?: return
        userPreferenceViewModel.updateProfile(
            fsUserProfile.id,
            UserProfile(
                workoutTypes = userPreferenceViewModel.selectedWorkoutType.value?.map { it.fsName },
                classDuration = binding.duration,
            )
        ) { findNavController().navigateUp() }
    }

    fun openSelector(targetType: WorkoutTargetType) {
        findNavController().navigate(
            EditWorkoutPreferenceFragmentDirections
                .actionEditWorkoutPreferenceFragmentToBottomSheetTargetsSelectorFragment(targetType)
        )
    }
}

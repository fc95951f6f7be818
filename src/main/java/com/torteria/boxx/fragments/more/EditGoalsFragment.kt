/*
 * Edits the user's workout goals and class and session counts, saving each change to the profile
 * through UserPreferenceViewModel. Counts arrive as navigation results from the selector sheet
 * opened by openSelector, while goal chips are drawn in Compose from the view model's
 * selectedGoals. Count changes and resets are saved at once, and the goal list is saved in onStop.
 */
package com.torteria.boxx.fragments.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.R
import com.torteria.boxx.databinding.FragmentEditGoalsBinding
import com.torteria.boxx.enums.WorkoutTargetType
import com.torteria.boxx.extensions.getNavigationResult
import com.torteria.boxx.models.FSUserProfile
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject

class EditGoalsFragment : Fragment() {
    private lateinit var binding: FragmentEditGoalsBinding
    internal val userPreferenceViewModel: UserPreferenceViewModel by inject()
    /**
     * Read once when the fragment is constructed, so later profile changes in the view model reach
     * neither this field nor the layout bound to it.
     */
    var fsUserProfile: FSUserProfile? = userPreferenceViewModel.fsUserProfile.value
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditGoalsBinding.inflate(inflater, container, false)
        binding.fsUserProfile = fsUserProfile
        // Exposes the fragment to the layout as handler, so the layout can call its public methods
        // such as onReset and openSelector.
        binding.handler = this
        binding.goalsComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme { EditGoalsFragmentOnCreateViewClosure1x1x1(this@EditGoalsFragment)() }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.onBack = { onBack() }
        // Each key comes from a WorkoutTargetType, the same enum openSelector hands to the sheet;
        // a result updates the matching field and saves only that count, e.g. a class result of 3
        // saves UserProfile(numberOfClasses = 3).
        getNavigationResult(
            R.id.editGoalsFragment,
            WorkoutTargetType.CLASS.getNavigationResultKey()
        ) { result: Int ->
            binding.classNumber.setText(result.toString())
            saveChange(
                userProfile = UserProfile(
                    numberOfClasses = result,
                ),
                completion = EditGoalsFragmentOnViewCreatedClosure2x1
            )
        }
        getNavigationResult(
            R.id.editGoalsFragment,
            WorkoutTargetType.SESSION.getNavigationResultKey()
        ) { result: Int ->
            binding.sessionNumber.setText(result.toString())
            saveChange(
                userProfile = UserProfile(
                    numberOfSessions = result,
                ),
                completion = EditGoalsFragmentOnViewCreatedClosure3x1
            )
        }
        initGoals()
    }

    private fun initGoals() {
        // Seeds the selection by matching goal names, e.g. allGoals [A, B, C] with workoutGoals
        // ["B"] posts [B]; a null profile posts an empty list and a null allGoals posts null.
        userPreferenceViewModel.selectedGoals.postValue(userPreferenceViewModel.allGoals.value?.filter {
            fsUserProfile?.workoutGoals?.contains(it.name) == true
        })
    }

    fun onBack() {
        findNavController().navigateUp()
    }

    fun openSelector(targetType: WorkoutTargetType) {
        val toSelector =
            EditGoalsFragmentDirections.actionEditGoalsFragmentToBottomSheetTargetsSelectorFragment(
                targetType
            )
        findNavController().navigate(toSelector)
    }

    fun onReset(view: View) {
        // The reset saves all three fields together, and because the empty goal list is saved
        // here, onStop skipping empty selections does not undo it.
        userPreferenceViewModel.selectedGoals.postValue(emptyList())
        binding.classNumber.setText(userPreferenceViewModel.defaultNumberOfClasses.toString())
        binding.sessionNumber.setText(userPreferenceViewModel.defaultNumberOfSessions.toString())
        saveChange(
            userProfile = UserProfile(
                workoutGoals = emptyList(),
                numberOfClasses = userPreferenceViewModel.defaultNumberOfClasses,
                numberOfSessions = userPreferenceViewModel.defaultNumberOfSessions
            ),
            completion = EditGoalsFragmentOnResetClosure
        )
    }

    fun saveChange(userProfile: UserProfile, completion: () -> Unit) {
        // Does nothing when no profile is loaded; otherwise passes its id, the partial UserProfile
        // and the completion to the view model.
        fsUserProfile?.run {
            userPreferenceViewModel.updateProfile(id, userProfile, completion)
        }
    }

    override fun onStop() {
        super.onStop()
        // Only persist the goal selection when at least one goal is selected
        if (!userPreferenceViewModel.selectedGoals.value.isNullOrEmpty()) {
            // Saves goal names rather than goal objects, the form initGoals matches against.
            saveChange(userProfile = UserProfile(
                workoutGoals = userPreferenceViewModel.selectedGoals.value?.map { it.name }
            ), completion = EditGoalsFragmentOnStopClosure2
            )
        }
    }
}

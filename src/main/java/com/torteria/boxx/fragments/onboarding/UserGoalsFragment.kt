/*
 * Builds the onboarding screen where the user picks workout goals and a level, then copies those
 * choices into the shared profile when the next step is triggered. onCreateView inflates the
 * binding and, only when the shared view model exists, fills two Compose views: one draws every
 * goal as a toggleable chip from the model's LiveData, the other takes its content from a separate
 * closure object built with this fragment. onViewCreated watches the model's next-click flag, and
 * on true writes the selected goal names and level into the profile, posts it, then clears the
 * flag. All selection state is kept in the view model, not the fragment.
 */
package com.torteria.boxx.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.theme.baseSecondaryGrey
import com.torteria.boxx.compose.theme.quaternaryBase
import com.torteria.boxx.compose.theme.secondaryGrey
import com.torteria.boxx.databinding.FragmentUserGoalsBinding
import com.torteria.boxx.enums.FilterLevel
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.themeadapter.material.MdcTheme

class UserGoalsFragment : Fragment() {
    private lateinit var binding: FragmentUserGoalsBinding
    /**
     * Nullable shared instance; when it is null, neither Compose view gets content and the
     * next-click observer is never registered.
     */
    val userPreferenceViewModel = UserPreferenceViewModel.shared


    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentUserGoalsBinding.inflate(inflater, container, false)

        userPreferenceViewModel?.let { vm ->
            binding.goalsComposeView.apply {
                // Ties disposal to the view tree's lifecycle owner, so the composition ends with
                // the fragment's view rather than with the fragment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    MdcTheme {
                        BoxxTheme {
                            // observeAsState recomposes the chips whenever either LiveData emits;
                            // both values are null until their LiveData holds a value.
                            val allGoals         by vm.allGoals.observeAsState()
                            val selectedGoals    by vm.selectedGoals.observeAsState()

                            FlowRow(
                                modifier = Modifier.padding(top = 8.dp).padding(horizontal = 20.dp),
                                mainAxisAlignment = MainAxisAlignment.Center,
                                mainAxisSpacing = 8.dp,
                                crossAxisSpacing = 0.dp
                            ) {
                                // A null goal list renders an empty row instead of failing.
                                allGoals?.forEach { goal ->
                                    val isSelected = selectedGoals?.contains(goal) == true
                                    // The chip keeps no state of its own; a tap goes to the model,
                                    // and the chip's look changes only after selectedGoals emits
                                    // again.
                                    FilterChip(
                                        selected = isSelected,
                                        onClick = { vm.toggleGoals(goal) },
                                        shape = RoundedCornerShape(40.dp),
                                        colors = ChipDefaults.filterChipColors(
                                            backgroundColor = quaternaryBase,
                                            contentColor = baseSecondaryGrey,
                                            selectedBackgroundColor = Color.White,
                                            selectedContentColor = secondaryGrey,
                                        ),
                                        leadingIcon = null
                                    ) {
                                        Text(
                                            text = goal.name,
                                            modifier = Modifier.wrapContentSize()
                                                .padding(vertical = 8.dp),
                                            style = MaterialTheme.typography.h3
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            binding.levelsComposeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // The level content is built by a separate closure object given this fragment
                    // and then invoked; it is wrapped in MdcTheme only, without BoxxTheme.
                    MdcTheme { UserGoalsFragmentOnCreateViewClosure1x2x1x1(this@UserGoalsFragment)() }
                }}

        }

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = userPreferenceViewModel
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view registers a fresh one.
        viewModel?.isNextClicked?.observe(viewLifecycleOwner) {
            if (it == true) {

                // With no profile yet, a new UserProfile is used; otherwise the object already
                // held by the LiveData is changed in place before being posted again.
                val current = viewModel.userProfile.value ?: UserProfile()
                // Only goal names are stored, so goals named A and B become ["A", "B"]; no
                // selection gives an empty list.
                current.workoutGoals = viewModel.selectedGoals.value?.map { it.name } ?: emptyList()
                // With no level chosen, the BEGINNER title is stored.
                current.level = viewModel.selectedLevel.value?.title ?: FilterLevel.BEGINNER.title

                viewModel.userProfile.postValue(current)
                // Reset so the profile is only updated once per click
                viewModel.isNextClicked.postValue(false)
            }
        }

    }
}

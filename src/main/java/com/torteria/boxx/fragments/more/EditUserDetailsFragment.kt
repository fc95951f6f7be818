/*
 * Lets the user edit one group of profile details, chosen by the userDetailType navigation
 * argument, and saves it through UserPreferenceViewModel. Fields are prefilled from the view
 * model's cached FSUserProfile. Date of birth, level and stance are picked in a bottom sheet
 * selector, and its results come back through getNavigationResult under the keys "Date", "Level"
 * and "Stance". onSave builds a UserProfile holding only the edited group, sends it with the
 * profile id to updateProfile, and navigates back in the callback.
 */
package com.torteria.boxx.fragments.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torteria.boxx.R
import com.torteria.boxx.databinding.FragmentEditUserDetailsBinding
import com.torteria.boxx.enums.FilterLevel
import com.torteria.boxx.enums.Stance
import com.torteria.boxx.enums.UserDetailType
import com.torteria.boxx.extensions.getNavigationResult
import com.torteria.boxx.extensions.toDateWithSlash
import com.torteria.boxx.models.FSUserProfile
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import org.koin.android.ext.android.inject
import java.util.Date

class EditUserDetailsFragment : Fragment() {
    private lateinit var binding: FragmentEditUserDetailsBinding
    private val userPreferenceViewModel by inject<UserPreferenceViewModel>()
    /**
     * This is a snapshot of the view model's value taken when the fragment is constructed, so
     * later updates to that value are not seen here.
     */
    var fsUserProfile: FSUserProfile? = userPreferenceViewModel.fsUserProfile.value
    private val args: EditUserDetailsFragmentArgs by navArgs()

    /**
     * These three defaults are what onSave sends for DOB, LEVEL and STANCE if no selector result
     * arrives. For example, a profile with no level saves FilterLevel.BEGINNER.title.
     */
    var dateOfBirth: Date = fsUserProfile?.dateOfBirth ?: Date()
    var level: String = fsUserProfile?.level ?: FilterLevel.BEGINNER.title
    var stance: String = fsUserProfile?.stance ?: Stance.ORTHODOX.title

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditUserDetailsBinding.inflate(inflater, container, false)
        // This exposes the fragment to the layout's binding expressions.
        binding.handler = this
        // openSelector and onSave read the type back from the binding to choose the selector and
        // the fields to save.
        binding.userDetailType = args.userDetailType
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.onBack = { onBack() }

        setUpForms()

        // Each result updates both the stored field, which onSave reads, and the visible text, so
        // what is shown and what is saved stay in step.
        getNavigationResult<Date>(
            R.id.editUserDetailsFragment,
            "Date"
        ) {
            dateOfBirth = it
            binding.dobEditText.setText(it.toDateWithSlash())
        }

        getNavigationResult<String>(
            R.id.editUserDetailsFragment,
            "Level"
        ) {
            level = it
            binding.levelEditText.setText(it)
        }

        getNavigationResult<String>(
            R.id.editUserDetailsFragment,
            "Stance"
        ) {
            stance = it
            binding.stanceEditText.setText(it)
        }
    }

    fun onBack() {
        findNavController().navigateUp()
    }

    fun setUpForms() {
        // Only non-null values are written. A null profile leaves every field empty.
        fsUserProfile?.let { userProfile ->

            userProfile.firstName?.let {
                binding.firstNameEditText.setText(it)
            }

            userProfile.lastName?.let {
                binding.lastNameEditText.setText(it)
            }

            userProfile.height?.let {
                binding.heightEditText.setText(it.toString())
            }

            userProfile.weight?.let {
                binding.weightEditText.setText(it.toString())
            }

            userProfile.dateOfBirth?.let {
                binding.dobEditText.setText(it.toDateWithSlash())
            }

            userProfile.level?.let {
                binding.levelEditText.setText(it)
            }

            userProfile.stance?.let {
                binding.stanceEditText.setText(it)
            }
        }

        // All three fields open the same selector, built from the screen's userDetailType rather
        // than from the field that was tapped.
        binding.dobEditText.setOnClickListener {
            openSelector()
        }

        binding.levelEditText.setOnClickListener {
            openSelector()
        }

        binding.stanceEditText.setOnClickListener {
            openSelector()
        }
    }

    private fun openSelector() {
        // With no detail type set, tapping does nothing.
        binding.userDetailType?.let {
            val action =
                EditUserDetailsFragmentDirections.actionEditUserDetailsToBottomSheetSelector(
                    it
                )
            findNavController().navigate(action)
        }
    }

    fun onSave(view: View) {
        // Without a cached profile there is no id to update, so saving is skipped.
        val currentProfile = fsUserProfile ?: return
        val id = currentProfile.id
        val userProfile: UserProfile? = when (binding.userDetailType) {
            UserDetailType.NAME -> {
                val firstName = binding.firstNameEditText.text?.toString()
                val lastName = binding.lastNameEditText.text?.toString()
                UserProfile(
                    firstName = firstName,
                    lastName = lastName
                )
            }
            UserDetailType.HEIGHT -> {
                // Empty text maps to null, so clearing the field sends no height. Any other text
                // goes through toInt, which throws NumberFormatException when it is not an
                // integer.
                val height = binding.heightEditText.text
                val updatedHeight = if (height.isNullOrEmpty()) {
                    null
                } else {
                    height.toString().toInt()
                }
                UserProfile(height = updatedHeight)
            }
            UserDetailType.WEIGHT -> {
                val weight = binding.weightEditText.text
                val updatedWeight = if (weight.isNullOrEmpty()) {
                    null
                } else {
                    weight.toString().toInt()
                }
                UserProfile(weight = updatedWeight)
            }
            // These three cases use the fields set by the selector results or the defaults, not
            // the text shown in the edit fields.
            UserDetailType.DOB -> UserProfile(dateOfBirth = dateOfBirth)
            UserDetailType.LEVEL -> UserProfile(level = level)
            UserDetailType.STANCE -> UserProfile(stance = stance)
            else -> null
        }

        // userProfile is null for any type not matched above. Navigation back happens only when
        // the view model invokes the completion callback.
        userPreferenceViewModel.updateProfile(id, userProfile) {
            onBack()
        }
    }
}

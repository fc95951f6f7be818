/*
 * Collects a user's first name, last name, height and weight during onboarding and checks that
 * none is empty. setupForm builds a form whose four inputs each get a text listener; every edit
 * re-validates and writes the result to the shared view model's isDetailsFormCompleted flag. When
 * the view model's isNextClicked turns true, the field values are copied into the shared
 * userProfile and the flag is set back to false.
 */
package com.torteria.boxx.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.afollestad.vvalidator.form
import com.afollestad.vvalidator.form.Form
import com.afollestad.vvalidator.util.onTextChanged
import com.torteria.boxx.R
import com.torteria.boxx.databinding.FragmentUserDetailsBinding
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.viewmodels.UserPreferenceViewModel

class UserDetailsFragment : Fragment() {
    lateinit var binding: FragmentUserDetailsBinding
    var form: Form? = null
    /**
     * Shared instance, possibly null; every access goes through safe calls, so a null model
     * silently skips publishing.
     */
    val userPreferenceViewModel = UserPreferenceViewModel.shared

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserDetailsBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupForm()

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        userPreferenceViewModel?.isNextClicked?.observe(viewLifecycleOwner) { newResult ->
            if (newResult) {
                // Reusing the existing profile keeps any fields this screen does not set.
                val profile = userPreferenceViewModel?.userProfile?.value ?: UserProfile()
                profile.firstName = binding.firstNameEditText.text.toString()
                profile.lastName = binding.lastNameEditText.text.toString()
                // Height and weight text is parsed with toInt.
                profile.height = binding.heightEditText.text.toString().toInt()
                profile.weight = binding.weightEditText.text.toString().toInt()
                userPreferenceViewModel?.userProfile?.postValue(profile)
                // Resetting to false stops the replayed true value from copying the fields again
                // when the view is recreated.
                userPreferenceViewModel?.isNextClicked?.postValue(false)
            }
        }
    }

    // Re-validates the whole form whenever the field holds text and publishes the result.
    fun createTextChangeListener(textField: EditText) {
        textField.onTextChanged {
            // An empty field publishes false at once, without running the validators.
            if (textField.length() > 0) {
                form?.let { currentForm ->
                    userPreferenceViewModel?.isDetailsFormCompleted?.value =
                        currentForm.validate(true).success()
                }
            } else {
                userPreferenceViewModel?.isDetailsFormCompleted?.value = false
            }
        }
    }

    private fun setupForm() {
        form = form {
            // Validates in real time after a 1000 ms delay.
            useRealTimeValidation(1000, disableSubmit = true)
            input(R.id.first_name_editText) {
                createTextChangeListener(binding.firstNameEditText)
                isNotEmpty()
            }
            input(R.id.last_name_editText) {
                createTextChangeListener(binding.lastNameEditText)
                isNotEmpty()
            }
            input(R.id.height_editText){
                createTextChangeListener(binding.heightEditText)
                isNotEmpty()
            }
            input(R.id.weight_editText) {
                createTextChangeListener(binding.weightEditText)
                isNotEmpty()
            }

            // Sets the initial flag, so an untouched empty form starts as false.
            userPreferenceViewModel?.isDetailsFormCompleted?.value =
                validate(true).success()
        }
    }
}

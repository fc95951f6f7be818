/*
 * Bottom sheet that edits one user detail, chosen by the navigation argument userDetailType: a
 * date of birth, a level or a stance. For DOB it configures a date picker that updates
 * selectedDate. For any other type it fills a text picker with enum titles: FilterLevel for LEVEL,
 * and Stance otherwise. onDone writes the results back as navigation results and dismisses the
 * sheet.
 */
package com.torteria.boxx.fragments.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.torteria.boxx.databinding.FragmentBottomSheetSelectorBinding
import com.torteria.boxx.enums.FilterLevel
import com.torteria.boxx.enums.Stance
import com.torteria.boxx.enums.UserDetailType
import com.torteria.boxx.extensions.setNavigationResult
import com.torteria.boxx.models.FSUserProfile
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.Date

class BottomSheetSelectorFragment: BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomSheetSelectorBinding
    private val args: BottomSheetSelectorFragmentArgs by navArgs()
    private val userPreferenceViewModel: UserPreferenceViewModel by inject()
    /**
     * Read once at construction; it supplies the starting date of birth.
     */
    var fsUserProfile = userPreferenceViewModel.fsUserProfile.value
    /**
     * Starts as the stored date of birth, or the current moment if there is none; it changes only
     * through the date picker.
     */
    var selectedDate: Date = fsUserProfile?.dateOfBirth ?: Date()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetSelectorBinding.inflate(inflater, container, false)
        binding.handler = this
        binding.userDetailType = args.userDetailType
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only DOB uses the date picker; every other detail type uses the text picker.
        if (args.userDetailType == UserDetailType.DOB) {
            initDatePicker()
        } else {
            initTextPicker()
        }
        val parentView = view.parent as View
        dialog?.setOnShowListener {
            val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = parentView.height
        }
    }

    fun initDatePicker() {
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Caps the picker at the current moment so no future birth date can be chosen.
        binding.datePicker.maxDate = Date().time
        // Calendar months are zero-based like DatePicker's, so they pass through unchanged; for
        // example, March is 2 in both.
        binding.datePicker.init(year, month, day) { view, year, monthOfYear, dayOfMonth ->
            val calendar2 = Calendar.getInstance()
            // Only year, month and day are set, so calendar2 keeps the current time of day.
            calendar2.set(year, monthOfYear, dayOfMonth)
            selectedDate = calendar2.time
        }
    }

    /**
     * Options follow enum declaration order, so the picker index maps straight onto those titles.
     */
    fun initTextPicker() {
        val options: ArrayList<String> = arrayListOf()
        if (args.userDetailType == UserDetailType.LEVEL) {
            FilterLevel.values().forEach {
                options.add(it.title)
            }
        } else {
            Stance.values().forEach {
                options.add(it.title)
            }
        }
        val textPicker = binding.textPicker
        textPicker.minValue = 0
        // The picker indices run from 0 to count−1; for example, three titles give 0..2.
        textPicker.maxValue = options.count() - 1
        textPicker.displayedValues = options.toTypedArray()
    }

    fun onDone(view: View) {
        // "Date" is always sent, even for LEVEL or STANCE, where it holds the unchanged starting
        // date.
        setNavigationResult("Date", selectedDate)
        if (args.userDetailType == UserDetailType.LEVEL) {
            // Sends the displayed title at the picker's current index, not the enum value itself.
            setNavigationResult("Level", binding.textPicker.displayedValues[binding.textPicker.value])
        }
        if (args.userDetailType == UserDetailType.STANCE) {
            setNavigationResult("Stance", binding.textPicker.displayedValues[binding.textPicker.value])
        }
        dismiss()
    }
}

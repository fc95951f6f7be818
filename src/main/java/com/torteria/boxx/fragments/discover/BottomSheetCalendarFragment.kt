/*
 * Lets the user pick a date and time for a workout in a bottom sheet, then adds the workout to the
 * schedule or moves an existing entry. A Compose calendar fills the sheet, setupScheduleButton
 * records the chosen day and relabels the button, and a TimePicker dialog stores the chosen time.
 * ScheduleViewModel's selectedDay and selectedDayWithTime carry these choices between steps.
 * onSchedule reads selectedDayWithTime and falls back to the next whole hour on selectedDate. The
 * Calendar field c is read once, so the hour and minute checks based on it stay fixed while the
 * sheet is open.
 */
package com.torteria.boxx.fragments.discover

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.navigation.fragment.navArgs

import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.databinding.FragmentBottomSheetCalendarBinding
import com.torteria.boxx.enums.ClassType
import com.torteria.boxx.extensions.add
import com.torteria.boxx.extensions.toCalendar
import com.torteria.boxx.extensions.toLocalDate
import com.torteria.boxx.extensions.toTimeFormat
import com.torteria.boxx.interfaces.delegates.ActivityLoaderDelegate
import com.torteria.boxx.models.Workout
import com.torteria.boxx.services.ScheduleService
import com.torteria.boxx.viewmodels.ScheduleViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BottomSheetCalendarFragment : BottomSheetDialogFragment(), TimePicker.OnTimeChangedListener {
    /**
     * Current hour in the device's clock style: 0-23 from HOUR_OF_DAY in 24-hour mode, otherwise
     * 0-11 from Calendar.HOUR; set in onViewCreated.
     */
    var hour = 0
    /**
     * Default hour shown in selectedTime: the current hour when the minute is 0, otherwise the
     * next hour, with hour of day 23 wrapping to 0.
     */
    var initHour = 0

    lateinit var selectedDate: LocalDate
    internal val scheduleViewModel: ScheduleViewModel by viewModel()
    /**
     * Supplies isReschedule, scheduledDate and videoItem, which decide the initial time text, the
     * picker's start time and which schedule call is made.
     */
    internal val args: BottomSheetCalendarFragmentArgs by navArgs()

    private lateinit var binding: FragmentBottomSheetCalendarBinding

    /**
     * Snapshot taken when the fragment is constructed; every read of c below sees that instant,
     * not the live clock.
     */
    val c: Calendar = Calendar.getInstance()
    /**
     * A minute of 0 means the current time is already on a whole hour, so the defaults below do
     * not round up.
     */
    val minute = c[Calendar.MINUTE]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBottomSheetCalendarBinding.inflate(inflater, container, false).apply {
            // Lets the layout's binding expressions reach onCancel and onSchedule.
            handler = this@BottomSheetCalendarFragment
            calendarComposeView.apply {
                // Ties the composition to the view tree's lifecycle, so the calendar is disposed
                // with this fragment's view rather than the fragment itself.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    MdcTheme {
                        BottomSheetCalendarFragmentOnCreateViewClosure1x1x1(this@BottomSheetCalendarFragment)()
                    }
                }
            }
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as View).apply {
            // The parent is the sheet container; clearing its tint and color lets the layout's own
            // background show through.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
            dialog?.setOnShowListener {
                val behavior = BottomSheetBehavior.from(this)
                // Expanding on show and setting peekHeight to the full height keeps the sheet from
                // opening half collapsed.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = this.height
            }
        }
        // Initialises the lateinit selectedDate, which onSchedule needs if no other day is picked.
        setupScheduleButton(LocalDate.now())
        // Example: at 14:30 this is 14 in 24-hour mode and 2 in 12-hour mode.
        hour = if (DateFormat.is24HourFormat(activity)) c[Calendar.HOUR_OF_DAY] else c[Calendar.HOUR]
        initHour = when {
            minute == 0 -> hour
            // Checked against HOUR_OF_DAY so that 23:xx wraps to 0; in 12-hour mode 11:30 am gives
            // hour 11 and initHour 12.
            c[Calendar.HOUR_OF_DAY] == 23 -> 0
            else -> hour + 1
        }
        binding.selectedTime.apply {
            setOnClickListener { createTimePickerDialog(context) }
            text = when {
                args.isReschedule -> {
                    // Shows the existing booking's time; becomes null when the fragment has no
                    // activity.
                    activity?.let { args.scheduledDate?.toTimeFormat(it) }
                }
                else -> {
                    // Decides am or pm from the rounded-up hour of day, so 11:30 gives 12 and
                    // "pm". (initHour + 11) % 12 + 1 turns 0 into 12, so 14:30 in 12-hour mode
                    // shows "3 : 00 pm".
                    val nextHourOfDay = if (minute == 0) c[Calendar.HOUR_OF_DAY] else (c[Calendar.HOUR_OF_DAY] + 1) % 24
                    (if (DateFormat.is24HourFormat(activity)) initHour else (initHour + 11) % 12 + 1).toString() + " : 00${
                        if (DateFormat.is24HourFormat(activity)) {
                            ""
                        } else {
                            " " + if (nextHourOfDay >= 12) "pm" else "am"
                        }
                    }"
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupScheduleButton(selectedDay: LocalDate) {
        this.selectedDate = selectedDay
        // The year is set before the day of year so the day is read in the target year; day 366
        // exists only in a leap year. If no time was picked yet, null is posted.
        scheduleViewModel.selectedDayWithTime.apply {
            postValue(
                value?.withYear(selectedDay.year)
                    ?.withDayOfYear(selectedDay.dayOfYear)
            )
        }
        // Example: 5 March gives "5 March".
        val dateString =
            selectedDay.dayOfMonth.toString() + " " + selectedDay.month.name.lowercase(Locale.ROOT)
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        // For a day three days ahead, DAYS.between returns 3 and in_days is formatted with it.
        val inDaysString =
            ("(" + (if (selectedDay.isEqual(LocalDate.now())) resources.getString(R.string.today) else resources.getString(
                R.string.in_days, ChronoUnit.DAYS.between(LocalDate.now(), selectedDay)
            )) + ")")
        binding.scheduleButton.text = SpannableStringBuilder()
            .bold {
                append(resources.getText(R.string.schedule_on).toString() + " " + dateString + " ")
            }
            .append(inDaysString)
    }

    fun onCancel(view: View) {
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    fun onSchedule(view: View) {
        (activity as? ActivityLoaderDelegate)?.startActivityLoader()
        // Blocks repeat taps while the request runs; each callback turns it back on.
        binding.scheduleButton.isClickable = false
        // Without a picked time the slot is the next whole hour on selectedDate. At 23:10 with
        // today selected, hour 23 wraps to 0 and a day is added, giving tomorrow 00:00; at 14:10
        // it gives 15:00.
        val date = scheduleViewModel.selectedDayWithTime.value ?: selectedDate.atTime(
            if (c[Calendar.HOUR_OF_DAY] == 23) 0 else c[Calendar.HOUR_OF_DAY] + 1, 0
        ).let { if (c[Calendar.HOUR_OF_DAY] == 23 && selectedDate.isEqual(LocalDate.now())) it.plusDays(1) else it }
        // With no videoItem, no request is sent.
        args.videoItem?.let {
            if (args.isReschedule) {
                // Rescheduling moves the existing entry; on failure the sheet stays open with the
                // button usable again.
                ScheduleService.shared.editSchedule(it as Workout, date) { success ->
                    (activity as? ActivityLoaderDelegate)?.stopActivityLoader()
                    binding.scheduleButton.isClickable = true
                    if (success) {
                        fireScheduleEvent()
                        dismiss()
                    }
                }
            } else {
                // A new booking is added as ClassType.WORKOUT.
                ScheduleService.shared.addToSchedule(it as Workout, ClassType.WORKOUT, date) { success ->
                    (activity as? ActivityLoaderDelegate)?.stopActivityLoader()
                    if (success) {
                        fireScheduleEvent()
                        dismiss()
                    }
                    binding.scheduleButton.isClickable = true
                }
            }
        }
    }

    fun fireScheduleEvent() {
        (args.videoItem as? Workout)?.let {
            AnalyticsService.shared.logEvent(
                Event.SCHEDULE_CLASS,
                bundleOf(
                    "class_name" to it.title,
                    "class_type" to (it.type?.lowercase() ?: "other"),
                    "workout_category" to "class",
                    "instructor" to it.instructorName,
                    "length" to it.length.toInt(),
                    "list" to "class",
                )
            )
        }
    }

    private fun createTimePickerDialog(context: Context) {
        val timePickerView = LayoutInflater.from(context).inflate(R.layout.fragment_time_selector_dialog, null)
        val timePickerDialog = AlertDialog.Builder(context).create()

        // Hour of the picked time, or of now when none was picked yet.
        val selectedHour = (scheduleViewModel.selectedDayWithTime.value ?: LocalDateTime.now()).hour
        // At hour 23 the default pick below wraps to 0, so selectedDay is reset from the current
        // date shifted by add(1).
        if (selectedHour == 23) {
            scheduleViewModel.selectedDay.postValue(
                Date().add(1).toLocalDate()
            )
        }
        val timePicker = timePickerView.requireViewById<TimePicker>(R.id.time_picker)

        timePickerView.requireViewById<TextView>(R.id.done_button).setOnClickListener {
            // 12-hour mode formats e.g. 15:00 as "03:00PM".
            val dateFormatter = DateTimeFormatter.ofPattern(
                if (DateFormat.is24HourFormat(activity)) "HH:mm" else "hh:mma"
            )
            // Null when selectedDay has no value, which leaves both the stored time and the label
            // null.
            val date = scheduleViewModel.selectedDay.value?.atTime(
                timePicker.hour,
                timePicker.minute
            )
            // postValue applies later on the main thread, so the label is set from the local date
            // instead of reading it back.
            scheduleViewModel.selectedDayWithTime.postValue(date)

            binding.selectedTime.text = date?.format(dateFormatter)
            timePickerDialog.dismiss()
        }
        if (args.isReschedule) {
            // When rescheduling, the picker starts at the booked time, or at now if scheduledDate
            // is missing.
            timePicker.hour = args.scheduledDate?.toCalendar()?.get(Calendar.HOUR_OF_DAY) ?: LocalDateTime.now().hour
            timePicker.minute = args.scheduledDate?.toCalendar()?.get(Calendar.MINUTE) ?: LocalDateTime.now().minute

        } else if (scheduleViewModel.selectedDayWithTime.value == null) {
            // With no pick yet, it starts at the next whole hour, wrapping 23 to 0.
            timePicker.hour =
                if (selectedHour == 23) 0 else selectedHour + 1
            timePicker.minute = 0
        } else {
            timePicker.hour =
                scheduleViewModel.selectedDayWithTime.value?.hour ?: LocalDateTime.now().hour
            timePicker.minute =
                scheduleViewModel.selectedDayWithTime.value?.minute ?: LocalDateTime.now().minute
        }
        timePicker.apply {
            this.setIs24HourView(
                DateFormat.is24HourFormat(activity)
            )
        }
        timePickerView.requireViewById<TimePicker>(R.id.time_picker)
            .setOnTimeChangedListener(this)
        timePickerDialog.setView(timePickerView)
        timePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        timePickerDialog.show()
    }

    /**
     * TimePicker reports hour as 0-23 even in 12-hour view, so it compares directly with
     * HOUR_OF_DAY.
     */
    override fun onTimeChanged(timePicker: TimePicker?, hour: Int, minute: Int) {
        val currentHour = c.get(Calendar.HOUR_OF_DAY)
        val currentMinute = c.get(Calendar.MINUTE)
        // Example: with c at 14:30 and today selected, choosing 13:45 snaps back to 14:30. Setting
        // the values fires this listener again, but the new time is no longer earlier, so the
        // reset stops there.
        if (timePicker != null && (hour < currentHour || hour == currentHour && minute < currentMinute)) {
            scheduleViewModel.selectedDay.value?.let {
                if (it.isEqual(Date().toLocalDate())) {
                    timePicker.hour = currentHour
                    timePicker.minute = currentMinute
                } else {
                    // Any other day accepts an earlier hour unchanged.
                    return
                }
            }
        }
    }
}

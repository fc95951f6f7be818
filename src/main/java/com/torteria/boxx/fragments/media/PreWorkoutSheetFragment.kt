/*
 * Shows a workout's bottom sheet, whose Compose content is built in onCreateView, and turns the
 * sheet's actions into analytics events and navigation. navigateToWorkout, onPreview and
 * onSchedule each navigate through the generated directions. navigateToWorkout also logs
 * START_CLASS, dismisses the sheet and passes through the subscription check, while onPreview logs
 * only when the arguments carry a workout. createAlertDialog builds a separate dialog for a class
 * that is already scheduled and stores its views in the lateinit fields. That dialog's reschedule
 * button calls onSchedule again with isReschedule set to true.
 */
package com.torteria.boxx.fragments.media

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.extensions.isSameDay
import com.torteria.boxx.extensions.navigateIfSubscribed
import com.torteria.boxx.extensions.toDateWithTimeFormat
import com.torteria.boxx.extensions.toTimeFormat
import com.torteria.boxx.interfaces.delegates.ActivityLoaderDelegate
import com.torteria.boxx.models.Workout
import com.torteria.boxx.services.ScheduleService
import com.torteria.boxx.viewmodels.ScheduleViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class PreWorkoutSheetFragment : BottomSheetDialogFragment() {

    /**
     * Navigation arguments. workout can be null, so onPreview and onResume read it only through
     * safe calls.
     */
    val args: PreWorkoutSheetFragmentArgs by navArgs()
    internal val scheduleViewModel: ScheduleViewModel by viewModel()
    /**
     * These four views are assigned only in createAlertDialog, so reading any of them before that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var removeButton: AppCompatButton
    lateinit var rescheduleButton: AppCompatButton
    lateinit var cancelButton: TextView
    lateinit var dialogDateTextView: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    // The content comes from PreWorkoutSheetFragmentOnCreateViewClosure1x1x1,
                    // built with this fragment and this ComposeView, and is invoked at once inside
                    // MdcTheme.
                    PreWorkoutSheetFragmentOnCreateViewClosure1x1x1(this@PreWorkoutSheetFragment, this)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).apply {
            // The parent must be the view that carries BottomSheetBehavior, otherwise
            // BottomSheetBehavior.from below throws. Clearing its tint and colour makes the area
            // behind the Compose content transparent.
            setBackgroundTintMode(PorterDuff.Mode.CLEAR)
            setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT))
            setBackgroundColor(Color.TRANSPARENT)
            // When the dialog shows, peekHeight is set to the container's current height and the
            // state to EXPANDED, so the sheet opens at full size instead of at a partial peek.
            dialog?.setOnShowListener {
                BottomSheetBehavior.from(this).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    peekHeight = height
                }
            }
        }
    }

    /**
     * Builds the video action with the workout, then logs START_CLASS. A null type is sent as
     * "other" and a null level is sent as null.
     */
    internal fun navigateToWorkout(workout: Workout) {
        val action = PreWorkoutSheetFragmentDirections.actionPreWorkoutSheetToVideo().apply { setVideoItem(workout) }
        AnalyticsService.shared.logEvent(
            Event.START_CLASS,
            bundleOf(
                "class_name" to workout.title,
                "class_type" to (workout.type?.lowercase() ?: "other"),
                "workout_category" to "class",
                "instructor" to workout.instructorName,
                "length" to workout.length.toInt(),
                "level" to workout.level?.lowercase(),
                "list" to "class"
            )
        )
        // The sheet is dismissed before navigateIfSubscribed runs, so it closes whether or not
        // that call goes on to navigate.
        dialog?.dismiss()
        navigateIfSubscribed(action, workout)
    }

    /**
     * Opens the video destination with only the preview URL set. Navigation happens even when
     * args.workout is null; only the PREVIEW_CLASS event is skipped in that case.
     */
    internal fun onPreview(previewUrl: String) {
        val action = PreWorkoutSheetFragmentDirections.actionPreWorkoutSheetToVideo().apply {
            setPreviewUrl(previewUrl)
        }
        args.workout?.let { workout ->
            AnalyticsService.shared.logEvent(
                Event.PREVIEW_CLASS,
                bundleOf(
                    "class_name" to workout.title,
                    "class_type" to (workout.type?.lowercase() ?: "other"),
                    "workout_category" to "class",
                    "instructor" to workout.instructorName,
                    "length" to workout.length.toInt(),
                    "level" to workout.level?.lowercase()
                )
            )
        }
        findNavController().navigate(action)
    }

    /**
     * Hands the workout, the reschedule flag and scheduledDate to the calendar sheet. A null
     * scheduledDate is passed along unchanged.
     */
    internal fun onSchedule(workout: Workout, isReschedule: Boolean = false, scheduledDate: Date?) {
        val action = PreWorkoutSheetFragmentDirections.actionPreWorkoutSheetToBottomSheetCalendar().apply{
            setVideoItem(workout)
            setIsReschedule(isReschedule)
            setScheduledDate(scheduledDate)
        }
        findNavController().navigate(action)
    }

    /**
     * Shows the dialog for a class that is already scheduled, with a date label and remove,
     * reschedule and cancel actions. When workout is null, remove does nothing and reschedule only
     * closes the dialog.
     */
    internal fun createAlertDialog(
        context: Context,
        scheduledDate: Date,
        workout: Workout?
    ) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_edit_scheduled_class_dialog,
            null
        )
        val dialog = AlertDialog.Builder(context).create()
        // The !! assertions make a missing id in the layout fail here with a NullPointerException.
        removeButton = view.findViewById<AppCompatButton>(R.id.remove_button)!!
        rescheduleButton = view.findViewById<AppCompatButton>(R.id.reschedule_button)!!
        cancelButton = view.findViewById<TextView>(R.id.cancel_button)!!
        dialogDateTextView = view.findViewById<TextView>(R.id.scheduled_date_textView)!!
        cancelButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        // A date on the current day shows the today string, a space, then the output of
        // toTimeFormat. Any other day shows the output of toDateWithTimeFormat.
        dialogDateTextView.text =
            if (scheduledDate.isSameDay(Date())) resources.getString(R.string.today) + ' ' +
                    activity?.let { scheduledDate.toTimeFormat(it) } else activity?.let {
                scheduledDate.toDateWithTimeFormat(it)
            }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        removeButton.setOnClickListener {
            workout?.let {
                (activity as? ActivityLoaderDelegate)?.startActivityLoader()
                ScheduleService.shared.removeFromSchedule(workout.id) {
                    AnalyticsService.shared.logEvent(
                        Event.CANCEL_CLASS,
                        bundleOf(
                            "class_name" to workout.title,
                            "class_type" to (workout.type?.lowercase() ?: "other"),
                            "workout_category" to "class",
                            "instructor" to workout.instructorName,
                            "length" to workout.length.toInt(),
                            "list" to "class"
                        ))
                    (activity as? ActivityLoaderDelegate)?.stopActivityLoader()
                    dialog.dismiss()
                }
            }
        }
        rescheduleButton.setOnClickListener {
            // Closes this dialog before opening the calendar sheet in reschedule mode with the
            // existing scheduledDate.
            dialog.dismiss()
            workout?.let {
                onSchedule(it, isReschedule = true, scheduledDate)
            }
        }
        dialog.setView(view)
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. A missing workout puts the text "null" into the screen name.
        AnalyticsService.shared.logScreenName("class preview ${args.workout?.title}", "discover")
    }
}

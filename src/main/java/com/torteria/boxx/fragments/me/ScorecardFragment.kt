/*
 * Shows a scorecard screen with four Compose charts and a spinner that picks a weekly, monthly or
 * yearly graph period. The chosen period and the date being viewed live in the shared
 * ClassViewModel as LiveData. Spinner picks and arrow taps post new values there, and the
 * observers set up in setupObserver react by redrawing the date label, showing or hiding the
 * arrows, and asking the view model to recompute graph data. The goal view model supplies the
 * earliest date the user may page back to.
 */
package com.torteria.boxx.fragments.me

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.R
import com.torteria.boxx.databinding.FragmentScorecardBinding
import com.torteria.boxx.enums.GraphPeriod
import com.torteria.boxx.enums.ScoreType
import com.torteria.boxx.extensions.add
import com.torteria.boxx.extensions.getMonthString
import com.torteria.boxx.extensions.startOfMonth
import com.torteria.boxx.extensions.startOfWeek
import com.torteria.boxx.extensions.startOfYear
import com.torteria.boxx.extensions.isSameDay
import com.torteria.boxx.extensions.startToEndOfTheWeekFormat
import com.torteria.boxx.extensions.toCalendar
import com.torteria.boxx.viewmodels.ClassViewModel
import com.torteria.boxx.viewmodels.GoalsViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class ScorecardFragment : Fragment(), AdapterView.OnItemSelectedListener {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentScorecardBinding
    /**
     * Resolved lazily from Koin, not from this fragment's ViewModelStore, so its lifetime follows
     * its Koin definition rather than this screen.
     */
    internal val classViewModel: ClassViewModel by inject()
    /**
     * Scoped to this fragment, unlike classViewModel.
     */
    private val goalsViewModel: GoalsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScorecardBinding.inflate(inflater, container, false)
        // Lets layout bindings call this fragment's public methods, such as onPrevious and onNext,
        // which take the clicked View.
        binding.handler = this

        binding.punchesChartView.apply {
            // Disposes each composition when the fragment's view lifecycle is destroyed, so no
            // chart outlives its view. The next onCreateView builds fresh ones.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme { ScorecardFragmentOnCreateViewClosure1x1x1(this@ScorecardFragment)() }
            }
        }

        binding.speedChartView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme { ScorecardFragmentOnCreateViewClosure2x1x1(this@ScorecardFragment)() }
            }
        }

        binding.effortChartView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme { ScorecardFragmentOnCreateViewClosure3x1x1(this@ScorecardFragment)() }
            }
        }

        binding.caloriesChartView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme { ScorecardFragmentOnCreateViewClosure4x1x1(this@ScorecardFragment)() }
            }
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()

        // Without an attached context the spinner gets no adapter and no listener, so the period
        // can only change from elsewhere.
        context?.let { setupSpinner(it) }

        binding.toolbar.onBack = { onBack() }
    }

    fun setupObserver() {
        // Fires on every period change, and once on subscription if a value is already set. A
        // missing date falls back to the start of the current week, and a missing class list falls
        // back to an empty list.
        classViewModel.selectedGraphPeriod.observe(viewLifecycleOwner) { selectedGraphPeriod ->
            setDateView(
                classViewModel.scorecardDate.value ?: Calendar.getInstance().startOfWeek,
                selectedGraphPeriod
            )
            classViewModel.calculateGraphData(
                classViewModel.completedClasses.value ?: emptyList(),
                selectedGraphPeriod
            )
        }
        // Uses the same fallbacks, with WEEKLY standing in for an unset period when computing the
        // graph. setDateView itself gets the raw period, so a null period takes its else branch.
        classViewModel.scorecardDate.observe(viewLifecycleOwner) { selectedDate ->
            setDateView(selectedDate, classViewModel.selectedGraphPeriod.value)
            classViewModel.calculateGraphData(
                classViewModel.completedClasses.value ?: emptyList(),
                classViewModel.selectedGraphPeriod.value ?: GraphPeriod.WEEKLY
            )
        }

        // Only the arrow bounds depend on the first goal date, so a change redraws the header but
        // does not recompute graphs.
        goalsViewModel.firstGoalStartDate.observe(viewLifecycleOwner) { _ ->
            setDateView(
                classViewModel.scorecardDate.value ?: Calendar.getInstance().startOfWeek,
                classViewModel.selectedGraphPeriod.value
            )
        }
    }

    private fun setupSpinner(context: Context) {
        ArrayAdapter.createFromResource(
            context,
            R.array.graph_period,
            R.layout.period_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.period_spinner_dropdown_item)
            binding.spinner.adapter = adapter
        }

        binding.spinner.onItemSelectedListener = this
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        val selection = parent.getItemAtPosition(pos)
        // The entry text is uppercased and matched to an enum name, so "Monthly" becomes MONTHLY.
        // Any entry that matches no GraphPeriod name makes valueOf throw IllegalArgumentException.
        classViewModel.selectedGraphPeriod.postValue(GraphPeriod.valueOf(selection.toString().uppercase()))
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}

    /**
     * Steps scorecardDate back one period through the add extension, passing the amount in its
     * first, second or third argument for weekly, monthly or yearly. With no period set, or no
     * current date, the value posted is the current week's start or null.
     */
    fun onPrevious(view: View) {
        classViewModel.scorecardDate.postValue(
            when (classViewModel.selectedGraphPeriod.value) {
                GraphPeriod.WEEKLY -> classViewModel.scorecardDate.value?.add(-7)
                GraphPeriod.MONTHLY -> classViewModel.scorecardDate.value?.add(null, -1)
                GraphPeriod.YEARLY -> classViewModel.scorecardDate.value?.add(null, null, -1)
                else -> Calendar.getInstance().startOfWeek
            }
        )
    }

    /**
     * Mirror of onPrevious with positive steps.
     */
    fun onNext(view: View) {
        classViewModel.scorecardDate.postValue(
            when (classViewModel.selectedGraphPeriod.value) {
                GraphPeriod.WEEKLY -> classViewModel.scorecardDate.value?.add(7)
                GraphPeriod.MONTHLY -> classViewModel.scorecardDate.value?.add(null, 1)
                GraphPeriod.YEARLY -> classViewModel.scorecardDate.value?.add(null, null, 1)
                else -> Calendar.getInstance().startOfWeek
            }
        )
    }

    /**
     * The next arrow is hidden when date falls in the current period. The previous arrow is hidden
     * when date falls in the period containing the first goal start date. With no goal date, today
     * is used, so both arrows hide together on the current period.
     */
    fun setDateView(date: Date, graphPeriod: GraphPeriod?){
        val startDate = goalsViewModel.firstGoalStartDate.value ?: Date()
        when (graphPeriod) {
            GraphPeriod.WEEKLY -> {
                // Example: on WEEKLY, any date in this week hides the next arrow, because both
                // sides reduce to the same startOfWeek day.
                binding.currentDateTextView.text = date.startToEndOfTheWeekFormat()
                binding.nextArrowButton.visibility =
                    if (date.toCalendar().startOfWeek
                            .isSameDay(Calendar.getInstance().startOfWeek)
                    ) View.INVISIBLE else View.VISIBLE
                binding.previousArrowButton.visibility =
                    if (date.toCalendar().startOfWeek
                            .isSameDay(startDate.toCalendar().startOfWeek)
                    ) View.INVISIBLE else View.VISIBLE
            }
            GraphPeriod.MONTHLY -> {
                // Label is the month string plus the year, separated by one space.
                binding.currentDateTextView.text =
                    date.getMonthString() + " " + date.toCalendar()[Calendar.YEAR]
                binding.nextArrowButton.visibility =
                    if (date.toCalendar().startOfMonth
                            .isSameDay(Calendar.getInstance().startOfMonth)
                    ) View.INVISIBLE else View.VISIBLE
                binding.previousArrowButton.visibility =
                    if (date.toCalendar().startOfMonth
                            .isSameDay(startDate.toCalendar().startOfMonth)
                    ) View.INVISIBLE else View.VISIBLE
            }
            GraphPeriod.YEARLY -> {
                binding.currentDateTextView.text = date.toCalendar()[Calendar.YEAR].toString()
                binding.nextArrowButton.visibility =
                    if (date.toCalendar().startOfYear
                            .isSameDay(Calendar.getInstance().startOfYear)
                    ) View.INVISIBLE else View.VISIBLE
                binding.previousArrowButton.visibility =
                    if (date.toCalendar().startOfYear
                            .isSameDay(startDate.toCalendar().startOfYear)
                    ) View.INVISIBLE else View.VISIBLE
            }
            else -> {
                // Unlike the other branches, the label always shows the current week, whatever
                // date is passed. The arrows still compare against date.
                binding.currentDateTextView.text = Calendar.getInstance().startOfWeek.startToEndOfTheWeekFormat()
                binding.nextArrowButton.visibility =
                    if (date.toCalendar().startOfWeek
                            .isSameDay(Calendar.getInstance().startOfWeek)
                    ) View.INVISIBLE else View.VISIBLE
                binding.previousArrowButton.visibility =
                    if (date.toCalendar().startOfWeek
                            .isSameDay(startDate.toCalendar().startOfWeek)
                    ) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    fun onBack() {
        findNavController().navigateUp()
    }

    fun scrollTo(scoreType: ScoreType) {
        // Scrolls vertically to the chosen chart's top coordinate within its parent, with x fixed
        // at 0. As an expression, the when must cover every ScoreType.
        binding.scrollView.smoothScrollTo(0, when (scoreType) {
            ScoreType.SPEED -> binding.speedChartView.top
            ScoreType.POWER -> binding.effortChartView.top
            ScoreType.PUNCHES -> binding.punchesChartView.top
            ScoreType.CALORIES -> binding.caloriesChartView.top
        })
    }
}

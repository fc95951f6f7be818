/*
 * Turns the completed classes reported by ClassService into LiveData for the UI: weekly goals,
 * today's totals, streak counts, and per-bucket graph series with totals and previous-period
 * averages. On creation it registers itself in the companion's shared field. It then runs a
 * one-time fetch and observes completedClassLiveData forever, and each emission recomputes every
 * group. All results go out through postValue, so the calculations can run off the main thread.
 * The graph code reads scorecardDate and selectedGraphPeriod when it is called. Nothing here
 * observes those two values, so a caller must run calculateGraphData again after changing them.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torteria.boxx.enums.GraphPeriod
import com.torteria.boxx.extensions.*
import com.torteria.boxx.models.FSClass
import com.torteria.boxx.models.GraphData
import com.torteria.boxx.services.ClassService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class ClassViewModel : ViewModel() {
    companion object {
        /**
         * Holds the most recently constructed instance, assigned in init; it stays null until a
         * ClassViewModel is created.
         */
        var shared: ClassViewModel? = null
    }

    /**
     * Set both by the one-time fetch and by every completedClassLiveData emission, so the later of
     * the two wins.
     */
    var completedClassIDList: MutableLiveData<List<String>> = MutableLiveData()
    var completedClasses: MutableLiveData<List<FSClass>> = MutableLiveData()

    val weeklyBoxxPoints: MutableLiveData<Int> = MutableLiveData(0)
    val weeklyTrainingCompleted: MutableLiveData<Int> = MutableLiveData(0)
    val weeklyRecoveryCompleted: MutableLiveData<Int> = MutableLiveData(0)

    val punchCount: MutableLiveData<Int> = MutableLiveData(0)
    val calories: MutableLiveData<Int> = MutableLiveData(0)

    val todayTotalBoxingTime: MutableLiveData<Int> = MutableLiveData(0)
    val todayTotalEffort: MutableLiveData<Int> = MutableLiveData(0)

    val totalBoxxPoints: MutableLiveData<Int> = MutableLiveData(0)
    val monthlyBoxxPoints: MutableLiveData<Int> = MutableLiveData(0)
    val totalActiveDays: MutableLiveData<Int> = MutableLiveData(0)
    val monthlyActiveDays: MutableLiveData<Int> = MutableLiveData(0)

    val selectedGraphPeriod: MutableLiveData<GraphPeriod> =
        MutableLiveData(GraphPeriod.WEEKLY)

    val punchesGraphLiveData: MutableLiveData<List<GraphData>> =
        MutableLiveData()
    val caloriesGraphLiveData: MutableLiveData<List<GraphData>> =
        MutableLiveData()
    val speedGraphLiveData: MutableLiveData<List<GraphData>> =
        MutableLiveData()
    val effortGraphLiveData: MutableLiveData<List<GraphData>> =
        MutableLiveData()

    /**
     * Each holds null when the previous period gives no positive (or, for effort, no non-zero)
     * average. Previous-period classes do not depend on the bucket index, so every loop iteration
     * posts the same value.
     */
    val previousPunchAverage: MutableLiveData<Int?> = MutableLiveData()
    val previousCaloriesAverage: MutableLiveData<Int?> = MutableLiveData()
    val previousEffortAverage: MutableLiveData<Int?> = MutableLiveData()
    val previousSpeedAverage: MutableLiveData<Int?> = MutableLiveData()

    /**
     * Totals across all buckets of the current graph period, posted once after the loop.
     */
    val punchTotalData: MutableLiveData<Int> = MutableLiveData()
    val speedTotalData: MutableLiveData<Int> = MutableLiveData()
    val effortTotalData: MutableLiveData<Int> = MutableLiveData()
    val caloriesTotalData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Anchors the graph buckets, and defaults to the start of the current week.
     */
    val scorecardDate: MutableLiveData<Date> = MutableLiveData(Calendar.getInstance().startOfWeek)

    init {
        shared = this

        // The fetch may deliver null, which is treated as an empty list. This path updates only
        // the ID list, the weekly goals and today's stats, not the streaks, the graphs or
        // completedClasses.
        ClassService.shared.fetch { classes ->
            completedClassIDList.postValue(classes?.map { classItem -> classItem.classID })

            calculateWeeklyGoals(classes ?: listOf())
            val todaysClasses = classes?.filter { classItem -> classItem.date.isSameDay(Date()) } ?: listOf()
            calculateTodaysStats(todaysClasses)
        }

        val completedClassesLiveData = ClassService.shared.completedClassLiveData
        completedClassesLiveData.observeForever { completedClasses ->
            completedClassIDList.postValue(completedClasses.map { classItem -> classItem.classID })
            this@ClassViewModel.completedClasses.postValue(completedClasses)

            calculateWeeklyGoals(completedClasses)
            calculateTodaysStats(completedClasses.filter { it.date.isSameDay(Date()) })
            calculateStreaksData(completedClasses)
            // Falls back to WEEKLY when selectedGraphPeriod has no value yet.
            calculateGraphData(completedClasses, selectedGraphPeriod.value ?: GraphPeriod.WEEKLY)
        }
    }

    /**
     * Both bounds are exclusive, so a class stamped exactly at startOfTheWeek is left out. Type
     * "Recover" counts as recovery and anything else as training, so each class in the window
     * counts once. For example, three classes with one "Recover" give training 2 and recovery 1.
     */
    fun calculateWeeklyGoals(workouts: List<FSClass>, startOfTheWeek: Date = Calendar.getInstance().startOfWeek) {
        val workoutsThisWeek = workouts.filter { it.date.after(startOfTheWeek) && it.date.before(startOfTheWeek.add(day = 7)) }

        weeklyBoxxPoints.postValue(workoutsThisWeek.sumOf { it.metadata?.boxxPoints ?: 0 })
        weeklyTrainingCompleted.postValue(workoutsThisWeek.count { it.type != "Recover" })
        weeklyRecoveryCompleted.postValue(workoutsThisWeek.count { it.type == "Recover" })
    }

    /**
     * Callers pass an already filtered list of today's classes. Missing metadata adds 0, so an
     * empty list posts zeros.
     */
    fun calculateTodaysStats(todaysWorkouts: List<FSClass>) {
        punchCount.postValue(todaysWorkouts.sumOf { it.metadata?.punchCount ?: 0 })
        calories.postValue(todaysWorkouts.sumOf { it.metadata?.calories ?: 0 })
        todayTotalBoxingTime.postValue(todaysWorkouts.sumOf { it.metadata?.totalBoxingTime ?: 0 })
        todayTotalEffort.postValue(todaysWorkouts.sumOf { it.metadata?.totalEffort ?: 0 })
    }

    fun calculateStreaksData(completedClasses: List<FSClass>) {
        // The monthly sum keeps classes on or after the start of the current calendar month, which
        // is recomputed for each element.
        totalBoxxPoints.postValue(completedClasses.sumOf { it.metadata?.boxxPoints ?: 0 })
        monthlyBoxxPoints.postValue(
            completedClasses.filter { classItem ->
                classItem.date >= Calendar.getInstance().startOfMonth
            }.sumOf { it.metadata?.boxxPoints ?: 0 }
        )

        // distinctBy keeps the first class for each startOfDay, so the size is the number of
        // distinct days. For example, Monday 9:00, Monday 18:00 and Tuesday give 2. The monthly
        // count checks the kept class of each day against the current month.
        val uniqueDays = completedClasses.distinctBy { classItem -> classItem.date.startOfDay }
        totalActiveDays.postValue(uniqueDays.size)
        monthlyActiveDays.postValue(uniqueDays.count { day ->
            day.date >= Calendar.getInstance().startOfMonth
        })
    }

    fun calculateGraphData(completedClasses: List<FSClass>, selectedGraphPeriod: GraphPeriod) {
        val punchesGraphData = mutableListOf<GraphData>()
        val speedGraphData = mutableListOf<GraphData>()
        val effortGraphData = mutableListOf<GraphData>()
        val caloriesGraphData = mutableListOf<GraphData>()

        var totalPunches = 0
        var totalCalories = 0
        var totalEffort = 0.0
        var totalTime = 0.0

        val startDate = scorecardDate.value ?: Calendar.getInstance().startOfWeek

        // One iteration per bucket; selectedGraphPeriod.period sets how many buckets there are.
        for (i in 0 until selectedGraphPeriod.period) {
            // Classes in this bucket, classes of the previous period, and the axis label of this bucket
            val (classesOnThisDate, previousClasses, axisLabel) = when (selectedGraphPeriod) {
                GraphPeriod.WEEKLY -> {
                    // Bucket i spans from startDate plus i days, exclusive, to the end of that
                    // day, inclusive. The previous period is the week just before startDate, and
                    // the label is the short weekday name.
                    val classesOnThisDate = completedClasses.filter { classItem -> classItem.date > startDate.add(day = i) && classItem.date <= startDate.add(day = i).endOfDay }
                    val previousClasses = completedClasses.filter { classItem ->
                        classItem.date > startDate.add(day = -7) && classItem.date <= startDate.toCalendar().endOfWeek.add(
                            day = -7
                        )
                    }

                    val axisLabel = SimpleDateFormat(
                        "EE",
                        Locale.getDefault()
                    ).format(startDate.add(day = i))

                    Triple(classesOnThisDate, previousClasses, axisLabel)
                }
                GraphPeriod.MONTHLY -> {
                    // Bucket i is day i counted from the first of startDate's month, labelled with
                    // the day of the month. The previous period is the whole preceding month.
                    val classesOnThisDate = completedClasses.filter { classItem -> classItem.date > startDate.toCalendar().startOfMonth.add(day = i) && classItem.date <= startDate.toCalendar().startOfMonth.add(day = i).endOfDay }
                    val previousClasses = completedClasses.filter { classItem ->
                        classItem.date > startDate.toCalendar().startOfMonth.add(month = -1) && classItem.date <= startDate.toCalendar().endOfMonth.add(
                            month = -1
                        )
                    }
                    val axisLabel = SimpleDateFormat(
                        "d",
                        Locale.getDefault()
                    ).format(startDate.toCalendar().startOfMonth.add(day = i))

                    Triple(classesOnThisDate, previousClasses, axisLabel)
                }
                GraphPeriod.YEARLY -> {
                    // Bucket i is month i counted from the start of startDate's year, labelled
                    // with the short month name. The previous period is the whole preceding year.
                    val classesOnThisDate = completedClasses.filter { classItem ->
                        classItem.date > startDate.toCalendar().startOfYear.add(month = i) && classItem.date <= startDate.toCalendar().startOfYear.add(month = i).toCalendar().endOfMonth
                    }
                    val previousClasses = completedClasses.filter { classItem ->
                        classItem.date > startDate.toCalendar().startOfYear.add(year = -1) && classItem.date <= startDate.toCalendar().endOfYear.add(
                            year = -1
                        )
                    }
                    val axisLabel = SimpleDateFormat(
                        "MMM",
                        Locale.getDefault()
                    ).format(startDate.toCalendar().startOfYear.add(month = i))

                    Triple(classesOnThisDate, previousClasses, axisLabel)
                }
                else -> {
                    // Any other period yields empty buckets with an empty label.
                    Triple(listOf<FSClass>(), listOf<FSClass>(), "")
                }
            }

            val punches = classesOnThisDate.sumOf { it.metadata?.punchCount ?: 0 }
            val punchesData = GraphData(time = axisLabel, value = punches)
            totalPunches += punches
            val previousPunches = previousClasses.sumOf { it.metadata?.punchCount ?: 0 }
            // The result is the average number of punches per previous class. With no previous
            // classes the division by 0.0 gives NaN, NaN > 0 is false, and null is posted. For
            // example, 900 punches over 3 classes give 300.
            val punchesAverage = previousPunches.div(previousClasses.size.toDouble())
            punchesGraphData.add(punchesData)
            previousPunchAverage.postValue(if (punchesAverage > 0) punchesAverage.roundToInt() else null)


            val calories = classesOnThisDate.sumOf { it.metadata?.calories ?: 0 }
            val caloriesData = GraphData(time = axisLabel, value = calories)
            totalCalories += calories
            // The calories sum is converted to Double before dividing, so an empty previous list
            // again yields NaN and then null.
            val caloriesAverage = previousClasses.sumOf { it.metadata?.calories ?: 0 }.toDouble().div(previousClasses.size)
            caloriesGraphData.add(caloriesData)
            previousCaloriesAverage.postValue(if (caloriesAverage > 0) caloriesAverage.roundToInt() else null)

            val totalSessionMinutes = classesOnThisDate.sumOf { it.metadata?.totalBoxingTime ?: 0 }
            val totalEff = classesOnThisDate.sumOf { it.metadata?.totalEffort ?: 0 }
            totalEffort += totalEff
            totalTime += totalSessionMinutes
            val totalPreviousSessionMinutes = previousClasses.sumOf { it.metadata?.totalBoxingTime ?: 0 }
            val totalPreviousEffort = previousClasses.sumOf { it.metadata?.totalEffort ?: 0 }

            // The speed multiplies punches by 60 and divides by the boxing-time sum using integer
            // division, which truncates. For example, 500 * 60 / 45 = 666.
            val speedData = GraphData(time = axisLabel, value = if (totalSessionMinutes > 0) punches * 60 / totalSessionMinutes else 0)
            speedGraphData.add(speedData)
            // Guards the integer division, which would throw ArithmeticException on a zero
            // divisor.
            if (totalPreviousSessionMinutes != 0) {
                val previousSpeedData = previousPunches * 60 / totalPreviousSessionMinutes
                previousSpeedAverage.postValue(if (previousSpeedData > 0) previousSpeedData else null)
            } else {
                previousSpeedAverage.postValue(null)
            }

            // Effort per punch uses integer division. For example, 1500 effort over 600 punches
            // gives 2.
            val effortData = GraphData(time = axisLabel, value = if (punches != 0) totalEff / punches else 0)
            effortGraphData.add(effortData)
            // Zero previous punches skip the division, and a quotient of 0 is also posted as null.
            if (previousPunches != 0) {
                val previousEffortData = totalPreviousEffort / previousPunches
                previousEffortAverage.postValue(if (previousEffortData != 0) previousEffortData else null)
            } else {
                previousEffortAverage.postValue(null)
            }
        }

        // Each series holds one GraphData per bucket, in bucket order.
        punchesGraphLiveData.postValue(punchesGraphData)
        caloriesGraphLiveData.postValue(caloriesGraphData)
        speedGraphLiveData.postValue(speedGraphData)
        effortGraphLiveData.postValue(effortGraphData)
        punchTotalData.postValue(totalPunches)
        caloriesTotalData.postValue(totalCalories)
        // totalEffort is a Double, so dividing by zero punches gives NaN instead of throwing. The
        // check then posts 0 and never calls roundToInt on NaN, which would throw. For example,
        // 3000.0 / 1200 = 2.5 rounds to 3.
        effortTotalData.postValue((totalEffort / totalPunches).let { if (totalPunches != 0) it.roundToInt() else 0 })
        // An Int divided by a Double gives a Double, so zero time yields infinity or NaN, which
        // the check replaces with 0. For example, 1200 / 40.0 * 60 = 1800.
        speedTotalData.postValue((totalPunches / totalTime * 60).let { if (totalTime != 0.0) it.roundToInt() else 0 })
    }
}

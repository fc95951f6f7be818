/*
 * Runs the Me tab through the app's start against a new profile whose completed and scheduled
 * classes fall on known days, and reads the figures off the screen lines. Past completions go
 * through completeOn, which calls the backend's callable function directly with a chosen date.
 * Today's completions go through ClassService.markComplete, and schedules go through
 * ScheduleService. after() and card() pick values out of the flat list of screen lines, while
 * open() and back() move between Me and its sub-screens. Several expected figures depend on
 * whether last week falls in the current month.
 */
package com.torteria.boxx

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.torteria.boxx.activities.MainActivity
import com.torteria.boxx.enums.ClassType
import com.torteria.boxx.models.ClassMetadata
import com.torteria.boxx.models.CloudFunctionData
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.repositories.WorkoutRepository
import com.torteria.boxx.services.ClassService
import com.torteria.boxx.services.FirebaseAuthService
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.services.ScheduleService
import com.torteria.boxx.services.StreaksService
import com.torteria.boxx.services.UserProfileService
import io.realm.Realm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

// The Me tab from the app's start, over what a new profile did on known days: classes completed, classes scheduled.
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    private lateinit var stopServers: () -> Unit
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Fixed when the test is built; every day used is counted from it.
     */
    private val today = LocalDate.now()

    @Before
    fun start() {
        stopServers = AppHost.startServers()
        app.getSharedPreferences("com.torteria.boxx", Context.MODE_PRIVATE).edit().putBoolean("introShown", true).commit()
    }

    @After
    fun stop() { AppHost.closeAll(); FirebaseAuth.getInstance().signOut(); stopServers(); stopKoin() }

    /** Signs up through the app's FirebaseAuthService and makes the profile, as onboarding does. */
    private fun signUp(email: String, profile: UserProfile): String {
        // The wait is on FirebaseAuth's current user and not on a delegate.
        GlobalContext.get().get<FirebaseAuthService>().signUp(email, "secret1")
        AppHost.idleUntil("signed up") { FirebaseAuth.getInstance().currentUser != null }
        FirebaseUserService.shared.createUser { }
        UserProfileService.shared.createProfile(profile)
        // The wait checks the id, so it ends only once this profile, and no earlier one, is
        // loaded.
        AppHost.idleUntil("profile loaded") { UserProfileService.shared.currentProfile.value?.id == profile.id }
        return profile.id!!
    }

    /** The request ClassService.markComplete sends, as sent at noon on [day] (the backend dates the class by it). */
    private fun completeOn(day: LocalDate, profileId: String, classId: String, type: String, metadata: ClassMetadata) {
        // The instant is noon on the given day in the system zone; date.time sends it as epoch
        // milliseconds.
        val date = Date.from(day.atTime(LocalTime.NOON).atZone(ZoneId.systemDefault()).toInstant())
        // The body mirrors markComplete's request: the COMPLETE action's raw value plus the class
        // parameters, turned into JSON by Gson and then into a JSONObject for the callable. The
        // result is not awaited; the caller waits on completedClassLiveData instead.
        val json = Gson().toJson(CloudFunctionData(ClassService.Action.COMPLETE.rawValue,
            mapOf("profileID" to profileId, "classID" to classId, "type" to type, "date" to date.time, "metadata" to metadata)))
        ClassService.shared.functions.getHttpsCallable("classService").call(JSONObject(json))
    }

    /** The line that follows [lines] where they stand one after another on the screen. */
    private fun after(screen: List<String>, vararg lines: String): String? =
        screen.indices.firstOrNull { i -> lines.indices.all { screen.getOrNull(i + it) == lines[it] } }?.let { screen.getOrNull(it + lines.size) }

    /** Whether a scheduled-class card (title, instructor, length, tags) of [title] is listed. */
    private fun card(screen: List<String>, title: String?) = screen.any { it.startsWith("Button: $title ") }

    private fun open(activity: MainActivity, label: String, shown: (List<String>) -> Boolean): List<String> {
        assertTrue(label, AppHost.click(activity, label))
        // Each sub-screen is given 5 seconds to show what the test expects.
        return AppHost.runUntil(activity, 5_000, shown)
    }

    private fun back(activity: MainActivity) {
        // Goes back through the dispatcher as the system back button would, then waits for the Me
        // screen's "THIS WEEK" heading.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.runUntil(activity, 5_000) { "Text: THIS WEEK" in it }
    }

    @Test
    fun goalScorecardStreakAndAchievementsFollowTheCompletedClasses() {
        val profileId = signUp("fay@boxx.test", UserProfile(id = "profile-fay", firstName = "Fay", lastName = "Lee",
            classDuration = 10, numberOfClasses = 1, numberOfSessions = 1))  // weekly targets: 30 points, 1 training, 1 recovery
        // last week: a boxing class and a recovery class reach that week's goal
        val lastWeek = today.minusDays(7)
        // Last week: 40 + 5 = 45 points, 30 calories and 100 punches.
        completeOn(lastWeek, profileId, "workout-boxing-fundamentals", "Boxing", ClassMetadata(40, 30, 100, 10, 500))
        completeOn(lastWeek, profileId, "workout-recover-stretch", "Recover", ClassMetadata(boxxPoints = 5))
        // Both of last week's completions must show in the LiveData before today's are sent.
        AppHost.idleUntil("last week's classes") { ClassService.shared.completedClassLiveData.value?.size == 2 }
        // today, through ClassService: the same again, with more punches
        ClassService.shared.markComplete(profileId, "workout-boxing-fundamentals", "Boxing", ClassMetadata(40, 50, 200, 10, 800))
        ClassService.shared.markComplete(profileId, "workout-recover-stretch", "Recover", ClassMetadata(boxxPoints = 5))
        AppHost.idleUntil("today's classes") { ClassService.shared.completedClassLiveData.value?.size == 4 }
        // Last week and this week each reach the goal, which gives a two-week streak.
        AppHost.idleUntil("two weeks' streak") { StreaksService.shared.streaksLiveData.value?.weekCount == 2 }

        val activity = AppHost.launch { "Tab: Me" in it }.get()
        assertTrue(AppHost.click(activity, "Me"))
        val me = AppHost.runUntil(activity) { "Text: First Boxing Workout" in it && "Text: 45" in it }
        // this week's goal: 45 of 30 points, 1 of 1 training, 1 of 1 recovery
        val goal = me.dropWhile { it != "Text: Recovery" }.drop(1).take(6)
        assertEquals(me.toString(), listOf("Text: 45", "Text: /30", "Text: 1", "Text: /1", "Text: 1", "Text: /1"), goal)
        // On Me, the first "Text: Punches" belongs to today's scorecard, and only today's boxing
        // class counts there: 200.
        assertEquals(me.toString(), "Text: 200", after(me, "Text: Punches"))  // today's scorecard
        assertEquals(me.toString(), setOf("Text: First Boxing Workout", "Text: First Recover Workout", "Text: First Goal Achieved"),
            me.filter { it.endsWith(" Workout") || it.endsWith(" Achieved") }.toSet())

        // scorecard: this week's totals, then this month's (last week's classes count where they fall in this month)
        val week = open(activity, "Scorecard") { "Text: Weekly" in it && after(it, "Text: TOTAL", "Text: Punches") == "Text: 200" }
        assertEquals(week.toString(), "Text: 200", after(week, "Text: TOTAL", "Text: Punches"))
        assertEquals(week.toString(), "Text: 50", after(week, "Text: TOTAL", "Text: Calories"))
        assertEquals(week.toString(), "Text: 4", after(week, "Text: AVERAGE", "Text: Effort"))  // 800 effort over 200 punches
        // Spinner position 1 switches the scorecard to monthly totals.
        activity.findViewById<Spinner>(R.id.spinner)!!.setSelection(1)
        val sameMonth = lastWeek.month == today.month
        // If last week is in this month, 100 + 200 = 300 punches; otherwise only today's 200.
        val monthPunches = if (sameMonth) 300 else 200
        val month = AppHost.runUntil(activity) { "Text: Monthly" in it && after(it, "Text: TOTAL", "Text: Punches") == "Text: $monthPunches" }
        val monthName = today.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        assertTrue(month.toString(), "Text: $monthName ${today.year}" in month)
        assertEquals(month.toString(), "Text: $monthPunches", after(month, "Text: TOTAL", "Text: Punches"))
        // Calories follow the same rule: 30 + 50 = 80, or 50.
        assertEquals(month.toString(), "Text: ${if (sameMonth) 80 else 50}", after(month, "Text: TOTAL", "Text: Calories"))
        back(activity)

        // goals and streaks: the streak of two weeks, active days and points this month and in all
        val goals = open(activity, "Goals") { "Text: Active days" in it && after(it, "Text: Weekly streak", "Text: Weekly streak") == "Text: 2" }
        assertEquals(goals.toString(), "Text: 2", after(goals, "Text: Weekly streak", "Text: Weekly streak"))
        assertTrue(goals.toString(), goals.any { it.startsWith("Text: WEEK 2 | ") })
        // Active days this month: last week's day and today give 2 when both fall in this month,
        // else 1; the total is 2 either way.
        assertEquals(goals.toString(), "Text: ${if (sameMonth) 2 else 1}", after(goals, "Text: Active days", "Text: This month"))
        assertEquals(goals.toString(), "Text: 2", after(goals, "Text: Active days", "Text: This month", "Text: ${if (sameMonth) 2 else 1}", "Text: Total"))
        // Each active day earned 45 points, so the month shows 90 or 45 and the total is 90.
        assertEquals(goals.toString(), "Text: ${if (sameMonth) 90 else 45}", after(goals, "Text: BOXX points", "Text: This month"))
        assertEquals(goals.toString(), "Text: 90", after(goals, "Text: BOXX points", "Text: This month", "Text: ${if (sameMonth) 90 else 45}", "Text: Total"))
        assertTrue(goals.toString(), "Text: Week 1" in goals && "Text: Week 2" in goals)
        back(activity)

        // every badge, dated where earned
        val badges = open(activity, "Latest achievements") { "Text: First Goal Achieved" in it }
        // All three earned badges expect today's date in dd/MM/yyyy, even though two of the
        // classes are dated last week.
        val earnedOn = "Text: " + java.text.SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        for (earned in listOf("First Boxing Workout", "First Recover Workout", "First Goal Achieved"))
            assertEquals(badges.toString(), earnedOn, after(badges, "Text: $earned"))
        for (notYet in listOf("10th Boxing Workout", "First Strength Workout", "3-Week Streak", "10th Goal Achieved"))
            // A badge not yet earned must not have a date after its title; the !! requires that
            // some line follows it.
            assertFalse(badges.toString(), after(badges, "Text: $notYet")!!.matches(Regex("Text: [0-9/]+")))
    }

    @Test
    fun theScheduleOfAChosenDayListsItsClasses() {
        signUp("gus@boxx.test", UserProfile(id = "profile-gus", firstName = "Gus", lastName = "Ray"))
        val activity = AppHost.launch { "Tab: Me" in it }.get()
        // The two newest workouts; one is scheduled on each of the two days.
        val (first, second) = WorkoutRepository(Realm.getDefaultInstance()).get(latest = true, limit = 2)
        val chosen = today.plusDays(2)
        val other = today.plusDays(3)
        var scheduled = 0
        ScheduleService.shared.addToSchedule(first, ClassType.WORKOUT, chosen.atTime(7, 0)) { if (it) scheduled++ }
        ScheduleService.shared.addToSchedule(second, ClassType.WORKOUT, other.atTime(18, 0)) { if (it) scheduled++ }
        // Waits for both success callbacks and for the schedules LiveData to hold both entries.
        AppHost.idleUntil("scheduled") { scheduled == 2 && ScheduleService.shared.schedulesLiveData.value?.size == 2 }

        // Me's week strip: today has nothing scheduled; the chosen day lists its class only
        assertTrue(AppHost.click(activity, "Me"))
        val me = AppHost.runUntil(activity) { "Text: THIS WEEK" in it }
        // The Me tab opens on today, which has neither class scheduled.
        assertFalse(me.toString(), card(me, first.title) || card(me, second.title))
        // A strip label is the short weekday in upper case and the day number, for example "MON
        // 12".
        fun strip(day: LocalDate) = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()).uppercase() + " " + day.dayOfMonth
        assertTrue(AppHost.click(activity, strip(chosen)))
        val day = AppHost.runUntil(activity) { card(it, first.title) }
        assertTrue(day.toString(), card(day, first.title))
        assertFalse(day.toString(), card(day, second.title))

        // the schedule's month calendar: the other day lists the other class
        val schedule = open(activity, "Schedule") { "Button: Next month" in it }
        // The other day is three days ahead, so it may fall in the next month.
        if (other.month != today.month) assertTrue(AppHost.click(activity, "Next month"))
        assertTrue(schedule.toString(), AppHost.click(activity, other.dayOfMonth.toString()))
        // The other day must list only the second class.
        val otherDay = AppHost.runUntil(activity) { card(it, second.title) }
        assertTrue(otherDay.toString(), card(otherDay, second.title))
        assertFalse(otherDay.toString(), card(otherDay, first.title))
    }
}

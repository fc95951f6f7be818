/*
 * Runs the Discover tab through the app's real start in Robolectric, against local servers, and
 * drives it by tapping visible labels. The screen is read back as lines such as "Button: …" and
 * "Text: …", and what it shows is compared with the Realm store and the services' data. Each test
 * signs up a new user with signUp, opens Discover with discover(), then works through one flow:
 * category tabs and filters, joining and ending a program, a series' details, or scheduling a
 * class. The intro flag is written before any launch, and the activities, servers and Koin are
 * stopped after each test.
 */
package com.torteria.boxx

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.torteria.boxx.interfaces.delegates.FirebaseAuthServiceDelegate
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.services.FirebaseAuthService
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.services.UserProfileService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.torteria.boxx.activities.MainActivity
import com.torteria.boxx.repositories.WorkoutRepository
import com.torteria.boxx.viewmodels.FilterViewModel
import io.realm.Realm
import android.view.View
import android.widget.TimePicker
import com.torteria.boxx.services.ScheduleService
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import com.torteria.boxx.enums.ProgramStatus
import com.torteria.boxx.models.FSProgram
import com.torteria.boxx.repositories.ProgramRepository
import com.torteria.boxx.repositories.SeriesRepository
import com.torteria.boxx.services.ProgramService
import com.torteria.boxx.enums.AllClassCategory
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Discover from the app's start: classes by category and filters, programs, series, scheduling.
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    /**
     * Holds the function returned by startServers; stop() calls it to shut the servers down.
     */
    private lateinit var stopServers: () -> Unit
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        stopServers = AppHost.startServers()
        // commit() writes synchronously, so the flag is stored before the app is launched and the
        // intro is not shown.
        app.getSharedPreferences("com.torteria.boxx", Context.MODE_PRIVATE).edit().putBoolean("introShown", true).commit()
    }

    /**
     * Koin is stopped last so that the next test's app start can start it again.
     */
    @After
    fun stop() { AppHost.closeAll(); stopServers(); stopKoin() }

    /** Signs up as onboarding does; [subscribed] records the plan on the user as the subscription backend would. */
    private fun signUp(email: String, subscribed: Boolean) {
        // This is the same FirebaseAuthService instance the app's screens get from Koin.
        val auth = GlobalContext.get().get<FirebaseAuthService>()
        var outcome: String? = null
        // The delegate sets outcome to "ok" or to the error text, so the wait below ends on either
        // result.
        auth.delegate = object : FirebaseAuthServiceDelegate {
            override fun onSuccess() { outcome = "ok" }
            override fun onFailed(error: String?, shouldDisplayError: Boolean) { outcome = error ?: "failed" }
        }
        auth.signUp(email, "secret1")
        AppHost.idleUntil("signed up") { outcome != null }
        var created = false
        FirebaseUserService.shared.createUser { created = true }
        AppHost.idleUntil("user created") { created }
        UserProfileService.shared.createProfile(UserProfile(id = "profile-${email.substringBefore('@')}", firstName = "Ana"))
        AppHost.idleUntil("profile loaded") { UserProfileService.shared.currentProfile.value != null }
        if (subscribed) {
            var planned = false
            // The plan is written straight to the user's document. The wait then lasts until the
            // write completes and the cached user shows a plan status, so screens that check the
            // subscription see it.
            FirebaseFirestore.getInstance().collection("users").document(FirebaseUserService.shared.userId!!)
                .update(mapOf("subscriptionPlan" to "individual", "subscriptionPlanStatus" to "valid")).addOnCompleteListener { planned = true }
            AppHost.idleUntil("plan recorded") { planned && FirebaseUserService.shared.cachedUser?.planStatus != null }
        }
    }

    /**
     * Keeps only class cards ending in "<n> mins" and strips the prefix and the last two words, so
     * "Button: Jab Drill 20 mins" gives "Jab Drill".
     */
    private fun cards(screen: List<String>) = screen.filter { Regex("^Button: .+ \\d+ mins$").matches(it) }
        .map { it.removePrefix("Button: ").substringBeforeLast(" ", "").substringBeforeLast(" ") }

    /**
     * Waits for the Discover tab to appear, taps it, then waits for the Strength category button
     * so that the category row has loaded.
     */
    private fun discover(): MainActivity {
        val activity = AppHost.launch { "Tab: Discover" in it }.get()
        assertTrue(AppHost.click(activity, "Discover"))
        AppHost.runUntil(activity) { "Button: Strength" in it }
        return activity
    }

    @Test
    fun discoverListsTheClassesByCategoryAndFiltersThem() {
        signUp("ana@boxx.test", subscribed = true)
        val activity = discover()
        // The repository reads the default Realm, which the app's own sync filled.
        val workouts = WorkoutRepository(Realm.getDefaultInstance())
        // each tab by its label, the query by the category's title
        val categories = listOf("Boxing", "Strength", "Conditioning", "Recovery")
        // Labels are zipped with AllClassCategory.entries by position, so the label order must
        // follow the enum. Each category is queried by its title string, giving a map from tab
        // label to the expected workout titles.
        val synced = categories.zip(AllClassCategory.entries) { label, category -> label to workouts.get(category = app.getString(category.titleRes)).map { it.title!! } }.toMap()
        // At least two categories must have classes, so switching tabs actually changes the list.
        assertTrue(synced.toString(), synced.values.count { it.isNotEmpty() } >= 2)
        // The loop starts from the second tab and visits Boxing last, so the filter checks below
        // run on Boxing.
        for (category in categories.drop(1) + categories.first()) {
            assertTrue(AppHost.click(activity, category))
            // Waits until the card titles match the store's titles for that category, then asserts
            // on the screen that was returned.
            val screen = AppHost.runUntil(activity) { cards(it).toSet() == synced[category]!!.toSet() }
            assertEquals(screen.toString(), synced[category]!!.toSet(), cards(screen).toSet())
        }

        // a filter of each group on Boxing: the sheet's count and the list behind it agree with the store
        val filters = GlobalContext.get().get<FilterViewModel>()
        assertTrue(AppHost.click(activity, "Filter"))
        AppHost.runUntil(activity) { "Text: Level" in it }
        // One option from each group (length, equipment, level) is tried on its own. Tapping it
        // again at the end of each pass clears it, and the pass waits until nothing is selected.
        for (option in listOf("20 mins", "Gloves", "Beginner")) {
            assertTrue(option, AppHost.click(activity, option))
            // Once the one selection is in place, the expected titles come from the repository
            // given the same filters.
            val expected = AppHost.runUntil(activity) { filters.selectedFilters.value?.size == 1 }
                .let { workouts.get(category = "Boxing", appliedFilters = filters.selectedFilters.value).map { it.title!! } }
            // Both the results count on the button and the cards behind the sheet must agree with
            // the store.
            val screen = AppHost.runUntil(activity) { "Button: Show ${expected.size} results" in it && cards(it).toSet() == expected.toSet() }
            assertTrue("$option: $expected\n$screen", "Button: Show ${expected.size} results" in screen)
            assertEquals(option, expected.toSet(), cards(screen).toSet())
            assertTrue(AppHost.click(activity, option))
            AppHost.runUntil(activity) { filters.selectedFilters.value.isNullOrEmpty() }
        }
        // an instructor, chosen in its own sheet
        assertTrue(AppHost.click(activity, "Select"))
        // Picks the first instructor who teaches at least one Boxing workout, so the filtered list
        // cannot be empty.
        val instructor = filters.allInstructors.first { i -> workouts.get(category = "Boxing").any { it.instructorName == i.title } }.title!!
        assertTrue(AppHost.click(activity, instructor))
        AppHost.runUntil(activity) { filters.selectedFilters.value?.size == 1 }
        val byInstructor = workouts.get(category = "Boxing", appliedFilters = filters.selectedFilters.value).map { it.title!! }
        val screen = AppHost.runUntil(activity) { "Button: Show ${byInstructor.size} results" in it }
        assertTrue("$instructor: $byInstructor\n$screen", "Button: Show ${byInstructor.size} results" in screen && byInstructor.isNotEmpty())
        assertEquals(byInstructor.toSet(), cards(screen).toSet())
    }

    /**
     * The assertion after runUntil makes a timeout fail with the last screen in the message.
     */
    private fun show(activity: MainActivity, what: String, shown: (List<String>) -> Boolean): List<String> =
        AppHost.runUntil(activity, shown = shown).also { assertTrue("$what: $it", shown(it)) }

    /**
     * Blocks until ProgramService's fetch callback has delivered the user's programs.
     */
    private fun programs(): List<FSProgram> {
        var programs: List<FSProgram>? = null
        ProgramService.shared.fetch { programs = it }
        AppHost.idleUntil("programs read") { programs != null }
        return programs!!
    }

    @Test
    fun aProgramIsJoinedASecondJoinRefusedAndItEnds() {
        signUp("eve@boxx.test", subscribed = true)
        val activity = discover()
        assertTrue(AppHost.click(activity, "Program"))
        // The first program in the store; its card label starts with the title followed by "
        // with".
        val program = ProgramRepository(Realm.getDefaultInstance()).get().first()
        show(activity, "programs") { s -> s.any { it.startsWith("Button: ${program.title} with") } }
        assertTrue(AppHost.click(activity, "${program.title} with"))
        show(activity, "details") { "Button: Join program" in it && "Text: ${program.title}" in it }

        assertTrue(AppHost.click(activity, "Join program"))
        show(activity, "joined") { "Text: Current progress" in it }
        // Exactly one started program, and it is this one.
        assertEquals(listOf(program.id), programs().filter { it.programStatus == ProgramStatus.STARTED }.map { it.programID })

        // ended from the program's action sheet
        assertTrue(AppHost.click(activity, "more"))
        show(activity, "action sheet") { "Button: End program" in it }
        assertTrue(AppHost.click(activity, "End program"))
        show(activity, "ended") { "Button: Join program" in it }
        assertTrue(programs().none { it.programStatus == ProgramStatus.STARTED })

        // joined meanwhile elsewhere (another device): this screen's join is refused with the error sheet
        var answered = false
        // The program is started through the service directly, as another device would do, so this
        // screen still shows its join button.
        ProgramService.shared.start(UserProfileService.shared.cachedProfile!!.id!!, program) { _, _ -> answered = true }
        AppHost.idleUntil("joined elsewhere", Duration.ZERO) { answered } // no frame: the screen still offers its join
        assertTrue(AppHost.click(activity, "Join program"))
        show(activity, "refused") { "Text: " + app.getString(R.string.program_in_progress_error_message) in it }
        // The refused join added nothing: exactly one program is still started.
        assertEquals(1, programs().count { it.programStatus == ProgramStatus.STARTED })
    }

    @Test
    fun aSeriesShowsItsWorkouts() {
        signUp("sam@boxx.test", subscribed = true)
        val activity = discover()
        assertTrue(AppHost.click(activity, "Series"))
        val series = SeriesRepository(Realm.getDefaultInstance()).get().first()
        show(activity, "series") { s -> s.any { it.startsWith("Button: ${series.title}") } }
        assertTrue(AppHost.click(activity, series.title!!))
        // Passes once every workout title in the series appears somewhere on the screen.
        show(activity, "series details") { s -> series.workouts.all { w -> s.any { w.title!! in it } } }
    }

    /** In the calendar sheet: taps [day], sets [hour]:[minute] in the time dialog, then Schedule on. */
    private fun schedule(activity: MainActivity, day: LocalDate, hour: Int, minute: Int) {
        show(activity, "calendar") { s -> s.any { it.startsWith("Button: Schedule on") } }
        // The days used are at most four days ahead, so one step to the next month is enough when
        // the day falls there.
        if (day.month != LocalDate.now().month) assertTrue(AppHost.click(activity, "Next month"))
        assertTrue(AppHost.click(activity, day.dayOfMonth.toString()))
        // The trailing space after the day number tells "Schedule on 1 " apart from "Schedule on
        // 12 ".
        show(activity, "day chosen") { s -> s.any { it.startsWith("Button: Schedule on ${day.dayOfMonth} ") } }
        assertTrue(AppHost.click(activity, ":"))  // the time, "8 : 00 am" at first, "06:30 PM" when rescheduling
        // The time is set directly on the dialog's TimePicker before Done is tapped.
        ShadowDialog.getLatestDialog().findViewById<TimePicker>(R.id.time_picker)!!.apply { this.hour = hour; this.minute = minute }
        assertTrue(AppHost.click(activity, "Done"))
        assertTrue(AppHost.click(activity, "Schedule on ${day.dayOfMonth} "))
    }

    /**
     * Returns an empty list when the schedules LiveData has no value yet.
     */
    private fun scheduled() = ScheduleService.shared.schedulesLiveData.value.orEmpty()

    @Test
    fun aClassIsScheduledRescheduledAndRemoved() {
        signUp("dan@boxx.test", subscribed = true)
        val activity = discover()
        val workout = WorkoutRepository(Realm.getDefaultInstance()).get(category = "Boxing").first()
        assertTrue(AppHost.click(activity, workout.title!!))
        show(activity, "pre-workout sheet") { "Button: Schedule class" in it }
        assertTrue(AppHost.click(activity, "Schedule class"))

        // Builds the Date in the system zone, the form the schedule's startDate is compared in.
        fun at(day: LocalDate, hour: Int, minute: Int) = Date.from(day.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant())
        val day = LocalDate.now().plusDays(2)
        schedule(activity, day, 18, 30)
        // Waits for the single schedule, then checks it holds this workout's id at 18:30 two days
        // ahead.
        AppHost.runUntil(activity) { scheduled().size == 1 }
        assertEquals(listOf(workout.id to at(day, 18, 30)), scheduled().map { it.classID to it.startDate })
        show(activity, "scheduled on the sheet") { s -> s.any { it.startsWith("Text: Scheduled for") } }

        val later = LocalDate.now().plusDays(4)
        assertTrue(AppHost.click(activity, "more"))
        assertTrue(AppHost.click(activity, "Reschedule"))
        schedule(activity, later, 7, 15)
        // Rescheduling must move the one schedule and not add a second, so the wait is on a single
        // entry with the new date.
        AppHost.runUntil(activity) { scheduled().singleOrNull()?.startDate == at(later, 7, 15) }
        assertEquals(listOf(workout.id to at(later, 7, 15)), scheduled().map { it.classID to it.startDate })

        show(activity, "rescheduled on the sheet") { s -> s.any { it.startsWith("Text: Scheduled for") } }
        assertTrue(AppHost.click(activity, "more"))
        assertTrue(AppHost.click(activity, "Remove"))
        // Remove must leave no schedules, and the sheet must then offer scheduling again.
        AppHost.runUntil(activity) { scheduled().isEmpty() }
        assertTrue(scheduled().toString(), scheduled().isEmpty())
        show(activity, "unscheduled sheet") { "Button: Schedule class" in it }
    }
}

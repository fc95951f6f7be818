/*
 * Runs the app under Robolectric against the servers AppHost starts, checking which screen a
 * launch lands on. One test launches twice: first without the introShown preference, expecting the
 * intro and no tabs, then again after tapping through it, expecting Today. The other sets
 * introShown itself and compares each Today section with what WorkoutRepository reads from the
 * default Realm.
 */
package com.torteria.boxx

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.torteria.boxx.repositories.WorkoutRepository
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

// The app as it starts: MyApplication, MainActivity, the servers the settings name.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Holds the stop function that startServers returns; teardown calls it after each test.
     */
    private lateinit var stopServers: () -> Unit

    @Before
    fun startServers() { stopServers = AppHost.startServers() }

    @After
    fun stop() { AppHost.closeAll(); stopServers(); stopKoin() }

    @Test
    fun firstLaunchShowsTheIntroAndTheNextGoesStraightToToday() {
        val first = AppHost.launch(ms = 1_000)
        val intro = AppHost.screen(first.get())
        assertTrue(intro.toString(), "Button: Take a look" in intro)
        assertFalse("the tabs are hidden on the intro", intro.any { it.startsWith("Tab: ") })
        assertTrue(AppHost.click(first.get(), "Take a look"))
        assertTrue(AppHost.runUntil(first.get()) { "Text: Workout of the day" in it }.contains("Tab: Today"))
        // The first activity goes through its full lifecycle before the second launch, which must
        // then skip the intro.
        first.pause().stop().destroy()

        val today = AppHost.screen(AppHost.launch(ms = 5_000) { "Text: Workout of the day" in it }.get())
        assertTrue(today.toString(), "Text: Workout of the day" in today)
        assertTrue(today.containsAll(listOf("Tab: Today", "Tab: Me", "Tab: Discover", "Tab: Connect", "Tab: More")))
        assertFalse("Button: Take a look" in today)
    }

    @Test
    fun todayListsTheSyncedClasses() {
        // commit writes synchronously, so the flag is stored before the launch reads it.
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("com.torteria.boxx", Context.MODE_PRIVATE)
            .edit().putBoolean("introShown", true).commit()
        // Waits until some button shows below the Just dropped heading.
        val activity = AppHost.launch { screen -> screen.dropWhile { it != "Text: Just dropped" }.any { it.startsWith("Button: ") } }.get()
        val today = AppHost.screen(activity).joinToString("\n")
        val workouts = WorkoutRepository(Realm.getDefaultInstance())

        // Returns the screen text between two headings. For example, section("Featured",
        // "Suggested for you") holds only Featured's entries.
        fun section(title: String, next: String) = today.substringAfter("Text: $title").substringBefore("Text: $next")
        assertTrue(today, "Text: ${workouts.getWorkoutsOfTheDay().first().title}" in section("Workout of the day", "Featured"))
        assertTrue(today, "Button: ${workouts.getFeaturedWorkouts().first().title} with " in section("Featured", "Suggested for you"))
        assertTrue(today, "Button: " in section("Suggested for you", "Just dropped"))
        // Just dropped is the last section, so it ends where the tab labels start.
        assertTrue(today, " ${workouts.get(latest = true, limit = 8).first().title} with " in section("Just dropped", "Tab: Today"))
    }
}

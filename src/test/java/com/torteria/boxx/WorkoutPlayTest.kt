/*
 * Drives the app end to end under Robolectric against servers started by AppHost. Each test
 * launches MainActivity to Today, usually signs up a user whose Firestore account carries a plan
 * status, taps Start, and then checks what is shown, which stream the player opens and what gets
 * stored. launchSubscribed and shownFragment are the shared helpers. Setup marks the intro as
 * shown and starts the servers. Teardown signs out, closes AppHost, stops the servers and stops
 * Koin, so users, screens and the Koin context do not carry over into the next test.
 */
package com.torteria.boxx

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.torteria.boxx.activities.MainActivity
import com.torteria.boxx.models.FSUser
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.repositories.WorkoutRepository
import com.torteria.boxx.services.ClassService
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.services.SubscriptionService
import com.torteria.boxx.services.UserProfileService
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import io.realm.Realm
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.torteria.boxx.fragments.media.PostWorkoutSheetFragment
import com.torteria.boxx.fragments.today.TodayFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Playing a class from Today's workout of the day: the subscription gate, the class video and its overlay, the
// completed class and the post-workout sheet. (The manual workout needs connected trackers: TrackersTest.)
@RunWith(RobolectricTestRunner::class)
class WorkoutPlayTest {
    /**
     * Teardown checks isInitialized, so a failure inside AppHost.startServers does not also make
     * teardown throw UninitializedPropertyAccessException.
     */
    private lateinit var stopServers: () -> Unit
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startServers() {
        // commit writes synchronously, so the flag is already stored before AppHost starts
        // anything that reads these preferences.
        app.getSharedPreferences("com.torteria.boxx", Context.MODE_PRIVATE).edit().putBoolean("introShown", true).commit()
        stopServers = AppHost.startServers()
    }

    @After
    fun stop() { FirebaseAuth.getInstance().signOut(); AppHost.closeAll(); if (::stopServers.isInitialized) stopServers(); stopKoin() }

    /** Launches to Today, then signs up a user with a profile whose account the backend holds with plan [status]. */
    private fun launchSubscribed(status: String = "valid"): MainActivity {
        // The lambda is the condition on the screen's text entries that the launch waits for, so
        // signup begins only once Today shows its workout of the day.
        val activity = AppHost.launch { "Text: Workout of the day" in it }.get()
        var uid: String? = null
        // System.nanoTime gives each call a fresh email, so accounts created by earlier tests on
        // the same auth server never collide. The uid is set only in the success listener, which
        // is why the next line waits for it.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("play${System.nanoTime()}@boxx.test", "secret1").addOnSuccessListener { uid = it.user!!.uid }
        AppHost.idleUntil("signed up") { uid != null }
        // the account as the subscription backend writes it once a purchase is verified
        FirebaseFirestore.getInstance().collection("users").document(uid!!).set(FSUser(subscriptionPlanStatus = status))
        // A maxEffort of 50 is the baseline that the effort zone test later expects to change.
        UserProfileService.shared.createProfile(UserProfile(id = "profile-play", firstName = "Ana", maxEffort = 50))
        // Both caches must be filled before returning, or Start's subscription gate could still
        // see no plan or the wrong profile.
        AppHost.idleUntil("plan and profile loaded") {
            FirebaseUserService.shared.cachedUser?.planStatus != null && UserProfileService.shared.cachedProfile?.id == "profile-play"
        }
        return activity
    }

    /** The first fragment of [type] in [activity], among its fragments and their child fragments at any depth. */
    private fun <T : Fragment> shownFragment(activity: MainActivity, type: Class<T>): T? {
        // Searches depth first: a match at the current level wins before any child manager is
        // searched, firstNotNullOfOrNull stops at the first subtree that yields one, and the
        // result is null when nothing matches.
        fun find(fragments: List<Fragment>): T? = fragments.filterIsInstance(type).firstOrNull()
            ?: fragments.firstNotNullOfOrNull { find(it.childFragmentManager.fragments) }
        return find(activity.supportFragmentManager.fragments)
    }


    @Test
    fun startingAClassWithoutASubscriptionDoesNotPlayIt() {
        // no account and no store purchase: the gate asks the store (none on this host, so it never answers)
        FirebaseAuth.getInstance().signOut()
        val activity = AppHost.launch { "Text: Workout of the day" in it }.get()
        assertTrue(AppHost.click(activity, "Start"))
        // With a condition that never holds, the call lasts for its whole 2_000 limit, which gives
        // the gate time to act before the check that no player exists.
        AppHost.runUntil(activity, 2_000) { false }
        assertNull("no player", AppHost.player(activity.window.decorView))
    }

    @Test
    fun aSyncedClassPlaysWithItsOverlayAndEndsOnThePostWorkoutSheet() {
        val activity = launchSubscribed()
        assertTrue(AppHost.click(activity, "Start"))
        assertEquals("http://127.0.0.1/vimeo/100000002/playlist.m3u8", AppHost.playedStream(activity))
        val playing = AppHost.screen(activity)
        assertTrue(playing.toString(), "Text: 3:00" in playing)

        // the player reports its position (no decoding here): 100 s into the 200 s class, in its second combination
        val overlay = VideoOverlayViewModel.shared!!
        // Positions are in milliseconds, so 100_000 of 200_000 is halfway. postValue delivers on
        // the main looper, so the overlay text only changes while runUntil runs it.
        overlay.totalDuration = 200_000
        overlay.currentPosition.postValue(100_000)
        val later = AppHost.runUntil(activity) { "Text: 1:20" in it }
        assertTrue(later.toString(), "Text: 1:20" in later)
        assertEquals(2, overlay.combinationCount)

        // 190_000 leaves 10 s of the 200 s. The back press after it ends playback, and the test
        // then expects the class to be recorded and the sheet to appear.
        overlay.currentPosition.postValue(190_000)
        AppHost.runUntil(activity, 1_000) { false }
        activity.onBackPressedDispatcher.onBackPressed()
        // The sheet is a dialog fragment, so its views live in the dialog's own window, not in the
        // activity's decor view, and that window is what gets read below.
        AppHost.runUntil(activity) { shownFragment(activity, PostWorkoutSheetFragment::class.java)?.dialog?.isShowing == true }
        val shown = shownFragment(activity, PostWorkoutSheetFragment::class.java)!!
        // The extra second lets the sheet fill in its values before they are read.
        AppHost.runUntil(activity, 1_000) { false }
        val sheet = AppHost.screen(shown.dialog!!.window!!.decorView)
        // its score: BOXX points, punches, speed, calories and effort of the class (no trackers here, so 0)
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Text: Great job!", "Text: BOXX points", "Text: Total punches",
            "Text: Total calories", "Text: Average effort", "Button: Got it")))
        // Recording happens asynchronously. A size of exactly one shows the class was stored once.
        AppHost.idleUntil("class recorded") { ClassService.shared.completedClassLiveData.value?.size == 1 }
        val completed = ClassService.shared.completedClassLiveData.value!!.single()
        // The recorded class must be the first workout of the day in the default Realm, the same
        // one that Start played.
        assertEquals(WorkoutRepository(Realm.getDefaultInstance()).getWorkoutsOfTheDay().first().id, completed.classID)
        assertEquals("no trackers, no punches", 0, completed.metadata?.punchCount)
    }

    @Test
    fun startingAClassOnAnEndedPlanOrAFailedPaymentOpensItsScreenInstead() {
        val activity = launchSubscribed("expired")
        // A lambda, so each call reads the destination at that moment.
        val destination = { activity.findNavController(R.id.nav_host_fragment).currentDestination?.id }
        assertTrue(AppHost.click(activity, "Start"))
        val ended = AppHost.runUntil(activity) { destination() == R.id.subscriptionEndedFragment }
        assertEquals(R.id.subscriptionEndedFragment, destination())
        assertTrue(ended.toString(), "Button: Renew membership" in ended && "Button: Restore purchase" in ended)
        assertNull("no player", AppHost.player(activity.window.decorView))

        // Back returns to Today. The plan is then rewritten on the backend, and the wait for the
        // cached user to reflect it keeps Start from still seeing the expired plan.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.runUntil(activity) { "Tab: Today" in it }
        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().currentUser!!.uid)
            .set(FSUser(subscriptionPlanStatus = "paymentfailed"))
        AppHost.idleUntil("plan changed") { FirebaseUserService.shared.cachedUser?.subscriptionPlanStatus == "paymentfailed" }
        assertTrue(AppHost.click(activity, "Start"))
        val failed = AppHost.runUntil(activity) { "Button: Manage payment" in it }
        assertEquals(R.id.failedPaymentFragment, destination())
        assertTrue(failed.toString(), "Text: Your last payment failed. Update your payment method to keep your membership." in failed)
    }

    @Test
    fun theEffortZoneTestFromTheProfilePlaysTheCalibrationVideoAndStoresTheMeasuredEffort() {
        val activity = launchSubscribed()
        AppHost.click(activity, "More")
        AppHost.runUntil(activity) { "Button: Edit profile" in it }
        assertTrue(AppHost.click(activity, "Edit profile"))
        AppHost.runUntil(activity) { "Text: Effort zone test" in it }
        // The text match finds the label, and the click is sent to its parent view, which the test
        // expects to open the effort zone test.
        val found = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Effort zone test", View.FIND_VIEWS_WITH_TEXT) }
        (found.single().parent as View).performClick()
        AppHost.runUntil(activity) { "Button: Jump into the effort zone test" in it }
        assertTrue(AppHost.click(activity, "Jump into the effort zone test"))
        assertEquals("http://127.0.0.1/vimeo/807574775/playlist.m3u8", AppHost.playedStream(activity))
        val sheet = AppHost.endCalibrationVideo(activity)
        assertTrue(sheet.toString(), "Text: You have completed your first effort zone test." in sheet)
        // Waits until maxEffort moves away from the baseline 50, then expects it to equal the
        // tracker view model's maxEffort truncated to Int.
        AppHost.idleUntil("measured effort stored") { UserProfileService.shared.currentProfile.value?.maxEffort != 50 }
        assertEquals(TrackerViewModel.shared!!.maxEffort.toInt(), UserProfileService.shared.currentProfile.value?.maxEffort)
    }

    @Test
    fun aClassTheVideoHostDoesNotKnowOpensNoPlayer() {
        val activity = launchSubscribed()
        // the content sync of this launch rewrites the class when it ends (the store may hold it already): let it end first
        val today = shownFragment(activity, TodayFragment::class.java)!!
        // A non-null newWorkouts marks the end of the sync. An edit made before that could be
        // overwritten by it.
        AppHost.idleUntil("content synced") { today.workoutViewModel.newWorkouts.value != null }
        val realm = Realm.getDefaultInstance()
        // Realm objects can only be changed inside a write transaction. The class gets a URL the
        // test expects the video host not to know.
        realm.executeTransaction { WorkoutRepository(realm).getWorkoutsOfTheDay().first().videoUrl = "https://vimeo.com/999" }
        assertTrue(AppHost.click(activity, "Start"))
        val screen = AppHost.runUntil(activity, 3_000) { false }
        assertNull("no player", AppHost.player(activity.window.decorView))
        // The screen still shows the class's 3:00 label, as it did before Start was tapped.
        assertTrue(screen.toString(), "Text: 3:00" in screen)
    }
}

/*
 * Robolectric tests that start the app's services against a local verify server and a host with no
 * billing service, then drive sign-up, sign-in, profile edits, completed classes, schedules,
 * programs and subscription state through their asynchronous callbacks. Each test waits with
 * idleUntil, which runs the main looper until a condition holds or ten seconds pass. Answers from
 * the auth delegate go into one shared outcomes list, and each step removes the answer it
 * consumes, so the next wait sees only a new one. startServices must run first, because it sets up
 * the host and initializes every service before FirebaseAuthService; stop signs out and shuts the
 * server down.
 */
package com.torteria.boxx.services

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.enums.ClassType
import com.torteria.boxx.enums.ProgramError
import com.torteria.boxx.extensions.subscription
import com.torteria.boxx.interfaces.delegates.FirebaseAuthServiceDelegate
import com.torteria.boxx.interfaces.delegates.IAPServiceDelegate
import com.torteria.boxx.models.ClassMetadata
import com.torteria.boxx.models.Day
import com.torteria.boxx.models.FSGoal
import com.torteria.boxx.models.Program
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.models.Workout
import com.torteria.boxx.repositories.LocalBillingRepository
import java.io.File
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.VerifyServer

// The test starts the services as MyApplication.onCreate does, with its own verify server and a host with no Play Store.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServicesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One preferences file is handed to LocalBillingRepository, FirebaseUserService and
     * UserProfileService, so subscription data written through localBilling is what
     * SubscriptionService later reads.
     */
    private val prefs = app.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)
    /**
     * The same repository goes to both IAPService and SubscriptionService; the last test writes a
     * purchase into it and reads userSubscribed back with no idling in between.
     */
    private val localBilling = LocalBillingRepository(prefs)
    private val verifyServer = VerifyServer()
    /**
     * Built in startServices only after the other services are initialized, hence lateinit.
     */
    private lateinit var auth: FirebaseAuthService
    /**
     * Auth answers in arrival order: "ok" on success, otherwise the error text. Tests removeAt(0)
     * to consume them first in, first out.
     */
    private val outcomes = mutableListOf<String?>()

    /**
     * The shadow settings come before any service is initialized, so any later bind or unbind
     * attempt runs into them.
     */
    @Before
    fun startServices() {
        // no Play Store on this host: binding to its billing service fails, as on a device without it
        // (and unbinding does not report a disconnect, which real Android only does for a crashed service)
        shadowOf(app).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND")
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true)
        FirebaseUserService.initialize(prefs)
        UserProfileService.initialize(prefs)
        IAPService.initialize(app, localBilling)
        AnalyticsService.initialize(app)
        // The verify server is started here, and the value it returns, with "subscriptionService"
        // appended, becomes SubscriptionService's endpoint. The server must therefore be running
        // before SubscriptionService is initialized.
        SubscriptionService.initialize(localBilling, verifyServer.start() + "subscriptionService")
        auth = FirebaseAuthService(app)
        auth.initialize()
        auth.delegate = object : FirebaseAuthServiceDelegate {
            override fun onSuccess() { outcomes += "ok" }
            // A null error is recorded as "failed", so a failed answer never compares equal to
            // "ok".
            override fun onFailed(error: String?, shouldDisplayError: Boolean) { outcomes += error ?: "failed" }
        }
    }

    @After
    fun stop() {
        // Signs out first, so the auth state a test leaves behind is cleared; only then is the
        // server stopped.
        auth.signOut()
        verifyServer.stop()
    }

    /**
     * Each pass runs everything queued on the main looper, then sleeps 5 ms so work on other
     * threads can post its results. Once 10,000 ms have passed, assertTrue fails with the message
     * [what]. If done() already holds on entry, the loop never runs and the assertion passes at
     * once.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    /** Signs up as a new user and makes its profile, as onboarding does. */
    private fun signUp(email: String, profile: UserProfile = UserProfile(id = "profile-1", firstName = "Ana")): String {
        // The first test later signs in with this same password.
        auth.signUp(email, "secret1")
        idleUntil("signed up") { outcomes.isNotEmpty() }
        // Consuming the answer here keeps later waits on outcomes.isNotEmpty() from seeing this
        // one.
        assertEquals("ok", outcomes.removeAt(0))
        // The createUser callback is ignored; the profile wait below is the point where the test
        // syncs up.
        FirebaseUserService.shared.createUser { }
        UserProfileService.shared.createProfile(profile)
        idleUntil("profile loaded") { UserProfileService.shared.currentProfile.value?.id == profile.id }
        // The default profile and every caller pass an id, so the !! holds; a profile with no id
        // would throw here.
        return profile.id!!
    }

    @Test
    fun signUpSignInAndTheAuthListenerLoadUserAndProfile() {
        // A three-character password; the test only checks that the answer is not "ok".
        auth.signUp("weak@boxx.test", "123")
        idleUntil("weak password answered") { outcomes.isNotEmpty() }
        // If this answer were left in the list, the wait inside signUp would return at once on the
        // wrong answer.
        assertNotEquals("ok", outcomes.removeAt(0))

        signUp("ana@boxx.test")
        idleUntil("user loaded") { FirebaseUserService.shared.userLiveData.value != null }
        auth.signOut()
        // Signing out must clear the cached user before the sign-in attempts below.
        idleUntil("user removed") { FirebaseUserService.shared.cachedUser == null }

        auth.signIn("ana@boxx.test", "wrong-password")
        idleUntil("wrong password answered") { outcomes.isNotEmpty() }
        assertNotEquals("ok", outcomes.removeAt(0))
        // A rejected sign-in leaves no user id behind.
        assertNull(FirebaseUserService.shared.userId)

        auth.signIn("ana@boxx.test", "secret1")
        idleUntil("signed in") { outcomes.isNotEmpty() }
        assertEquals("ok", outcomes.removeAt(0))
        // After sign-in, both the user and the profile made at sign-up (firstName "Ana" from
        // signUp's default) are read back, not created anew.
        idleUntil("user and profile loaded again") {
            FirebaseUserService.shared.cachedUser != null && UserProfileService.shared.cachedProfile?.firstName == "Ana"
        }
    }

    @Test
    fun profileUpdateAndAvatarUpload() {
        val profileId = signUp("ben@boxx.test", UserProfile(id = "profile-ben", firstName = "Ben", height = 170))
        var updated = false
        UserProfileService.shared.updateProfile(profileId, UserProfile(height = 182, workoutGoals = listOf("Learn to box"))) { updated = true }
        idleUntil("profile updated") { updated && UserProfileService.shared.currentProfile.value?.height == 182 }
        assertEquals("Ben", UserProfileService.shared.currentProfile.value?.firstName)
        assertEquals(listOf("Learn to box"), UserProfileService.shared.currentProfile.value?.workoutGoals)

        val photo = File(app.cacheDir, "avatar.jpeg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        var url: Uri? = null
        var answered = false
        UserProfileService.shared.uploadAvatar(profileId, Uri.fromFile(photo)) { url = it; answered = true }
        idleUntil("avatar uploaded") { answered }
        assertNotNull(url)
        // The returned URL must be openable through the app's content resolver and give back
        // exactly the four bytes written.
        assertTrue(app.contentResolver.openInputStream(url!!)!!.readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))
    }

    @Test
    fun completedClassesFillGoalsStreakAndAchievements() {
        // With one 10-minute class and one session set, the assertions below show that one
        // training class leaves the week's goal open, and a recovery class then completes it.
        val profileId = signUp("cleo@boxx.test",
            UserProfile(id = "profile-cleo", classDuration = 10, numberOfClasses = 1, numberOfSessions = 1))
        ClassService.shared.markComplete(profileId, "workout-boxing-fundamentals", "Boxing", ClassMetadata(boxxPoints = 40))
        idleUntil("class seen by the listener") { ClassService.shared.completedClassLiveData.value?.size == 1 }
        var goals: List<FSGoal> = emptyList()
        GoalsService().fetch { goals = it }
        idleUntil("weekly goal") { goals.isNotEmpty() }
        assertEquals(1, goals.single().training)
        assertEquals(40, goals.single().boxxPoints)
        assertFalse(goals.single().completed)

        // Lets the clock move on between the two completions, so their times differ.
        Thread.sleep(5)
        ClassService.shared.markComplete(profileId, "workout-recover-stretch", "Recover", ClassMetadata(boxxPoints = 5))
        idleUntil("goal completed") { goals.singleOrNull()?.completed == true }
        assertEquals(1, goals.single().recovery)
        idleUntil("streak counted") { StreaksService.shared.streaksLiveData.value?.weekCount == 1 }
        // Three achievements are expected: one per class type, plus one for the completed goal.
        idleUntil("achievements") { (AchievementService.shared.achievementsLiveData.value?.size ?: 0) == 3 }
        val achievements = AchievementService.shared.achievementsLiveData.value!!
        // The list must already be ordered newest first.
        assertEquals(achievements.sortedByDescending { it.date }, achievements)
        assertEquals(setOf("First Boxing Workout", "First Recover Workout", "First Goal Achieved"), achievements.map { it.getTitle() }.toSet())
    }

    @Test
    fun scheduleAddEditRemove() {
        signUp("dan@boxx.test", UserProfile(id = "profile-dan"))
        // The test expects end minus start to be 20 × 60 × 1000 = 1,200,000 ms, so length is read
        // as minutes.
        val workout = Workout().apply { id = "workout-cardio-rope"; length = 20.0 }
        // 07:00 tomorrow keeps the slot in the future; seconds and nanoseconds are left as they
        // are.
        val tomorrow = LocalDateTime.now().plusDays(1).withHour(7).withMinute(0)
        var ok: Boolean? = null
        ScheduleService.shared.addToSchedule(workout, ClassType.WORKOUT, tomorrow) { ok = it }
        idleUntil("scheduled") { ok == true && ScheduleService.shared.schedulesLiveData.value?.size == 1 }
        val scheduled = ScheduleService.shared.schedulesLiveData.value!!.single()
        // 20 minutes × 60 s × 1000 ms = 1,200,000 ms between start and end.
        assertEquals(20 * 60 * 1000L, scheduled.endDate.time - scheduled.startDate.time)

        ok = null
        // The entry is found by the workout, not by the schedule entry.
        ScheduleService.shared.editSchedule(workout, tomorrow.withHour(18)) { ok = it }
        idleUntil("moved") { ok == true && ScheduleService.shared.schedulesLiveData.value?.single()?.startDate != scheduled.startDate }
        // 07:00 to 18:00 is 11 h, which is 39,600,000 ms; only the start moves, by exactly that
        // amount.
        assertEquals(11 * 3600 * 1000L, ScheduleService.shared.schedulesLiveData.value!!.single().startDate.time - scheduled.startDate.time)

        ok = null
        ScheduleService.shared.removeFromSchedule(workout.id) { ok = it }
        idleUntil("removed") { ok == true && ScheduleService.shared.schedulesLiveData.value?.isEmpty() == true }
    }

    @Test
    fun programStartsOnceAndEnds() {
        val profileId = signUp("eve@boxx.test", UserProfile(id = "profile-eve"))
        // Two days: the first has one workout, the second has none.
        val program = Program().apply {
            id = "program-boxing-foundations"
            days.add(Day().apply { workouts.add(Workout().apply { id = "workout-boxing-fundamentals" }) })
            days.add(Day())
        }
        val programService = ProgramService()
        val answers = mutableListOf<Pair<Boolean?, ProgramError?>>()
        programService.start(profileId, program) { started, error -> answers += started to error }
        idleUntil("started") { answers.size == 1 }
        assertEquals(true to null, answers[0])
        // A second start of the same program for the same profile is refused with
        // PROGRAM_ALREADY_IN_PROGRESS.
        programService.start(profileId, program) { started, error -> answers += started to error }
        idleUntil("second start answered") { answers.size == 2 }
        assertEquals(false to ProgramError.PROGRAM_ALREADY_IN_PROGRESS, answers[1])

        var programs: List<com.torteria.boxx.models.FSProgram>? = null
        programService.fetch { programs = it }
        idleUntil("program read back") { programs?.size == 1 }
        // Two days give two classes, so the empty day counts as well.
        assertEquals(2, programs!!.single().classes.size)
        var ended: Boolean? = null
        // end takes the FSProgram read back, not the Program that was started.
        programService.end(profileId, programs!!.single()) { ended = it }
        idleUntil("ended") { ended == true }
    }

    @Test
    fun subscriptionStaysUnpaidUntilAPurchaseIsDelivered() {
        var storeAnswer: BillingResult? = null
        // On this host only the BillingResult overload should be called; the other two throw from
        // error(), so reaching them fails the test.
        IAPService.shared.delegate = object : IAPServiceDelegate {
            override fun subscriptionReceived(result: BillingResult, error: String?) { storeAnswer = result }
            override fun subscriptionReceived(monthlyProduct: ProductDetails?, yearlyProduct: ProductDetails?) = error("no store here")
            override fun successfullyPurchasedProduct(purchase: Purchase?) = error("no store here")
        }
        IAPService.shared.startConnection()
        idleUntil("the store answered") { storeAnswer != null }
        // The bind to the billing service fails, so the store's answer is not OK and no
        // subscription is set.
        assertNotEquals(BillingClient.BillingResponseCode.OK, storeAnswer!!.responseCode)
        assertFalse(SubscriptionService.shared.userSubscribed)

        var verified = false
        // With no purchase stored, verification finishes and still leaves the user unsubscribed.
        SubscriptionService.shared.verify { verified = true }
        idleUntil("verified") { verified }
        assertFalse(SubscriptionService.shared.userSubscribed)

        // the purchase a store would hand over, stored as IAPService stores it
        val purchase = Purchase("""{"orderId":"GPA.1","packageName":"com.torteria.boxx","productId":"com.torteria.boxx.subscriptions.monthly","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-1","acknowledged":true}""", "signature")
        // After this write, userSubscribed is true straight away, with no idling, and the stored
        // sku is the JSON's productId.
        localBilling.update(purchase.subscription)
        assertTrue(SubscriptionService.shared.userSubscribed)
        assertEquals("com.torteria.boxx.subscriptions.monthly", localBilling.sku)
        // Deleting the stored subscription turns userSubscribed false again.
        localBilling.delete()
        assertFalse(SubscriptionService.shared.userSubscribed)
    }
}

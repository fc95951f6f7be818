/*
 * Drives the app end to end from MainActivity's launch. Each test makes or signs in a user through
 * FirebaseAuth, finds views by id or text in the visible view tree and in Compose semantics
 * through AppHost, taps them, then runs frames until a screen line or a service value shows the
 * outcome. Setup starts AppHost's servers and sets introShown before any launch; teardown closes
 * the activities first, while the servers and Koin still run, so that nothing left on the main
 * looper spills into the next test. The private helpers see only visible views, so hidden fields
 * and buttons are never found.
 */
package com.torteria.boxx

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.torteria.boxx.activities.MainActivity
import com.torteria.boxx.enums.FilterLevel
import com.torteria.boxx.enums.Stance
import com.torteria.boxx.repositories.WorkoutRepository
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.services.UserProfileService
import io.realm.Realm
import java.io.File
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Onboarding, sign-in, the account and profile pages of the More tab, and the paywall, driven from the app's start.
@RunWith(RobolectricTestRunner::class)
class AccountAndOnboardingTest {
    /**
     * The application context every test and helper shares.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set by start() from AppHost.startServers and called in stop().
     */
    private lateinit var stopServers: () -> Unit

    @Before
    fun start() {
        stopServers = AppHost.startServers()
        // commit writes the preference before returning, so it is in place before launch reads the
        // preferences.
        app.getSharedPreferences("com.torteria.boxx", Context.MODE_PRIVATE).edit().putBoolean("introShown", true).commit()
        // no Play Store on this host: the billing side answers unpaid
        shadowOf(app).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND")
        // Unbinding a service that was never bound then throws IllegalArgumentException, as it
        // does on a device.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true)
    }

    @After
    fun stop() { AppHost.closeAll(); stopServers(); stopKoin() }

    /**
     * Waits up to 20 s of real time for the Today screen's workout text; the test goes on even if
     * it never shows.
     */
    private fun launchToday() = AppHost.launch { "Text: Workout of the day" in it }.get()

    /**
     * Depth-first, parent before children; a view that is not VISIBLE is skipped together with its
     * whole subtree.
     */
    private fun views(view: View): Sequence<View> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) (0 until view.childCount).forEach { yieldAll(views(view.getChildAt(it))) }
    }

    /**
     * The condition never holds, so this always runs at least 30 frames, about half a second of
     * the app's time, and then more until ms of real time have passed; the screen it returns is
     * dropped.
     */
    private fun settle(activity: MainActivity, ms: Long = 500) = AppHost.runUntil(activity, ms) { false }

    /**
     * Polls for up to 10 s of real time, 100 ms of frames per turn; the closing assert checks done
     * once more, naming what failed.
     */
    private fun until(activity: MainActivity, what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) settle(activity, 100)
        assertTrue(what, done())
    }

    /** Taps the link [label] inside a text, as a tap on it does. */
    private fun tapLink(activity: MainActivity, label: String) {
        // The first visible TextView with spanned text whose first occurrence of label is covered
        // by a ClickableSpan; first() throws when there is none.
        val (view, span) = views(activity.window.decorView).mapNotNull { v ->
            val text = (v as? TextView)?.text as? Spanned ?: return@mapNotNull null
            val start = text.indexOf(label).takeIf { it >= 0 } ?: return@mapNotNull null
            text.getSpans(start, start + label.length, ClickableSpan::class.java).firstOrNull()?.let { v to it }
        }.first()
        // Calls the span's onClick with its TextView, as LinkMovementMethod does for a tap inside
        // the link.
        span.onClick(view)
        settle(activity)
    }

    /** Taps the row whose text is [label] (the row, not its text, takes the tap). */
    private fun tapRow(activity: MainActivity, label: String) {
        // Matches the whole text exactly, then climbs to the first clickable ancestor; should none
        // be clickable, the climb reaches the decor view, whose parent is not a View, and the cast
        // throws.
        var row: View = views(activity.window.decorView).first { it is TextView && it.text.toString() == label }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        settle(activity)
    }

    /** Types [text] into the visible field [id], as the keyboard does. */
    private fun type(root: View, id: Int, text: String) =
        views(root).filterIsInstance<EditText>().first { it.id == id }.setText(text)

    /** Taps the visible view [id]. */
    private fun tap(activity: MainActivity, id: Int, root: View = activity.window.decorView) {
        // The first visible view with that id under root, which is a dialog's window when one is
        // passed.
        views(root).first { it.id == id }.performClick()
        settle(activity)
    }

    private fun logIn(activity: MainActivity, email: String, password: String) {
        // Fills both fields, then taps Log in; the outcome is read by the caller.
        type(activity.window.decorView, R.id.email_editText, email)
        type(activity.window.decorView, R.id.password_editText, password)
        tap(activity, R.id.log_in_button)
    }

    private fun makeAccount(email: String, password: String) {
        // Creates the user and signs it out again, so each test starts signed out with the account
        // already there.
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword(email, password)
        // Idles the main looper after each call so the work each one posts there has run before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle()
        auth.signOut()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun logInWithAWrongThenTheRightPasswordAndResetThePassword() {
        makeAccount("eve@boxx.test", "secret1")
        val activity = launchToday()
        AppHost.click(activity, "More")
        // click returns false when nothing matches, so this asserts the Log in entry exists.
        assertTrue(AppHost.click(activity, "Log in"))
        val login = AppHost.screen(activity)
        assertTrue(login.toString(), "Button: Forgot password?" in login && "Button: Log in" in login)
        // The address error shows only after a try.
        assertFalse("no error before a try", "Text: Enter a valid email address" in login)

        logIn(activity, "eve@boxx.test", "wrong1")
        // The toast carries the auth error message and no user is signed in.
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast())
        assertNull(FirebaseUserService.shared.userId)

        // forgot password: an empty address is refused, a valid one is sent
        tap(activity, R.id.forgot_password_button)
        // Tapped with the address field still empty.
        tap(activity, R.id.next_button)
        val refused = AppHost.screen(activity)
        assertTrue(refused.toString(), "Text: Enter a valid email address" in refused)
        assertFalse("Text: Check your email" in refused)
        type(activity.window.decorView, R.id.reset_password_email_editText, "eve@boxx.test")
        tap(activity, R.id.next_button)
        // Waits for the confirmation, which comes after the request, not on the tap.
        val sent = AppHost.runUntil(activity) { "Text: Check your email" in it }
        assertTrue(sent.toString(), "Text: Check your email" in sent)
        tap(activity, R.id.okay_button)

        // The right password: the More tab swaps Log in for the account rows.
        logIn(activity, "eve@boxx.test", "secret1")
        val more = AppHost.runUntil(activity) { "Button: Edit profile" in it }
        assertTrue(more.toString(), "Button: Edit profile" in more && "Text: Account" in more && "Tab: More" in more)
        assertFalse("Button: Log in" in more)
        assertNotNull(FirebaseUserService.shared.userId)
    }

    @Test
    fun signOutAndDeleteTheAccountFromMore() {
        makeAccount("gil@boxx.test", "secret1")
        val activity = launchToday()
        AppHost.click(activity, "More")
        AppHost.click(activity, "Log in")
        logIn(activity, "gil@boxx.test", "secret1")
        AppHost.runUntil(activity) { "Text: Account" in it }

        // The row, not its text, takes the tap, hence tapRow.
        tapRow(activity, "Account")
        val account = AppHost.screen(activity)
        // Lines carry a type prefix, so the address and Sign out are found as parts of lines.
        assertTrue(account.toString(), account.any { "gil@boxx.test" in it } && account.any { "Sign out" in it })
        assertTrue(AppHost.click(activity, "Sign out"))
        val signedOut = AppHost.runUntil(activity) { "Button: Log in" in it }
        assertTrue(signedOut.toString(), "Button: Log in" in signedOut && "Button: Sign up" in signedOut)
        // The user id can clear after the screen changes, so it is polled.
        until(activity, "user gone after signing out") { FirebaseUserService.shared.userId == null }

        AppHost.click(activity, "Log in")
        logIn(activity, "gil@boxx.test", "secret1")
        AppHost.runUntil(activity) { "Text: Account" in it }
        tapRow(activity, "Account")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))  // the sign-in is no longer recent
        assertTrue(AppHost.click(activity, "Delete account"))
        // The confirmation dialog opened by Delete account.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The delete button is searched for inside the dialog's window, not the activity's.
        tap(activity, R.id.delete_button, dialog.window!!.decorView)
        // refused: the password is asked for again, a wrong one is refused, the right one deletes
        val reauthenticate: Dialog = ShadowDialog.getLatestDialog()
        // A second, different dialog asks for the password, and the user still exists.
        assertTrue(reauthenticate !== dialog && reauthenticate.isShowing)
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        type(reauthenticate.window!!.decorView, R.id.delete_account_password_editText, "wrong1")
        tap(activity, R.id.delete_button, reauthenticate.window!!.decorView)
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast())
        // A wrong password leaves the dialog open and the user in place.
        assertTrue(reauthenticate.isShowing)
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        type(reauthenticate.window!!.decorView, R.id.delete_account_password_editText, "secret1")
        tap(activity, R.id.delete_button, reauthenticate.window!!.decorView)
        // The deletion finishes after the tap, so the user is polled until it is gone.
        until(activity, "account deleted") { FirebaseAuth.getInstance().currentUser == null }
        assertTrue(AppHost.runUntil(activity) { "Button: Log in" in it }.contains("Button: Log in"))

        // the account is gone: signing in with it is refused
        AppHost.click(activity, "Log in")
        logIn(activity, "gil@boxx.test", "secret1")
        assertNotNull(ShadowToast.getTextOfLatestToast())
        // Signing in with the deleted account leaves no current user.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun signUpThroughTheFormToACreatedProfile() {
        val activity = launchToday()
        AppHost.click(activity, "More")
        // Sign up on More is a link inside a text, not a button, so it is tapped through its span.
        tapLink(activity, "Sign up")
        val pods = AppHost.screen(activity)
        assertTrue(pods.toString(), "Text: Do you have your punch pods?" in pods)
        assertTrue(AppHost.click(activity, "I have my punch pods"))
        type(activity.window.decorView, R.id.sign_up_email_editText, "dana@boxx.test")
        type(activity.window.decorView, R.id.sign_up_password_editText, "secret1")
        // passwords that differ sign no one up, and leave the button to be tapped again
        type(activity.window.decorView, R.id.sign_up_reenter_password_editText, "secret2")
        tap(activity, R.id.signup_button)
        // Passwords that differ create no user.
        assertNull(FirebaseUserService.shared.userId)
        assertTrue(views(activity.window.decorView).first { it.id == R.id.signup_button }.isClickable)
        type(activity.window.decorView, R.id.sign_up_reenter_password_editText, "secret1")
        tap(activity, R.id.signup_button)
        until(activity, "signed up") { FirebaseUserService.shared.userId != null }
        // Gives the profile form time to come up after sign-up before its fields are filled.
        settle(activity, 1000)
        type(activity.window.decorView, R.id.first_name_editText, "Dana")
        type(activity.window.decorView, R.id.last_name_editText, "Ray")
        type(activity.window.decorView, R.id.height_editText, "170")
        type(activity.window.decorView, R.id.weight_editText, "65")
        settle(activity, 1500)
        // Taps Next at most four times, stopping as soon as a profile exists; how many pages the
        // form has is not asserted.
        for (page in 0 until 4) {
            if (UserProfileService.shared.currentProfile.value != null) break
            AppHost.click(activity, "Next")
            settle(activity, 1500)
        }
        until(activity, "profile created") { UserProfileService.shared.currentProfile.value != null }
        val profile = UserProfileService.shared.currentProfile.value!!
        assertEquals("Dana", profile.firstName)
        assertEquals("Ray", profile.lastName)
        // Height and weight typed as text are stored as numbers.
        assertEquals(170, profile.height)
        assertEquals(65, profile.weight)
    }

    @Test
    fun startingAClassFromTodayUnpaidReachesThePaywallWhoseRestoreFindsNothing() {
        val activity = launchToday()
        // Start on Today opens the paywall for an unpaid user.
        assertTrue(AppHost.click(activity, "Start"))
        // the sheet's texts come in one after another; the last is "Cancel anytime"
        val paywall = AppHost.runUntil(activity) { "Text: Cancel anytime" in it }
        // Lets the sheet finish showing before the lines read above are checked.
        settle(activity, 1000)
        assertTrue(paywall.toString(), "Button: Restore purchase" in paywall && "Button: Renew membership" in paywall)
        // Membership appears as exactly two text lines on the sheet.
        assertEquals(paywall.toString(), 2, paywall.count { it == "Text: Membership" })
        // The screen walk writes a Tab: line for every tab of a visible BottomNavigationView, so
        // none means the bar is hidden.
        assertFalse("the tabs are hidden on the paywall", paywall.any { it.startsWith("Tab: ") })

        assertTrue(AppHost.click(activity, "Restore purchase"))
        // (the store's own error dialog comes first: no store on this host)
        val answer = { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title.toString() to shadowOf(it).message.toString() } }
        // Waits past the store's own error dialog for the app's Restore Purchase answer.
        until(activity, "restore answered") { answer()?.first == "Restore Purchase" }
        assertTrue(answer().toString(), "there was a problem restoring your subscription" in answer()!!.second)
    }

    @Test
    fun profileEditsAreSavedToTheProfile() {
        makeAccount("fay@boxx.test", "secret1")
        val activity = launchToday()
        AppHost.click(activity, "More")
        AppHost.click(activity, "Log in")
        logIn(activity, "fay@boxx.test", "secret1")
        AppHost.runUntil(activity) { "Text: Account" in it }
        // The profile is made through the service rather than the form, under a fixed id that the
        // avatar's storage path uses below.
        UserProfileService.shared.createProfile(com.torteria.boxx.models.UserProfile(id = "profile-fay", firstName = "Fay", lastName = "Lin", height = 170, weight = 60))
        until(activity, "profile") { UserProfileService.shared.currentProfile.value?.id == "profile-fay" }
        settle(activity)
        assertTrue(AppHost.click(activity, "Edit profile"))
        // Opens the row, makes the change, saves, waits for the saved value, then waits until the
        // profile page is back, marked by its Effort zone test text.
        fun edit(row: String, change: () -> Unit, check: () -> Boolean) {
            tapRow(activity, row)
            change()
            tap(activity, R.id.save_button)
            until(activity, "$row saved") { check() }
            AppHost.runUntil(activity) { "Text: Effort zone test" in it }
        }
        val profile = { UserProfileService.shared.currentProfile.value!! }
        // The same for a row whose change is one typed field.
        fun edit(row: String, field: Int, text: String, check: () -> Boolean) =
            edit(row, { type(activity.window.decorView, field, text) }, check)
        edit("Name", R.id.first_name_editText, "Faye") { profile().firstName == "Faye" }
        edit("Height", R.id.height_editText, "172") { profile().height == 172 }
        edit("Weight", R.id.weight_editText, "61") { profile().weight == 61 }
        val shown = AppHost.screen(activity)
        // The page shows the saved values with their units.
        assertTrue(shown.toString(), "Text: Faye Lin" in shown && "Text: 172 cm" in shown && "Text: 61 kg" in shown)

        // date of birth, level and stance are picked in the selector sheet, each handed back under its own key
        fun pick(row: String, field: Int, set: (Dialog) -> Unit, check: () -> Boolean) = edit(row, {
            tap(activity, field)
            set(ShadowDialog.getLatestDialog())
            assertTrue(AppHost.click(activity, "Done"))
        }, check)
        // The year of the saved date of birth, read in the default time zone; null while no date
        // is set.
        val year = { profile().dateOfBirth?.let { Calendar.getInstance().apply { time = it }[Calendar.YEAR] } }
        // DatePicker months count from zero, so 4 is May; only the year is checked.
        pick("Date of birth", R.id.dob_editText, { it.findViewById<DatePicker>(R.id.date_picker)!!.updateDate(1990, 4, 17) }) { year() == 1990 }
        // The expected titles show which entry each picker index stands for: 2 for ADVANCED, and 1
        // for SOUTHPAW below.
        pick("Level", R.id.level_editText, { it.findViewById<NumberPicker>(R.id.text_picker)!!.value = 2 }) { profile().level == FilterLevel.ADVANCED.title }
        pick("Stance", R.id.stance_editText, { it.findViewById<NumberPicker>(R.id.text_picker)!!.value = 1 }) { profile().stance == Stance.SOUTHPAW.title }
        assertEquals("level and stance leave the date of birth alone", 1990, year())

        // goals: a goal chip, and the classes-per-week target read back from the target selector
        tapRow(activity, "Goals")
        assertTrue(AppHost.click(activity, "Lose weight"))
        // Opens the classes-per-week selector.
        tap(activity, R.id.class_number)
        ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.text_picker)!!.value = 5
        assertTrue(AppHost.click(activity, "Done"))
        until(activity, "classes per week saved") { profile().numberOfClasses == 5 }
        // The chosen target is shown back on the goals page.
        assertEquals("5", activity.findViewById<TextView>(R.id.class_number)!!.text.toString())
        // Leaving the goals page saves the chosen goal chips.
        activity.onBackPressedDispatcher.onBackPressed()
        until(activity, "goals saved") { profile().workoutGoals == listOf("Lose weight") }

        // workout types: a type chip and the class duration, saved on leaving
        settle(activity)
        tapRow(activity, "Workout types")
        assertTrue(AppHost.click(activity, "Conditioning"))
        tapRow(activity, "Class duration")
        // The picker's 20 is stored as the class duration unchanged.
        ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.text_picker)!!.value = 20
        assertTrue(AppHost.click(activity, "Done"))
        settle(activity)
        // Leaving the page saves the workout types and duration together.
        activity.onBackPressedDispatcher.onBackPressed()
        until(activity, "workout preferences saved") { profile().classDuration == 20 && profile().workoutTypes == listOf("Conditioning") }

        // the avatar: picked from the gallery through PictureSelector, uploaded under the user, handed back and saved
        settle(activity)
        // Granted up front so the gallery opens without asking for access.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        assertTrue(AppHost.click(activity, "Change photo"))
        settle(activity)
        assertTrue(AppHost.click(activity, "Choose from gallery"))
        // The activity that Choose from gallery started is built by its class name with the same
        // intent, and the result is answered from there.
        val selector = shadowOf(activity).nextStartedActivity
        val host = Robolectric.buildActivity(Class.forName(selector.component!!.className) as Class<Activity>, selector).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A 4×4 JPEG in the cache directory serves as the gallery pick.
        val photo = File(app.cacheDir, "me.jpeg").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // Answers the selector's pending request with RESULT_OK and the file's path as data, as
        // the gallery would.
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(photo.path)))
        until(activity, "avatar saved") { profile().avatarUrl != null }
        // The saved URL contains the storage path users/<uid>/images/avatars/<profile id>.jpeg.
        assertTrue(profile().avatarUrl!!, "users/${FirebaseAuth.getInstance().currentUser!!.uid}/images/avatars/profile-fay.jpeg" in profile().avatarUrl!!)
    }
}

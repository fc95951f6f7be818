/*
 * Drives the app's tracker features under Robolectric, with StandInTracker objects as the devices
 * to pair. Setup starts AppHost's servers, marks the intro as shown, grants the scan, connect and
 * location permissions and enables the shadow Bluetooth adapter, so each test can launch straight
 * to the tabs. Results are read from the screen texts AppHost reports and from shared state:
 * BleConnectionManager's left and right managers, BleConnectionViewModel.shared, the
 * TrackerViewModel Koin holds, and ClassService.shared. Teardown closes the activities, stops the
 * servers and stops Koin so that the next test starts afresh.
 */
package com.torteria.boxx

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalratia.boxxble.ble.BleConnectionManager
import com.jalratia.boxxble.ble.ConnectionStatus
import com.jalratia.boxxble.converter.rawDataToSensorRecords
import com.jalratia.boxxble.observer.IObserver
import com.jalratia.boxxble.ui.fragment.ble.BleConnectionDialogFragment
import com.torteria.boxx.activities.MainActivity
import com.torteria.boxx.viewmodels.BleConnectionViewModel
import com.google.firebase.auth.FirebaseAuth
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.services.ClassService
import com.torteria.boxx.services.UserProfileService
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import kotlin.math.roundToInt
import org.junit.After
import org.koin.core.context.GlobalContext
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
import trackers.StandInTracker

// Trackers from the app's start: the Connect tab, its pairing flow's scan and connection to a stand-in tracker,
// forgetting it, the manual workout counting its punches, and the BLE library's device dialog.
@RunWith(RobolectricTestRunner::class)
class TrackersTest {
    private lateinit var stopServers: () -> Unit
    /**
     * This is a getter, so each use asks ApplicationProvider for the application context again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        stopServers = AppHost.startServers()
        app.getSharedPreferences("com.torteria.boxx", Context.MODE_PRIVATE).edit().putBoolean("introShown", true).commit()
        // The permissions are granted up front, so the scan and connection steps find them already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After
    fun stop() { AppHost.closeAll(); stopServers(); stopKoin() }

    @Test
    fun connectTabScansConnectsShowsTheTrackerAndForgetsIt() {
        // the Connect tab holds TrackerViewModel, whose punch classifier is the native library boxx_ai_lib
        val activity = AppHost.launch { "Tab: Connect" in it }.get()
        // Opens the Connect tab by its tab label.
        AppHost.click(activity, "Connect")
        var screen = AppHost.runUntil(activity) { "Button: Pair your punch pods" in it }
        assertTrue(screen.toString(), "Text: Punch pods not connected" in screen)

        // The tracker is constructed and not kept, because the scan that the pairing click starts
        // is expected to find it.
        StandInTracker("C0:FF:EE:00:00:01", "BOXX-L", battery = 87, firmware = "1.06")
        assertTrue(AppHost.click(activity, "Pair your punch pods"))
        screen = AppHost.runUntil(activity) { "Text: Your punch pods are now connected." in it }
        assertTrue(screen.toString(), "Button: Finish punch pod pairing" in screen)
        // Read from the left-hand manager. Its battery of 87 and firmware of 1.06 are the values
        // the tracker was built with.
        val left = BleConnectionManager.bleManagerLeft.value!!
        assertEquals(ConnectionStatus.CONNECTED, left.connectionStatus.value)
        assertEquals(87, left.batteryData.value)
        assertEquals("1.06", left.firmwareVersion.value)
        // The paired address is the only one stored.
        assertEquals(listOf("C0:FF:EE:00:00:01"), BleConnectionViewModel.shared!!.getTrackerList())

        // Finish shows the setup step, then plays the set-power workout, whose end opens the calibration sheet
        assertTrue(AppHost.click(activity, "Finish punch pod pairing"))
        AppHost.runUntil(activity) { "Text: Slip your punch pods into your wraps" in it }
        // The same button label is clicked twice: once to leave pairing, and once on the setup
        // step.
        assertTrue(AppHost.click(activity, "Finish punch pod pairing"))
        assertEquals("http://127.0.0.1/vimeo/807577512/playlist.m3u8", AppHost.playedStream(activity))
        // Ends the calibration video through AppHost and returns the screen of the sheet, whose
        // Got it button closes it.
        screen = AppHost.endCalibrationVideo(activity)
        assertTrue(screen.toString(), AppHost.click(activity, "Got it"))

        // back on the Connect tab: connected, then forgotten
        screen = AppHost.runUntil(activity) { "Text: Punch pods connected" in it }
        assertTrue(screen.toString(), "Button: Forget punch pods" in screen)
        assertTrue(AppHost.click(activity, "Forget punch pods"))
        screen = AppHost.runUntil(activity) { "Text: Punch pods not connected" in it }
        assertTrue(screen.toString(), "Text: Punch pods not connected" in screen)
        // Forgetting clears the stored addresses and disconnects the left manager, which drops its
        // device.
        assertEquals(emptyList<String>(), BleConnectionViewModel.shared!!.getTrackerList())
        assertEquals(ConnectionStatus.DISCONNECTED, left.connectionStatus.value)
        assertNull(left.bleDevice)
    }

    @Test
    fun deviceDialogListsTheTrackerAndConnectsThePickedOneWhoseSensorPacketsArrive() {
        val activity = AppHost.launch { "Tab: Connect" in it }.get()
        val tracker = StandInTracker("C0:FF:EE:00:00:02", "BOXX-R", battery = 64, firmware = "1.07")
        // isLeftHand = false makes this the right-hand dialog, which is shown by its Right label
        // below.
        val dialog = BleConnectionDialogFragment.newInstance(isLeftHand = false)
        dialog.show(activity.supportFragmentManager, "ble")
        // Waits until the found device is listed as its name followed by its address.
        var texts = dialogTexts(activity, dialog) { "BOXX-R C0:FF:EE:00:00:02" in it }
        assertTrue(texts.toString(), "Right" in texts && "Available devices" in texts)
        // Clicks the first view with item_clickable, which is the row of the listed device.
        dialog.requireView().findViewById<View>(com.jalratia.boxxble.R.id.item_clickable)!!.performClick()
        // Once connected, the dialog shows the battery as "64 %" and the firmware as "v1.07",
        // taken from the values the tracker was built with.
        texts = dialogTexts(activity, dialog) { "64 %" in it }
        assertTrue(texts.toString(), "v1.07" in texts && "Done" in texts)
        val right = BleConnectionManager.bleManagerRight.value!!
        assertEquals(ConnectionStatus.CONNECTED, right.connectionStatus.value)

        // its sensor packets reach the manager in the layout the converter reads
        val packets = mutableListOf<ByteArray>()
        // The observer is registered before the samples are sent, so that no packet is missed.
        right.sensorsData.add(object : IObserver<ByteArray> { override fun update(data: ByteArray) { packets += data } })
        // Sends two samples of six values each, stamped from 1_000.
        tracker.notifySamples(1_000, listOf(shortArrayOf(2048, 0, -2048, 164, 0, -164), shortArrayOf(0, 1024, 0, 0, 328, 0)))
        AppHost.runUntil(activity, ms = 3_000) { packets.isNotEmpty() }
        // single() asserts that both samples came in one packet.
        val records = rawDataToSensorRecords(packets.single())
        // The second sample is stamped 10 ms after the first.
        assertEquals(listOf(1_000L, 1_010L), records.map { it.timestamp })
        // A raw value of 2048 reads back as 9.80665 and -164 reads back as -10.0. So one g is 2048
        // counts, and one unit of rotation is 16.4 counts.
        assertEquals(9.80665, records[0].accX, 1e-9)
        assertEquals(-10.0, records[0].gyrZ, 1e-9)

        // Done closes it
        fun done(view: View): View? = if (view is TextView && view.text == "Done") view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { done(group.getChildAt(it)) } }
        done(dialog.requireView())!!.performClick()
        // DialogFragment dismissal commits asynchronously, so frames run until the fragment is no
        // longer added.
        AppHost.runUntil(activity, ms = 1_000) { !dialog.isAdded }
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aManualWorkoutWithTheStandInTrackerCountsItsPunchesAndRecordsItsTime() {
        val activity = AppHost.launch { "Tab: Connect" in it }.get()
        // Set from the sign-up callback; it stays null until the auth server answers.
        var uid: String? = null
        // nanoTime makes the email unique, so a second run does not hit an existing account.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("pods${System.nanoTime()}@boxx.test", "secret1").addOnSuccessListener { uid = it.user!!.uid }
        UserProfileService.shared.createProfile(UserProfile(id = "profile-pods", firstName = "Ana", maxEffort = 40))
        // Waits for both the sign-up and this profile to reach UserPreferenceViewModel before
        // pairing.
        AppHost.idleUntil("profile loaded") { uid != null && UserPreferenceViewModel.shared?.fsUserProfile?.value?.id == "profile-pods" }

        // pairing from the Connect tab, then the offline workout it offers
        val tracker = StandInTracker("C0:FF:EE:00:00:03", "BOXX-L", battery = 90, firmware = "1.06")
        AppHost.click(activity, "Connect")
        assertTrue(AppHost.click(activity, "Pair your punch pods"))
        AppHost.runUntil(activity) { "Text: Your punch pods are now connected." in it }
        // Back leaves the pairing screen for the Connect tab, which then offers the offline
        // workout.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.runUntil(activity) { "Button: Start workout" in it }
        assertTrue(AppHost.click(activity, "Start workout"))
        AppHost.runUntil(activity) { "Button: Stop Workout" in AppHost.screen(activity) }

        // one straight punch: the hand held in a pose, one peak, the samples after it, 10 ms apart in packets of 5
        fun raw(x: Double, y: Double, z: Double) = shortArrayOf(lsb(x), lsb(y), lsb(z), 0, 0, 0)
        // 10 + 1 + 30 = 41 samples, with the 30.0 peak on x as the eleventh; the gyroscope values
        // stay 0.
        val samples = List(10) { raw(17.0, 2.0, -16.0) } + listOf(raw(30.0, 0.0, 0.0)) + List(30) { raw(17.0, 2.0, -16.0) }
        // chunked(5) gives 8 packets of 5 and a last packet of 1, stamped 1_000, 1_050, … 1_400,
        // which keeps each sample 10 ms after the one before.
        samples.chunked(5).forEachIndexed { i, packet -> tracker.notifySamples(1_000L + 50 * i, packet) }
        // the stopwatch runs on: five seconds in
        val fiveSeconds = Regex("Text: [0:]+05")
        val tracking = AppHost.runUntil(activity) { screen -> screen.any(fiveSeconds::matches) }
        assertTrue(tracking.toString(), tracking.any(fiveSeconds::matches))
        // The punch count is read from the TrackerViewModel that Koin holds; the single peak
        // counts once.
        assertEquals(1, GlobalContext.get().get<TrackerViewModel>().punchCount.value)

        // stopping records the workout with its time and punch, and opens the post-workout sheet
        assertTrue(AppHost.click(activity, "Stop Workout"))
        AppHost.idleUntil("workout recorded") { ClassService.shared.completedClassLiveData.value?.isNotEmpty() == true }
        // single() also asserts that exactly one workout was recorded.
        val recorded = ClassService.shared.completedClassLiveData.value!!.single()
        assertEquals(1, recorded.metadata?.punchCount)
        // The stopwatch had reached five seconds before Stop was pressed, so the recorded time is
        // 5, or 6 if another tick passed.
        assertTrue(recorded.metadata.toString(), recorded.metadata!!.totalBoxingTime in 5..6)
        val sheet = AppHost.runUntil(activity) { "Text: Great job!" in it }
        assertTrue(sheet.toString(), "Text: Great job!" in sheet)
    }

    /**
     * Converts m/s² to raw counts at 2048 per g. For example, 17.0 gives 3550, 30.0 gives 6265,
     * and 9.80665 gives 2048.
     */
    private fun lsb(a: Double) = (a / 9.80665 * 2048).roundToInt().toShort()

    /** The dialog's visible texts once [shown] holds (frames of the app run meanwhile). */
    private fun dialogTexts(activity: MainActivity, dialog: BleConnectionDialogFragment, shown: (List<String>) -> Boolean): List<String> {
        // Collects the text of every visible TextView in tree order; a hidden group hides its
        // whole subtree.
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The dialog view is measured with unspecified sizes and laid out at 1080 × 1920 before it
        // is read. An absent view gives an empty list.
        fun current() = dialog.view?.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920); texts(it) } ?: emptyList()
        AppHost.runUntil(activity) { shown(current()) }
        // Reads the tree once more after the wait, so the caller gets the texts that met shown.
        return current()
    }
}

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
import trackers.StandInTracker

// Trackers from the app's start: the Connect tab, its pairing flow's scan and connection to a stand-in tracker,
// forgetting it, and the BLE library's device dialog.
@RunWith(RobolectricTestRunner::class)
class TrackersTest {
    private lateinit var stopServers: () -> Unit
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        stopServers = AppHost.startServers()
        app.getSharedPreferences("com.torteria.boxx", Context.MODE_PRIVATE).edit().putBoolean("introShown", true).commit()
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
        AppHost.click(activity, "Connect")
        var screen = AppHost.runUntil(activity) { "Button: Pair your punch pods" in it }
        assertTrue(screen.toString(), "Text: Punch pods not connected" in screen)

        StandInTracker("C0:FF:EE:00:00:01", "BOXX-L", battery = 87, firmware = "1.06")
        assertTrue(AppHost.click(activity, "Pair your punch pods"))
        AppHost.runUntil(activity) { "Text: Start pairing your punch pods" in it }
        BleConnectionViewModel.shared!!.startScan()  // what the flow's StartScan runs
        screen = AppHost.runUntil(activity) { "Text: Your punch pods are now connected." in it }
        assertTrue(screen.toString(), "Button: Finish punch pod pairing" in screen)
        val left = BleConnectionManager.bleManagerLeft.value!!
        assertEquals(ConnectionStatus.CONNECTED, left.connectionStatus.value)
        assertEquals(87, left.batteryData.value)
        assertEquals("1.06", left.firmwareVersion.value)
        assertEquals(listOf("C0:FF:EE:00:00:01"), BleConnectionViewModel.shared!!.getTrackerList())

        // back on the Connect tab: connected, then forgotten
        activity.onBackPressedDispatcher.onBackPressed()
        screen = AppHost.runUntil(activity) { "Text: Punch pods connected" in it }
        assertTrue(screen.toString(), "Button: Forget punch pods" in screen)
        assertTrue(AppHost.click(activity, "Forget punch pods"))
        screen = AppHost.runUntil(activity) { "Text: Punch pods not connected" in it }
        assertTrue(screen.toString(), "Text: Punch pods not connected" in screen)
        assertEquals(emptyList<String>(), BleConnectionViewModel.shared!!.getTrackerList())
        assertEquals(ConnectionStatus.DISCONNECTED, left.connectionStatus.value)
        assertNull(left.bleDevice)
    }

    @Test
    fun deviceDialogListsTheTrackerAndConnectsThePickedOneWhoseSensorPacketsArrive() {
        val activity = AppHost.launch { "Tab: Connect" in it }.get()
        val tracker = StandInTracker("C0:FF:EE:00:00:02", "BOXX-R", battery = 64, firmware = "1.07")
        val dialog = BleConnectionDialogFragment.newInstance(isLeftHand = false)
        dialog.show(activity.supportFragmentManager, "ble")
        var texts = dialogTexts(activity, dialog) { "BOXX-R C0:FF:EE:00:00:02" in it }
        assertTrue(texts.toString(), "Right" in texts && "Available devices" in texts)
        dialog.requireView().findViewById<View>(com.jalratia.boxxble.R.id.item_clickable)!!.performClick()
        texts = dialogTexts(activity, dialog) { "64 %" in it }
        assertTrue(texts.toString(), "v1.07" in texts && "Done" in texts)
        val right = BleConnectionManager.bleManagerRight.value!!
        assertEquals(ConnectionStatus.CONNECTED, right.connectionStatus.value)

        // its sensor packets reach the manager in the layout the converter reads
        val packets = mutableListOf<ByteArray>()
        right.sensorsData.add(object : IObserver<ByteArray> { override fun update(data: ByteArray) { packets += data } })
        tracker.notifySamples(1_000, listOf(shortArrayOf(2048, 0, -2048, 164, 0, -164), shortArrayOf(0, 1024, 0, 0, 328, 0)))
        AppHost.runUntil(activity, ms = 3_000) { packets.isNotEmpty() }
        val records = rawDataToSensorRecords(packets.single())
        assertEquals(listOf(1_000L, 1_010L), records.map { it.timestamp })
        assertEquals(9.80665, records[0].accX, 1e-9)
        assertEquals(-10.0, records[0].gyrZ, 1e-9)

        // Done closes it
        fun done(view: View): View? = if (view is TextView && view.text == "Done") view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { done(group.getChildAt(it)) } }
        done(dialog.requireView())!!.performClick()
        AppHost.runUntil(activity, ms = 1_000) { !dialog.isAdded }
        assertFalse(dialog.isAdded)
    }

    /** The dialog's visible texts once [shown] holds (frames of the app run meanwhile). */
    private fun dialogTexts(activity: MainActivity, dialog: BleConnectionDialogFragment, shown: (List<String>) -> Boolean): List<String> {
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun current() = dialog.view?.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920); texts(it) } ?: emptyList()
        AppHost.runUntil(activity) { shown(current()) }
        return current()
    }
}

/*
 * Drives BleConnectionViewModel directly with the running application: it binds the view model to
 * the left hand, feeds it devices made from the shadow Bluetooth adapter and reads back the list
 * adapter's items and the selection event.
 */
package com.jalratia.boxxble

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jalratia.boxxble.ble.BleConnectionManager
import com.jalratia.boxxble.ble.BleDevice
import com.jalratia.boxxble.ui.fragment.ble.BleConnectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// MyApplication hands the library its host (BoxxBleApplication.externalInit) when the app starts.
@RunWith(RobolectricTestRunner::class)
class BleDevicePickerTest {
    @After
    fun stopApp() = stopKoin()  // each test starts MyApplication anew in the same process

    @Test
    fun pickerListsEachDiscoveredTrackerOnceForTheChosenHand() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = BleConnectionViewModel(app)
        viewModel.init(isLeftHand = true)
        assertEquals("Left", viewModel.handLabel.value)
        // The picker works on the shared left-hand manager itself, not on one of its own.
        assertSame(BleConnectionManager.bleManagerLeft.value, viewModel.currentBleManager)

        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val tracker = BleDevice(adapter.getRemoteDevice("00:11:22:33:44:55"))
        viewModel.addDiscoveredDevice(tracker)
        // Same address with another rssi: the list keeps one row per address, in first-seen order,
        // as the assertion below expects.
        viewModel.addDiscoveredDevice(tracker.copy(rssi = -40))
        viewModel.addDiscoveredDevice(BleDevice(adapter.getRemoteDevice("00:11:22:33:44:66")))
        // The adapter's list is read only after the main looper has run what the additions posted.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("00:11:22:33:44:55", "00:11:22:33:44:66"), viewModel.devicesAdapter.value!!.items.map { it.address })

        var picked: BleDevice? = null
        viewModel.onDeviceSelectedEvent.observeForever { picked = it }
        viewModel.removeAllDiscoveredDevices()  // nothing connected: the list empties
        assertEquals(0, viewModel.devicesAdapter.value!!.itemCount)
        // Emptying the list fires no selection event.
        assertEquals(null, picked)
    }
}

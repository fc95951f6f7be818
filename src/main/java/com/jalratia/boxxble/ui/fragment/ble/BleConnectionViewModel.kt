/*
 * Holds the state of the BLE connection dialog for one hand: a localized hand label, the adapter
 * listing discovered devices, and one-shot events for closing and for device selection. init must
 * run before anything else, since it picks the shared left or right connection manager and creates
 * the first empty adapter, which every other method reads. The device list is never changed in
 * place: each change builds a new adapter around a new list and posts it. Item clicks go from the
 * adapter's callback into onDeviceSelectedEvent.
 */
package com.jalratia.boxxble.ui.fragment.ble

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalratia.boxxble.R
import com.jalratia.boxxble.ble.BleConnectionManager
import com.jalratia.boxxble.ble.BleDevice
import com.jalratia.boxxble.ble.ConnectionStatus
import com.jalratia.boxxble.util.SingleLiveEvent

class BleConnectionViewModel(app: Application) : AndroidViewModel(app) {

    lateinit var currentBleManager: BleConnectionManager
        private set
    val closeEvent = SingleLiveEvent<Unit>()

    private val _handLabel = MutableLiveData("")
    val handLabel: LiveData<String> = _handLabel

    private val _devicesAdapter = MutableLiveData<BleDevicesAdapter>()
    val devicesAdapter: LiveData<BleDevicesAdapter> = _devicesAdapter

    val isScanningActive = MutableLiveData(false)

    val onDeviceSelectedEvent = SingleLiveEvent<BleDevice>()

    fun init(isLeftHand: Boolean) {
        if (isLeftHand) {
            _handLabel.value = getApplication<Application>().getString(R.string.left)
            // Throws if the shared left manager has no value yet; the right branch has the same
            // precondition.
            currentBleManager = BleConnectionManager.bleManagerLeft.value!!
        } else {
            _handLabel.value = getApplication<Application>().getString(R.string.right)
            currentBleManager = BleConnectionManager.bleManagerRight.value!!
        }
        _devicesAdapter.value = BleDevicesAdapter(ArrayList(), currentBleManager) {
            onDeviceItemClicked(it)
        }
    }

    fun closeClick() {
        closeEvent.call()
    }

    fun addDiscoveredDevice(device: BleDevice) {
        val list = devicesAdapter.value!!.items.toMutableList()
        // Devices are matched by address, so a device that is already listed leaves the adapter as
        // it is and posts nothing.
        list.firstOrNull { it.address == device.address } ?: run {
            list.add(device)
            _devicesAdapter.value = BleDevicesAdapter(list, currentBleManager) { onDeviceItemClicked(it) }
        }
    }

    fun removeAllDiscoveredDevices() {
        val list = ArrayList<BleDevice>()
        // After clearing, the manager's device stays listed while its status is anything but
        // DISCONNECTED, so a connecting, connected or disconnecting device keeps its row.
        if(currentBleManager.connectionStatus.value != ConnectionStatus.DISCONNECTED && currentBleManager.bleDevice != null) {
            list.add(currentBleManager.bleDevice!!)
        }
        _devicesAdapter.value = BleDevicesAdapter(list, currentBleManager) { onDeviceItemClicked(it) }
    }

    /**
     * Rebinds every row of the current adapter so that rows pick up status changes from the
     * manager.
     */
    fun onDatasetChanged() {
        devicesAdapter.value!!.notifyDataSetChanged()
    }

    private fun onDeviceItemClicked(device: BleDevice) {
        onDeviceSelectedEvent.value = device
    }
}

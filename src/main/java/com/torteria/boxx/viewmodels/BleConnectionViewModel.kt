/*
 * Scans for BLE trackers that advertise one service UUID and connects each one found through a
 * left-hand or right-hand connection manager. It stores up to two tracker addresses in shared
 * preferences as a JSON list. startScan picks the manager and starts the scan. The scan callback
 * may pick the manager again from the saved order, then stops the scan and connects. LiveData
 * fields report the combined connection status, the scan state, the chosen hand and whether the
 * saved trackers were cleared, and a main-thread handler polls signal strength once per second
 * until stopped.
 */
package com.torteria.boxx.viewmodels

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torteria.boxx.enums.TrackerConnectionStatus
import com.torteria.boxx.extensions.SharedPreferencesExtensionsGetObjectsListTypeClosure
import com.torteria.boxx.extensions.putObject
import com.google.gson.Gson
import com.jalratia.boxxble.ble.BleConnectionManager
import com.jalratia.boxxble.ble.BleDevice
import com.jalratia.boxxble.ble.ConnectionStatus
import java.lang.reflect.Type

class BleConnectionViewModel(
    app: Application,
    private val sharedPreferences: SharedPreferences,
) : AndroidViewModel(app) {
    /**
     * Bound to the main looper, so RSSI requests run on the main thread.
     */
    private val rssiHandler = Handler(Looper.getMainLooper())

    var bluetoothLeScanner: BluetoothLeScanner? =
        BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner

    private val databaseKey = "TrackerList"

    /**
     * Set only by initBleManager, and connectToDevice needs it to be set first, which startScan
     * does.
     */
    lateinit var currentBleManager: BleConnectionManager
        private set

    val trackerConnectionStatus = MutableLiveData<TrackerConnectionStatus>()

    val isScanningActive = MutableLiveData(false)

    val isLeftHand = MutableLiveData(true)

    val trackerForgotten = MutableLiveData(false)

    var leScanCallback: ScanCallback =
        object : ScanCallback() {
            override fun onScanResult(
                callbackType: Int,
                result: ScanResult
            ) {
                super.onScanResult(callbackType, result)
                // Drops results that arrive after stopScan has cleared the flag.
                if (isScanningActive.value != true) return
                val list = getTrackerList()
                val id = result.device.address
                // With two saved trackers, only those addresses are accepted, and their saved
                // position decides the hand. For example, saved [A, B] and a result from B gives
                // index 1, so the right manager is used. With fewer saved, the manager picked in
                // startScan is kept.
                if (list.size == 2) {
                    if (list.contains(id)) {
                        val index = list.indexOf(id)
                        initBleManager(index == 0)
                    } else {
                        return
                    }
                }
                // Stops after the first accepted result, so each scan connects one device.
                stopScan()
                onDeviceItemDiscovered(BleDevice(result.device))
                println(result.device)
            }
        }

    companion object {
        /**
         * Points at the newest instance, set in init.
         */
        var shared: BleConnectionViewModel? = null
    }


    init {
        shared = this
        updateConnectionStatus()
    }

    fun updateConnectionStatus() {
        val isLeftConnected =
            BleConnectionManager.bleManagerLeft.value?.isConnected() == true
        val isRightConnected =
            BleConnectionManager.bleManagerRight.value?.isConnected() == true
        // Example: left connected and right not gives LEFT_ONLY.
        val connectionStatus = if (isLeftConnected) {
            if (isRightConnected) TrackerConnectionStatus.CONNECTED else TrackerConnectionStatus.LEFT_ONLY
        } else {
            if (isRightConnected) {
                TrackerConnectionStatus.RIGHT_ONLY
            } else {
                TrackerConnectionStatus.DISCONNECTED
            }
        }
        trackerConnectionStatus.postValue(connectionStatus)
    }

    fun initBleManager(isLeftHand: Boolean) {
        this.isLeftHand.postValue(isLeftHand)
        // Both managers' LiveData values must already be set, or this throws.
        this.currentBleManager =
            if (isLeftHand) BleConnectionManager.bleManagerLeft.value!! else BleConnectionManager.bleManagerRight.value!!
    }

    fun forgetTrackers() {
        BleConnectionManager.bleManagerLeft.value?.performDisconnect()
        BleConnectionManager.bleManagerRight.value?.performDisconnect()
        // Removing the key makes getTrackerList return an empty list, so later scans accept any
        // tracker again.
        sharedPreferences.edit().remove(databaseKey).apply()
        trackerForgotten.postValue(true)
        isLeftHand.postValue(true)
        trackerConnectionStatus.postValue(TrackerConnectionStatus.DISCONNECTED)
    }

    private fun onDeviceItemDiscovered(device: BleDevice) {
        connectToDevice(device)
    }

    fun connectToDevice(device: BleDevice) {
        currentBleManager.performConnect(device)
        saveDevice(device.address)
    }

    fun stopScan() {
        // setValue must be called on the main thread.
        if (isScanningActive.value!!) {
            bluetoothLeScanner?.stopScan(leScanCallback)
            isScanningActive.setValue(false)
        }
    }

    fun startScan() {
        // When only the left tracker is connected, the scan looks for the right one. In every
        // other state it targets the left.
        if (trackerConnectionStatus.value == TrackerConnectionStatus.LEFT_ONLY) {
            initBleManager(false)
        } else {
            initBleManager(true)
        }
        // Repeated calls while scanning still pick the manager again, but they do not start a
        // second scan.
        if (isScanningActive.value!!) return
        isScanningActive.setValue(true)

        val uuid = ParcelUuid(BleConnectionManager.DISCOVERABLE_SERVICE_UUID)
        val scanFilter = ScanFilter.Builder().setServiceUuid(uuid).build()
        val scanFilters = arrayListOf(scanFilter)

        val scanSettings = ScanSettings.Builder().build()

        bluetoothLeScanner?.startScan(scanFilters, scanSettings, leScanCallback)
    }


    fun getTrackerList(): List<String> {
        val string = sharedPreferences.getString(databaseKey, "")
        val type: Type = SharedPreferencesExtensionsGetObjectsListTypeClosure().type
        // A null parse result falls back to an empty list.
        var trackers = if (string != null) Gson().fromJson<List<String>>(string, type) else null
        return trackers?.toList() ?: emptyList()
    }

    fun saveDevice(deviceId: String) {
        // TrackerList
        val list = getTrackerList().toMutableList()
        // Keeps at most two addresses in first-connected order, which onScanResult reads as left,
        // then right.
        if (!list.contains(deviceId) && list.size < 2) list.add(deviceId)
        val editPrefs = sharedPreferences.edit()
        editPrefs.putObject(databaseKey, list)
        editPrefs.commit()
        trackerForgotten.postValue(false)
    }

    fun startRssiUpdate() {
        // Each run schedules the next, forming a 1000 ms loop that only stopRssiUpdate ends.
        rssiHandler.postDelayed({
            if (BleConnectionManager.bleManagerLeft.value?.connectionStatus?.value == ConnectionStatus.CONNECTED) {
                BleConnectionManager.bleManagerLeft.value?.requestRssi()
            }
            if (BleConnectionManager.bleManagerRight.value?.connectionStatus?.value == ConnectionStatus.CONNECTED) {
                BleConnectionManager.bleManagerRight.value?.requestRssi()
            }
            startRssiUpdate()
        }, 1000)
    }

    fun stopRssiUpdate() {
        // Passing null removes every pending callback and message on this handler, which ends the
        // loop.
        rssiHandler.removeCallbacksAndMessages(null)
    }
}

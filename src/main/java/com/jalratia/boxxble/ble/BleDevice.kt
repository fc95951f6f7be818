package com.jalratia.boxxble.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

/**
 * A discovered tracker. [rssi] is the signal strength of the scan result (dBm), 0 when unknown.
 */
data class BleDevice(
    val device: BluetoothDevice,
    val rssi: Int = 0
) {
    val name: String
        @SuppressLint("MissingPermission")
        get() = device.name ?: ""

    val address: String
        get() = device.address
}

package com.jalratia.boxxble.model

/**
 * A row of the device list (item_ble_device): the text shown, a spinner while connecting or
 * disconnecting, a check mark when connected.
 */
data class BleDeviceListItem(
    val deviceName: String,
    val isConnecting: Boolean,
    val isConnected: Boolean
)

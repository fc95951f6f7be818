/*
 * Names four states of a BLE connection to a tracker.
 */
package com.jalratia.boxxble.ble

enum class ConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}

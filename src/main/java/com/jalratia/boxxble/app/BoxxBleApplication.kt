package com.jalratia.boxxble.app

import android.app.Application
import com.jalratia.boxxble.ble.BleConnectionManager

/**
 * Entry point of the BLE library inside a host application: the host calls [externalInit]
 * from its Application.onCreate (on the main thread).
 */
object BoxxBleApplication {
    lateinit var instance: Application
        private set

    fun externalInit(app: Application) {
        instance = app
        BleConnectionManager.init(app)
    }
}

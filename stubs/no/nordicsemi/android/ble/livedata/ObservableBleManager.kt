// Stand-in for Nordic's ble-livedata module (not served by the registry): the BLE manager base the
// tracker library extends. Everything it calls comes from the real BleManager underneath.
package no.nordicsemi.android.ble.livedata

import android.content.Context
import no.nordicsemi.android.ble.BleManager

abstract class ObservableBleManager(context: Context) : BleManager(context)

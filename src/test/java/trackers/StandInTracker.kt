// Stand-in for a BOXX punch tracker (the BLE hardware the app pairs with), on Robolectric's Bluetooth shadows.
// Test code, not stubs/: the shadows are test-scope only. It advertises BleConnectionManager.DISCOVERABLE_SERVICE_UUID
// (what BleConnectionViewModel scans for), accepts the GATT connection, offers the data, battery and device-information
// services, serves its battery level and firmware version, and notifies sensor packets in the layout
// rawDataToSensorRecords reads.
package trackers

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import com.jalratia.boxxble.ble.BleConnectionManager
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import org.robolectric.Shadows.shadowOf

class StandInTracker(address: String, name: String, battery: Int, firmware: String, rssi: Int = -55) {
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    val device: BluetoothDevice = adapter.getRemoteDevice(address)

    private val data = characteristic(BleConnectionManager.DATA_CHAR_UUID, PROPERTY_NOTIFY or PROPERTY_WRITE, notifies = true)
    private val batteryLevel = characteristic(BleConnectionManager.BATTERY_CHAR_UUID, PROPERTY_READ or PROPERTY_NOTIFY, notifies = true)
        .apply { value = byteArrayOf(battery.toByte()) }
    private val firmwareVersion = characteristic(BleConnectionManager.FIRMWARE_VERSION_CHAR_UUID, PROPERTY_READ)
        .apply { value = firmware.toByteArray() }
    private val services = listOf(
        service(BleConnectionManager.DATA_SERVICE_UUID, data),
        service(BleConnectionManager.BATTERY_SERVICE_UUID, batteryLevel),
        service(BleConnectionManager.DEVICE_INFORMATION_SERVICE_UUID, firmwareVersion)
    )
    private var gatt: BluetoothGatt? = null
    private var packetCounter = 0

    init {
        shadowOf(device).setName(name)
        // advertising: flags, then the complete list of 128-bit service UUIDs (little-endian)
        val uuid = BleConnectionManager.DISCOVERABLE_SERVICE_UUID
        val advert = ByteBuffer.allocate(3 + 18).order(ByteOrder.LITTLE_ENDIAN)
            .put(byteArrayOf(2, 0x01, 0x06, 17, 0x07))
            .putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(advert), rssi, 0))
        // accepting a connection: the services become discoverable and the link comes up on the next turn of the looper
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            this.gatt = gatt
            val shadow = shadowOf(gatt)
            services.forEach(shadow::addDiscoverableService)
            shadow.allowCharacteristicNotification(data)
            shadow.allowCharacteristicNotification(batteryLevel)
            shadow.setRssi(rssi)
            Handler(Looper.getMainLooper()).post { shadow.notifyConnection(device.address) }
        }
    }

    /** Sends one data packet of [samples] (accX, accY, accZ, gyrX, gyrY, gyrZ raw, as the sensor gives them). */
    fun notifySamples(timestamp: Long, samples: List<ShortArray>) {
        val packet = ByteBuffer.allocate(6 + 12 * samples.size).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(timestamp.toInt()).putShort(packetCounter++.toShort())
        samples.forEach { sample -> sample.forEach { packet.putShort(it) } }
        val gatt = checkNotNull(gatt) { "not connected" }
        data.value = packet.array()  // for callbacks that read it from the characteristic (the pre-33 form)
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, data, packet.array())
    }

    private fun characteristic(uuid: UUID, properties: Int, notifies: Boolean = false) =
        BluetoothGattCharacteristic(uuid, properties, BluetoothGattCharacteristic.PERMISSION_READ).apply {
            if (notifies) addDescriptor(BluetoothGattDescriptor(CLIENT_CHARACTERISTIC_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE))
        }

    private fun service(uuid: UUID, characteristic: BluetoothGattCharacteristic) =
        BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { addCharacteristic(characteristic) }

    private companion object {
        val CLIENT_CHARACTERISTIC_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}

/*
 * Manages one Bluetooth LE link to a BleDevice on top of the Nordic ObservableBleManager and
 * publishes its state as LiveData plus an observable stream of byte arrays. performConnect queues
 * a connection; after service discovery the GATT callback checks for the data, battery and
 * firmware-version characteristics, enables sensor notifications and reads the firmware version.
 * That reply turns on battery updates and marks the link CONNECTED. Single-byte command writes to
 * the data characteristic are sent only while CONNECTED. The companion object holds a left and a
 * right manager, which init must set.
 */
package com.jalratia.boxxble.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalratia.boxxble.observer.MutableObservable
import java.util.UUID
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.livedata.ObservableBleManager
import no.nordicsemi.android.ble.observer.ConnectionObserver
import kotlin.jvm.JvmStatic

open class BleConnectionManager(context: Context): ObservableBleManager(context) {
    /**
     * Set by performConnect and cleared by finalizeDisconnect; firmwareVersionCallback copies its
     * rssi.
     */
    var bleDevice: BleDevice? = null
        protected set

    protected val _connectionStatus = MutableLiveData(ConnectionStatus.DISCONNECTED)
    val connectionStatus : LiveData<ConnectionStatus> = _connectionStatus

    /**
     * Receives every data-characteristic notification payload through sensorsCallback.
     */
    protected val _sensorsData = MutableObservable<ByteArray>()
    val sensorsData = _sensorsData

    /**
     * -1 means there is no battery reading; both finalizeDisconnect and onDeviceDisconnected
     * restore it.
     */
    protected val _batteryData = MutableLiveData(-1)
    val batteryData : LiveData<Int> = _batteryData

    protected val _firmwareVersion = MutableLiveData("")
    val firmwareVersion: LiveData<String> = _firmwareVersion

    /**
     * Holds the reason code of the last failed connect; each performConnect clears it to 0.
     */
    protected val _lastError = MutableLiveData(0)
    val lastError : LiveData<Int> = _lastError

    protected val _rssi = MutableLiveData(0)
    val rssi : LiveData<Int> = _rssi

    /**
     * Filled in by isRequiredServiceSupported after service discovery and null until then.
     */
    protected var dataCharacteristic: BluetoothGattCharacteristic? = null
    protected var batteryCharacteristic: BluetoothGattCharacteristic? = null
    protected var firmwareVersionCharacteristic: BluetoothGattCharacteristic? = null

    protected var bluetoothAdapter : BluetoothAdapter? = null


    companion object {
        val DISCOVERABLE_SERVICE_UUID: UUID = UUID.fromString("4ab1a750-f49e-4fde-8d06-25de001e7f18")

        val DATA_SERVICE_UUID : UUID = UUID.fromString("de8a5aac-a99b-c315-0c80-60d4cbb51224")
        val DATA_CHAR_UUID : UUID = UUID.fromString("61a885a4-41c3-60d0-9a53-6d652a70d29c")

        val BATTERY_SERVICE_UUID : UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb") //0000180F-0000-1000-8000-00805F9B34FB
        val BATTERY_CHAR_UUID : UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb") //00002A19-0000-1000-8000-00805F9B34FB

        val DEVICE_INFORMATION_SERVICE_UUID : UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        val FIRMWARE_VERSION_CHAR_UUID : UUID = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")

        @JvmStatic
        private val _bleManagerLeft = MutableLiveData<BleConnectionManager>()
        @JvmStatic
        val bleManagerLeft : LiveData<BleConnectionManager> = _bleManagerLeft

        @JvmStatic
        private val _bleManagerRight = MutableLiveData<BleConnectionManager>()
        @JvmStatic
        val bleManagerRight : LiveData<BleConnectionManager> = _bleManagerRight


        const val MINIMUM_FIRMWARE_VERSION = "1.05"
        const val MAXIMUM_FIRMWARE_VERSION = "1.07"

        /**
         * Must run before anything observes bleManagerLeft or bleManagerRight; without arguments
         * it builds two new managers from the same context.
         */
        fun init(context: Context, bleManagerLeft: BleConnectionManager = BleConnectionManager(context), bleManagerRight: BleConnectionManager = BleConnectionManager(context)) {
            _bleManagerLeft.value = bleManagerLeft
            _bleManagerRight.value = bleManagerRight
        }
    }

    open fun performConnect(device: BleDevice) {
        bleDevice = device
        _lastError.postValue(0)
        // Makes up to 3 retries 200 ms apart and connects directly rather than with auto-connect;
        // the fail handler publishes the reason code to lastError.
        this.connect(device.device)
            .retry(3, 200)
            .useAutoConnect(false)
            .fail { device, reason -> _lastError.postValue(reason) }
            .enqueue();
    }

    /**
     * finalizeDisconnect runs whether the disconnect request succeeds or fails, so local state is
     * reset either way.
     */
    open fun performDisconnect() {
        this.disconnect()
            .done { finalizeDisconnect() }
            .fail { device, status -> finalizeDisconnect() }
            .enqueue()
    }

    /**
     * Compares the version as a number, so "1.06" passes, while "1.1" (1.1 > 1.07) and "1.04"
     * fail; text that does not parse as a number returns true.
     */
    fun isFirmwareCompatible(): Boolean {
        val version = firmwareVersion.value!!
        val value = version.toDoubleOrNull()
        if (value != null) {
            return value >= MINIMUM_FIRMWARE_VERSION.toDouble() && value <= MAXIMUM_FIRMWARE_VERSION.toDouble()
        }
        return true
    }

    /**
     * Clears the device and cached readings, then close() releases the GATT connection so a later
     * performConnect starts again.
     */
    private fun finalizeDisconnect() {
        bleDevice = null
        _batteryData.value = -1
        _firmwareVersion.value = ""
        close()
    }
   /**
    * Runs when the firmware read queued in initialize returns; it stores the version text and, on
    * the first reply, calls connectionConfirmed.
    */
   private val firmwareVersionCallback = DataReceivedCallback { device, data ->
       _rssi.value = this.bleDevice?.rssi
       _firmwareVersion.value = data.value?.decodeToString();
       if (connectionStatus.value != ConnectionStatus.CONNECTED) {
           connectionConfirmed()
       }
   }

    /**
     * Battery notifications are set up only after the firmware reply; the extra read fetches the
     * current level instead of waiting for a change.
     */
    private fun connectionConfirmed() {
        setNotificationCallback(batteryCharacteristic).with(batteryCallback);
        enableNotifications(batteryCharacteristic).enqueue();
        readCharacteristic(batteryCharacteristic).with(batteryCallback).enqueue();
        _connectionStatus.postValue(ConnectionStatus.CONNECTED)
    }
    /**
     * Stores the first payload byte as the level, so 0x50 gives 80. connectionConfirmed uses
     * postValue, so the status can still read as not CONNECTED here, and this callback posts
     * CONNECTED again.
     */
    private val batteryCallback = DataReceivedCallback { device, data ->
        _batteryData.value = data.value!![0].toInt()
        if (connectionStatus.value != ConnectionStatus.CONNECTED) {
            _connectionStatus.postValue(ConnectionStatus.CONNECTED)
        }
    }

    /**
     * Forwards each sensor notification payload unchanged to sensorsData.
     */
    private val sensorsCallback = DataReceivedCallback { device, data ->
        _sensorsData.sendUpdateEvent(data.value!!)
    }

    /**
     * Maps library connection events onto connectionStatus; the connected and ready events are
     * ignored because CONNECTED is posted only after the firmware reply.
     */
    private val bleConnectionObserver = object: ConnectionObserver {
        override fun onDeviceConnecting(device: BluetoothDevice) {
            _connectionStatus.postValue(ConnectionStatus.CONNECTING);
        }

        override fun onDeviceDisconnecting(device: BluetoothDevice) {
            _connectionStatus.postValue(ConnectionStatus.DISCONNECTING)
        }

        // Resets readings here as well, since a link lost without performDisconnect never reaches
        // finalizeDisconnect.
        override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
            _connectionStatus.postValue(ConnectionStatus.DISCONNECTED);
            _batteryData.value = -1;
            _firmwareVersion.value = "";
        }

        override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
            _connectionStatus.postValue(ConnectionStatus.DISCONNECTED)
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
        }

        override fun onDeviceReady(device: BluetoothDevice) {
        }
    }

    /**
     * Comes after bleConnectionObserver because Kotlin runs initializers in declaration order; if
     * it came earlier, the observer field would still be null here.
     */
    init {
        this.setConnectionObserver(bleConnectionObserver);
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
    }

    /**
     * Writes the single byte -1 (0xFF); the callback gets true when the write completes, false if
     * it fails, and false at once when the link is not CONNECTED.
     */
    fun enableDataCorrection(resultCallback: ((result: Boolean) -> Unit)?) {
        if (connectionStatus.value == ConnectionStatus.CONNECTED) {
            writeCharacteristic(dataCharacteristic, ByteArray(1){ -1}, WRITE_TYPE_DEFAULT)
                .done { resultCallback?.invoke(true) }
                .fail { device, status -> resultCallback?.invoke(false) }
                .enqueue()
        } else resultCallback?.invoke(false)
    }

    /**
     * Same pattern as enableDataCorrection, with the byte -2 (0xFE).
     */
    fun disableDataCorrection(resultCallback: ((result: Boolean) -> Unit)?) {
        if (connectionStatus.value == ConnectionStatus.CONNECTED) {
            writeCharacteristic(dataCharacteristic, ByteArray(1){ -2}, WRITE_TYPE_DEFAULT)
                .done { resultCallback?.invoke(true) }
                .fail { device, status -> resultCallback?.invoke(false) }
                .enqueue()
        } else resultCallback?.invoke(false)
    }

    /**
     * Same pattern as enableDataCorrection, with the byte -3 (0xFD).
     */
    fun performCalibration(resultCallback: ((result: Boolean) -> Unit)?) {
        if (connectionStatus.value == ConnectionStatus.CONNECTED) {
            writeCharacteristic(dataCharacteristic, ByteArray(1){ -3}, WRITE_TYPE_DEFAULT)
                .done { resultCallback?.invoke(true) }
                .fail { device, status -> resultCallback?.invoke(false) }
                .enqueue()
        } else resultCallback?.invoke(false)
    }

    override fun getGattCallback(): BleManagerGattCallback {
        return object : BleManagerGattCallback() {
            /**
             * Called by the library once the required services are confirmed; it queues sensor
             * notifications, then the firmware read that leads to connectionConfirmed.
             */
            override fun initialize() {
                setNotificationCallback(dataCharacteristic).with(sensorsCallback)
                enableNotifications(dataCharacteristic).enqueue()

                this@BleConnectionManager.readCharacteristic(firmwareVersionCharacteristic).with(firmwareVersionCallback).enqueue()
            }

            /**
             * Looks up all three characteristics; returning false when any is missing makes the
             * library treat the device as unsupported.
             */
            override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
                dataCharacteristic = gatt.getService(DATA_SERVICE_UUID)?.getCharacteristic(DATA_CHAR_UUID)
                batteryCharacteristic = gatt.getService(BATTERY_SERVICE_UUID)?.getCharacteristic(BATTERY_CHAR_UUID)
                firmwareVersionCharacteristic = gatt.getService(DEVICE_INFORMATION_SERVICE_UUID)?.getCharacteristic(FIRMWARE_VERSION_CHAR_UUID)
                return listOf(dataCharacteristic, batteryCharacteristic, firmwareVersionCharacteristic).all { it != null }
            }

            override fun onServicesInvalidated() {
                dataCharacteristic = null

            }

        }
    }

    /**
     * Queues an RSSI read and stores the result in rssi when it arrives.
     */
    fun requestRssi() {
        readRssi().with { device, rssi -> _rssi.value = rssi }.enqueue()
    }
}

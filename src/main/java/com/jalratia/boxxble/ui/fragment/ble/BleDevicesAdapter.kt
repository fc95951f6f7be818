/*
 * Shows BLE devices in a RecyclerView, turning each device into a BleDeviceListItem for data
 * binding. Each row is compared with the manager's current device and connection status. The list
 * is fixed at construction, and status is read only at bind time, so a status change shows only
 * after a rebind. Taps on a row's clickable view pass that row's device to the callback.
 */
package com.jalratia.boxxble.ui.fragment.ble

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalratia.boxxble.R
import com.jalratia.boxxble.app.BoxxBleApplication
import com.jalratia.boxxble.ble.BleConnectionManager
import com.jalratia.boxxble.ble.BleDevice
import com.jalratia.boxxble.ble.ConnectionStatus
import com.jalratia.boxxble.databinding.ItemBleDeviceBinding
import com.jalratia.boxxble.model.BleDeviceListItem
import com.jalratia.boxxble.util.ViewHolder

class BleDevicesAdapter(val items: List<BleDevice>,
                        private val bleManager: BleConnectionManager,
                        private val callback: (BleDevice) -> Unit) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate<ItemBleDeviceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_ble_device,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = getItem(position)

        // The status flags apply only to the row whose address matches the manager's device. If
        // the manager has no device, every row gets name and address text, no spinner and no check
        // mark.
        val isDisconnecting = bleManager.bleDevice?.address == device.address &&
                bleManager.connectionStatus.value == ConnectionStatus.DISCONNECTING

        val text = if (isDisconnecting) {
            BoxxBleApplication.instance.getString(R.string.disconnecting)
        } else {
            "${device.name} ${device.address.uppercase()}"
        }
        // The spinner shows while connecting or disconnecting; the check mark shows only when
        // connected.
        val loading = bleManager.bleDevice?.address == device.address &&
                (bleManager.connectionStatus.value == ConnectionStatus.CONNECTING ||
                        bleManager.connectionStatus.value == ConnectionStatus.DISCONNECTING)

        val isChecked = bleManager.bleDevice?.address == device.address &&
                bleManager.connectionStatus.value == ConnectionStatus.CONNECTED

        val item = BleDeviceListItem(text, loading, isChecked)

        // The listener is set again on every bind because a recycled holder may last have shown
        // another device.
        holder.binding.root.findViewById<View>(R.id.item_clickable)?.setOnClickListener { callback(device) }
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun getItem(position: Int): BleDevice {
        return items[position]
    }
}

/*
 * Keeps a BLE scan running only between onStart and onStop, and feeds each scan result into the
 * view model, which owns the device list and the manager for the chosen hand. The hand comes from
 * the arguments that newInstance sets, so the fragment must be created through newInstance;
 * otherwise requireArguments throws. Device picks, connection-status changes and the close request
 * reach the fragment as LiveData tied to the view lifecycle.
 */
package com.jalratia.boxxble.ui.fragment.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Bundle
import android.os.ParcelUuid
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.jalratia.boxxble.ble.BleConnectionManager
import com.jalratia.boxxble.ble.BleDevice
import com.jalratia.boxxble.databinding.ViewmodelBleConnectionDialogBinding

/**
 * The device picker of one hand: scans for trackers while shown, lists them, connects the one picked.
 */
@SuppressLint("MissingPermission")
class BleConnectionDialogFragment : DialogFragment() {

    private val viewModel: BleConnectionViewModel by viewModels()

    /**
     * Looked up on each access; it is null when there is no Bluetooth adapter or the adapter gives
     * no LE scanner, and then scanning is skipped.
     */
    private val scanner get() = (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.bluetoothLeScanner

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // Scan results can repeat for the same device, and every one is handed to the view
            // model with its current signal strength.
            viewModel.addDiscoveredDevice(BleDevice(result.device, result.rssi))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets up the view model for the hand before the observers below read currentBleManager.
        viewModel.init(requireArguments().getBoolean(IS_LEFT_HAND))
        viewModel.closeEvent.observe(viewLifecycleOwner, Observer<Unit?> { dismiss() })  // call() sends null
        viewModel.onDeviceSelectedEvent.observe(viewLifecycleOwner) { viewModel.currentBleManager.performConnect(it) }
        // Each connection-state change of this hand's manager makes the view model refresh its
        // list.
        viewModel.currentBleManager.connectionStatus.observe(viewLifecycleOwner) { viewModel.onDatasetChanged() }
        val binding = ViewmodelBleConnectionDialogBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Each showing starts from an empty list, so devices found during an earlier showing are
        // cleared.
        viewModel.removeAllDiscoveredDevices()
        viewModel.isScanningActive.value = true
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(BleConnectionManager.DISCOVERABLE_SERVICE_UUID)).build()
        scanner?.startScan(listOf(filter), ScanSettings.Builder().build(), scanCallback)
    }

    override fun onStop() {
        // The same callback object must be passed to stopScan so the scanner can match it to the
        // running scan.
        scanner?.stopScan(scanCallback)
        viewModel.isScanningActive.value = false
        super.onStop()
    }

    companion object {
        private const val IS_LEFT_HAND = "isLeftHand"

        fun newInstance(isLeftHand: Boolean) = BleConnectionDialogFragment().apply {
            arguments = bundleOf(IS_LEFT_HAND to isLeftHand)
        }
    }
}

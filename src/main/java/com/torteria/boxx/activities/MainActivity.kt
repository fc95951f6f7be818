/*
 * Hosts the app's navigation graph under a bottom navigation bar and runs the Bluetooth setup that
 * tracker connections need. At launch it inflates the layout and graph, then checks the Bluetooth
 * adapter right away if permissions are held. If they are not held and a saved tracker list
 * exists, it first makes sure location is on and then asks for runtime permissions. Granted
 * permissions lead to checkBluetoothConnection, and both paths end in setupObserver, which passes
 * left and right BLE connection status into the shared view model. selectedTab follows the current
 * bar item for analytics and for the arguments of the show and start methods, and a Spotify login
 * activity can also be launched.
 */
package com.torteria.boxx.activities

import android.Manifest
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.location.LocationManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController

import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.databinding.ActivityMainBinding
import com.torteria.boxx.enums.BottomNavBarItem
import com.torteria.boxx.enums.TrackerConnectionStatus
import com.torteria.boxx.extensions.getObjects
import com.torteria.boxx.extensions.hasPermissions
import com.torteria.boxx.viewmodels.BleConnectionViewModel
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.torteria.boxx.interfaces.delegates.ActivityLoaderDelegate
import com.jalratia.boxxble.ble.BleConnectionManager
import com.jalratia.boxxble.ble.ConnectionStatus
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse

import org.koin.android.ext.android.inject

class MainActivity : AppCompatActivity(), ActivityLoaderDelegate {

    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * The controller is looked up again on each access and only exists once setContentView has
     * inflated nav_host_fragment.
     */
    private val navController get() = findNavController(R.id.nav_host_fragment)
    /**
     * Gives ActivityLoaderDelegate users the layout's progress bar, which is available only after
     * onCreate.
     */
    override val loader: ProgressBar get() = binding.loader

    private val bleConnectionViewModel: BleConnectionViewModel by inject()
    private val sharedPreferences: SharedPreferences by inject()

    private val userPreferenceViewModel: UserPreferenceViewModel by inject()

    /**
     * Passed with clientId to the authorization request built in authenticateSpotify.
     */
    val redirectUri = "boxx://spotify-login-callback"

    /**
     * Set in setupBottomNavbar, changed after each item selection and by switchTabTo. The
     * selection listener reads the old value as "previous" before it overwrites it.
     */
    lateinit var selectedTab: BottomNavBarItem

    // Spotify authentication
    val clientId = "YOUR_SPOTIFY_CLIENT_ID"
    /**
     * authenticateSpotify splits this string on commas, which yields four scope strings, so
     * entries must not contain spaces.
     */
    val scopes = "app-remote-control," +
            "user-library-modify," +
            "streaming," +
            "user-read-private"

    /**
     * On Android 12 (API S) and later, scan and connect are separate runtime permissions. Older
     * versions use the legacy BLUETOOTH permission. Fine location is requested in both cases.
     */
    val permissions: Array<String> = if(SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(BLUETOOTH_SCAN, BLUETOOTH_CONNECT, ACCESS_FINE_LOCATION)
    } else {
        arrayOf(Manifest.permission.BLUETOOTH, ACCESS_FINE_LOCATION)
    }

    /**
     * Keeps the two callers of setupObserver from registering the connection observers twice.
     */
    var isObserverSetup = false

    /**
     * Set when requestBluetoothPermissions runs and never reset here, so onResume asks at most
     * once per activity instance.
     */
    private var isPermissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupBottomNavbar()

        // Registered in onCreate, before the activity starts, as result launchers require. Only a
        // full grant moves on. For example, if scan and connect are granted but location is
        // denied, only the toast is shown.
        bluetoothPermissionRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if(grants.entries.all { it.value }) {
                checkBluetoothConnection()
            } else {
                Toast.makeText(this, "Please grant the permission to connect to your tracker", Toast.LENGTH_LONG).show()
            }
        }

        // Without permissions, the prompt appears only if at least one tracker is saved. A null or
        // empty list under "TrackerList" means no prompt at launch.
        if(hasPermissions(this, permissions)) {
            checkBluetoothConnection()
        } else {
            val savedTrackerList = sharedPreferences.getObjects("TrackerList")
             if(savedTrackerList?.isNotEmpty() == true) requestBluetoothPermissions()
        }
    }

    /**
     * Registered in the property initializer, which runs before the activity starts. RESULT_OK
     * means the user turned Bluetooth on. On any other result the toast is shown and the request
     * is not repeated.
     */
    private val bluetoothResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(result.resultCode == Activity.RESULT_OK) {
            if(!isObserverSetup) setupObserver()
        } else {
            Toast.makeText(this, "Please enable bluetooth on your device", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Turns the returned result code and intent into an AuthorizationResponse, whose type is
     * matched below.
     */
    private val authenticationResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val authorizationResponse = AuthorizationClient.getResponse(result.resultCode, result.data)
        when(authorizationResponse.type) {
            AuthorizationResponse.Type.TOKEN -> {}
            else -> {}
        }
    }

    /**
     * Assigned in onCreate, so requestBluetoothPermissions must not run before it.
     */
    lateinit var bluetoothPermissionRequestLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Needs setContentView to have run first, because navController looks up a view in the
     * inflated layout.
     */
    fun setupBottomNavbar() {
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_graph)

        // On first launch the flag is written synchronously with commit before the graph is set.
        // The intro then becomes the start destination once, even if the app is closed during it.
        if (!sharedPreferences.getBoolean("introShown", false)) {
            with(sharedPreferences.edit()) {
                putBoolean("introShown", true)
                commit()
            }
            navGraph.setStartDestination(R.id.introFragment)
        }

        // Without the intro override, the graph keeps the start destination declared in nav_graph.
        navController.graph = navGraph

        val bottomNavBar = binding.bottomNav
        // first() throws NoSuchElementException if the bar's selected id matches no
        // BottomNavBarItem id.
        selectedTab = BottomNavBarItem.values().first {
            it.id == binding.bottomNav.selectedItemId
        }
        bottomNavBar.setupWithNavController(navController)

        handleScreenOrientation()

        // The intro screen hides both the bar and the divider, and every other destination shows
        // them again.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if(destination.id == R.id.introFragment) {
                hideBottomNav()
            } else {
                showBottomNav()
            }
        }

        // This replaces the item listener that setupWithNavController installed, so it navigates
        // itself through onNavDestinationSelected. It logs the previous tab and the tapped item's
        // lowercased title before it updates selectedTab. Returning true lets the item show as
        // selected.
        bottomNavBar.setOnItemSelectedListener {
            AnalyticsService.shared.logEvent(
                event = Event.NAVIGATION_BAR,
                bundleOf(
                    "previous" to selectedTab.name.lowercase(),
                    "current" to it.title?.toString()?.lowercase()
                )
            )
            NavigationUI.onNavDestinationSelected(it, navController)
            selectedTab = BottomNavBarItem.values().first {
                it.id == binding.bottomNav.selectedItemId
            }
            return@setOnItemSelectedListener true
        }
    }

    fun showBottomNav() {
        binding.divider.visibility = View.VISIBLE
        binding.bottomNav.visibility = View.VISIBLE
    }

    fun hideBottomNav() {
        binding.divider.visibility = View.GONE
        binding.bottomNav.visibility = View.GONE
    }

    private fun handleScreenOrientation() {
        // The is_mobile resource decides this: only handsets are locked to portrait, and other
        // devices keep the default orientation.
        if(!resources.getBoolean(R.bool.is_mobile)) return
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Either side reporting CONNECTED sets the tracker status to CONNECTED. Other statuses leave
     * it unchanged here. All observers are tied to this activity's lifecycle.
     */
    fun setupObserver() {
        isObserverSetup = true
        BleConnectionManager.bleManagerLeft.observe(this) { bleConnectionManager ->
            bleConnectionManager.connectionStatus.observe(this) { connectionStatus ->
                if(connectionStatus == ConnectionStatus.CONNECTED) {
                    bleConnectionViewModel.trackerConnectionStatus.value = TrackerConnectionStatus.CONNECTED
                }
            }
        }
        BleConnectionManager.bleManagerRight.observe(this) { bleConnectionManager ->
            bleConnectionManager.connectionStatus.observe(this) { connectionStatus ->
                if(connectionStatus == ConnectionStatus.CONNECTED) {
                    bleConnectionViewModel.trackerConnectionStatus.value = TrackerConnectionStatus.CONNECTED
                }
            }
        }
        // On each tracker status change, this sets the tracker_enabled user property to yes or no
        // and gives the scanner to the shared view model if it has none.
        bleConnectionViewModel.trackerConnectionStatus.observe(this) {
            AnalyticsService.shared.setUserProperty("tracker_enabled", if(
                it == TrackerConnectionStatus.CONNECTED
            ) "yes" else "no")
            val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            val adapter = bluetoothManager.adapter
            // shared is nullable, and when it is null nothing is assigned.
            with(BleConnectionViewModel.shared) {
                if(this?.bluetoothLeScanner == null) {
                    this?.bluetoothLeScanner = adapter.bluetoothLeScanner
                }
            }

            // A scanner is restored only when three things hold at once: the tracker was
            // forgotten, it is not connected, and the injected view model has no scanner.
            bleConnectionViewModel.trackerForgotten.observe(this) { forgotten ->
                if(forgotten == true && it != TrackerConnectionStatus.CONNECTED && bleConnectionViewModel.bluetoothLeScanner == null) {
                    bleConnectionViewModel.bluetoothLeScanner = adapter.bluetoothLeScanner
                }
            }
        }
    }

    /**
     * Changes the bar's selection and records the tab directly, rather than taking it from the
     * listener.
     */
    fun switchTabTo(bottomNavBarItem: BottomNavBarItem) {
        binding.bottomNav.selectedItemId = bottomNavBarItem.id
        selectedTab = bottomNavBarItem
    }

    /**
     * Asks for a TOKEN response. setShowDialog(true) makes Spotify show its consent dialog even if
     * the app was authorized before.
     */
    fun authenticateSpotify() {
        val builder = AuthorizationRequest.Builder(clientId, AuthorizationResponse.Type.TOKEN, redirectUri)
        builder.setScopes(scopes.split(",").toTypedArray()).setShowDialog(true)
        val request = builder.build()
        authenticationResultLauncher.launch(AuthorizationClient.createLoginActivityIntent(this, request))
    }

    /**
     * The flag is set before the location check, so cancelling the location dialog still stops
     * onResume from asking again.
     */
    fun requestBluetoothPermissions() {
        isPermissionRequested = true
        requestLocationFeature {
            bluetoothPermissionRequestLauncher.launch(permissions)
        }
    }

    /**
     * A null adapter, meaning the device has no Bluetooth, also goes to the enable request.
     */
    fun checkBluetoothConnection() {
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = bluetoothManager.adapter
        if(adapter == null || !adapter.isEnabled) {
            val intent: Intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            bluetoothResultLauncher.launch(intent)
        } else {
            if(!isObserverSetup) setupObserver()
        }
    }

    /**
     * Runs action at once if location services are on. Otherwise, after a 200 ms delay, it shows a
     * dialog that cannot be dismissed by tapping outside. The positive button runs action and then
     * opens location settings, and the negative button closes the dialog without running action.
     */
    fun requestLocationFeature(action: () -> Unit) {
        val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
        if(!gpsEnabled) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            Handler(Looper.getMainLooper()).postDelayed({
                val alertDialog = AlertDialog.Builder(this)
                    .setMessage(R.string.enable_location_warning)
                    .setCancelable(false)
                    .setPositiveButton(R.string.go_to_settings) { _, _ ->
                        action.invoke()
                        startActivity(intent)
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .create()
                alertDialog.show()
                // getButton returns the dialog's buttons only after show(), so the colors are set
                // afterwards.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    resources.getColor(R.color.black, theme)
                )
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                    resources.getColor(R.color.black, theme)
                )
            }, 200)
        } else {
            action.invoke()
        }
    }

    /**
     * Like the four methods below, this reads the tab from the bar's current selection and passes
     * it as the "selectedTab" argument of its navigation action. The same first() exception
     * applies if no item matches.
     */
    fun showChooseSubscription() {
        val selectedTab = BottomNavBarItem.values().first {
            it.id == binding.bottomNav.selectedItemId
        }
        val bundle = bundleOf("selectedTab" to selectedTab)
        navController.navigate(R.id.action_navigation_show_subscriptionSheet, bundle)
    }

    fun startOnboardingFlow() {
        val selectedTab = BottomNavBarItem.values().first {
            it.id == binding.bottomNav.selectedItemId
        }
        val bundle = bundleOf("selectedTab" to selectedTab)
        navController.navigate(R.id.action_navigation_to_nav_graph_onboarding, bundle)
    }

    fun showEndedSubscription() {
        val selectedTab = BottomNavBarItem.values().first {
            it.id == binding.bottomNav.selectedItemId
        }
        val bundle = bundleOf("selectedTab" to selectedTab)
        navController.navigate(R.id.action_navigation_to_subscriptionEnded, bundle)
    }

    fun showFailedPayment() {
        val selectedTab = BottomNavBarItem.values().first {
            it.id == binding.bottomNav.selectedItemId
        }
        val bundle = bundleOf("selectedTab" to selectedTab)
        navController.navigate(R.id.action_navigation_to_failedPayment, bundle)
    }

    fun showCalibrationPostWorkout() {
        val selectedTab = BottomNavBarItem.values().first {
            it.id == binding.bottomNav.selectedItemId
        }
        val bundle = bundleOf("selectedTab" to selectedTab)
        navController.navigate(R.id.action_navigation_to_calibrationPostWorkout, bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Spotify login launcher when the activity is destroyed.
        authenticationResultLauncher.unregister()
    }

    override fun onResume() {
        super.onResume()
        // On first launch, onCreate has already set isPermissionRequested by the time this runs,
        // so it returns here. Later resumes without permissions, with trackers saved and no
        // earlier request, ask once.
        if(isPermissionRequested || hasPermissions(this, permissions)) return
        val savedTrackerList = sharedPreferences.getObjects("TrackerList")
        if(savedTrackerList?.isNotEmpty() == true) requestBluetoothPermissions()
    }

}

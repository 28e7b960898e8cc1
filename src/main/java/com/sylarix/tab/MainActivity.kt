/*
 * Hosts the app's three-tab main screen and keeps a device location fix up to date. onCreate binds
 * the layout, fills the pager with the product list, shared-lock list and account fragments, links
 * it to the tab bar, and swaps each tab's icon between selected and unselected drawables as
 * selection changes. Location follows the lifecycle: onStart checks permission and the location
 * setting, onResume connects the Google API client, onConnected starts fused location updates
 * every two seconds, and onStop removes them and disconnects. Each fix is written to the shared
 * companion latitude and longitude. A separate dialog stores a hotspot name and password per lock
 * id through MySession.
 */
package com.sylarix.tab

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.sylarix.BuildConfig
import com.sylarix.R
import com.sylarix.account.AccountFragment
import com.sylarix.databinding.ActivityMainBinding
import com.sylarix.databinding.RowCustomTabBinding
import com.sylarix.enums.SnackBarEnum
import com.sylarix.product.ProductListFragment
import com.sylarix.session.MySession
import com.sylarix.sharedlock.SharedLockListFragment
import com.sylarix.tab.adapter.TabViewPageAdapter
import com.sylarix.tab.viewmodel.MainVM
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility

class MainActivity : AppCompatActivity(), ConnectionCallbacks,
    OnConnectionFailedListener, LocationListener {
    lateinit var binding: ActivityMainBinding
    var myProgressDialog = MyProgressDialog()
    lateinit var mainVM: MainVM
    /**
     * Nullable, but assigned in setupTabbarViewPager during onCreate, so the !! uses right after
     * that assignment hold.
     */
    var tabAdapter: TabViewPageAdapter? = null

    //location
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLocationManager: LocationManager? = null
    /**
     * Last known location read in onConnected; it is null when the fused provider has no cached
     * fix.
     */
    private var mLocation: Location? = null
    private var mLocationRequest: LocationRequest? = null
    /**
     * Milliseconds: updates are asked for every 2000 ms, and FASTEST_INTERVAL caps delivery at no
     * more than one per 2000 ms.
     */
    private val UPDATE_INTERVAL: Long = 2000
    private val FASTEST_INTERVAL: Long = 2000
    /**
     * Request code shared by every permission request in this class; onRequestPermissionsResult
     * only reacts to this value.
     */
    val ACCESS_FINE_LOCATION_ID = 1010

    /**
     * Order matters: bindView must run first because the pager and tab setup use binding, and
     * setupTab needs the tabs that setupWithViewPager creates in setupTabbarViewPager. The API
     * client is only built here; connecting is left to onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        bindView()
        setupTabbarViewPager()
        setupTab()

        //location
        mGoogleApiClient = GoogleApiClient.Builder(this@MainActivity)
            .addConnectionCallbacks(this@MainActivity)
            .addOnConnectionFailedListener(this@MainActivity)
            .addApi(LocationServices.API).build()
        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Inflates the layout through data binding and sets a MainVM built with this activity as the
     * binding's mainVM variable.
     */
    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mainVM = MainVM(this)
        binding.mainVM = mainVM
    }

    private fun setupTabbarViewPager() {
        binding.viewpager.setSwipeable(true)
        // Fragments are added in page order, so position 0 is the product list, 1 the shared locks
        // and 2 the account page; setupTab, selectTab and unSelectedTab pick icons by these same
        // positions.
        tabAdapter = TabViewPageAdapter(supportFragmentManager)
        tabAdapter!!.addFragment(ProductListFragment())
        tabAdapter!!.addFragment(SharedLockListFragment())
        tabAdapter!!.addFragment(AccountFragment())
        binding.viewpager.adapter = tabAdapter
        // setupWithViewPager creates one tab per adapter page, which is what setupTab later finds
        // with getTabAt.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // With three pages, a limit of 3 keeps every page's fragment alive instead of recreating
        // it when the user moves away.
        binding.viewpager.offscreenPageLimit = 3
        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectTab(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                unSelectedTab(tab!!.position)
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Replaces the default view of each of the three tabs with an inflated row_custom_tab view,
     * giving tab 0 its selected icon and the others their unselected icons, so the first icons
     * match the first page shown. Indices without a tab are skipped by the safe calls.
     */
    fun setupTab() {
        for (i in 0..2) {
            val rowCustomTabBinding: RowCustomTabBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this@MainActivity), R.layout.row_custom_tab, null, false)
            if (i == 0) {
                rowCustomTabBinding.tabImage.setImageResource(R.drawable.ic_product_tab_selected)
                binding.tabLayout.getTabAt(0)?.select()
            } else if (i == 1) {
                rowCustomTabBinding.tabImage.setImageResource(R.drawable.ic_share_tab_unselected)
            } else if (i == 2) {
                rowCustomTabBinding.tabImage.setImageResource(R.drawable.ic_profile_tab_unselected)
            }
            binding.tabLayout.getTabAt(i)?.customView = rowCustomTabBinding.root
        }
    }

    /**
     * Swaps the tab at position to its selected icon and then moves the pager to that page. A null
     * position, a position with no tab, or a tab without a custom image view ends in an exception
     * that the catch only prints, so neither the icon nor the page changes.
     */
    fun selectTab(position: Int?) {
        try {
            val tab = binding.tabLayout.getTabAt(position!!)
            val customView = tab?.customView
            val tabImage: ImageView? = if (tab != null && customView != null) {
                customView.findViewById(R.id.tab_image)
            } else {
                null
            }
            if (tabImage == null) {
                throw TypeCastException("null cannot be cast to non-null type android.widget.ImageView")
            } else {
                if (position == 0) {
                    tabImage.setImageResource(R.drawable.ic_product_tab_selected)
                } else if (position == 1) {
                    tabImage.setImageResource(R.drawable.ic_share_tab_selected)
                } else if (position == 2) {
                    tabImage.setImageResource(R.drawable.ic_profile_tab_selected)
                }
                binding.viewpager.setCurrentItem(position!!)
                binding.viewpager.clearAnimation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counterpart of selectTab: resets the icon of the tab being left to its unselected drawable
     * without touching the pager; a missing tab or image view is caught and printed the same way.
     */
    fun unSelectedTab(position: Int) {
        try {
            val tab = binding.tabLayout.getTabAt(position)
            val customView = tab?.customView
            val tabImage: ImageView? = if (tab != null && customView != null) {
                customView.findViewById(R.id.tab_image)
            } else {
                null
            }
            if (tabImage == null) {
                throw TypeCastException("null cannot be cast to non-null type android.widget.ImageView")
            } else {
                if (position == 0) {
                    tabImage.setImageResource(R.drawable.ic_product_tab_unselected)
                } else if (position == 1) {
                    tabImage.setImageResource(R.drawable.ic_share_tab_unselected)
                } else if (position == 2) {
                    tabImage.setImageResource(R.drawable.ic_profile_tab_unselected)
                }
                binding.viewpager.clearAnimation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows a form for a lock's hotspot name and password, pre-filled from MySession, and saves
     * both back as one string joined by a pipe.
     */
    fun showSSIDialog(activity: Activity, getLockId: String) {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Add hotspot details")
        val inflater = activity.layoutInflater;
        val dialogLayout = inflater.inflate(R.layout.dialog_ssid_pwd, null);
        val etHotSpotName = dialogLayout.findViewById<EditText>(R.id.et_hotspot_name);
        val etHotSpotPwd = dialogLayout.findViewById<EditText>(R.id.et_hotspot_pwd);
        builder.setView(dialogLayout);

        if (!MySession(activity).getSSIDDetails(getLockId).isNullOrBlank()) {
            // limit = 2 splits only at the first pipe, so a stored "Home|ab|cd" gives the name
            // "Home" and the password "ab|cd", matching how the save below joins the two fields.
            val hotSpotDetails = MySession(activity).getSSIDDetails(getLockId).split("|", limit = 2)
            val hotspotName = hotSpotDetails[0];
            val hotspotPwd = hotSpotDetails[1]
            etHotSpotName.setText(hotspotName)
            etHotSpotPwd.setText(hotspotPwd)
        }
        // Validation runs in this listener: an empty or blank name or password shows an error
        // snackbar and leaves the dialog open; only a complete pair is saved and dismisses it.
        val positiveListener =
            DialogInterface.OnClickListener { dialog, which ->
                if (etHotSpotName.text.isNullOrBlank()) {
                    Utility.showSnackBar(this@MainActivity, "Hotspot name missing", SnackBarEnum.ERROR)
                } else if (etHotSpotPwd.text.isNullOrBlank()) {
                    Utility.showSnackBar(this@MainActivity, "Hotspot password missing", SnackBarEnum.ERROR)
                } else {
                    MySession(activity).saveSSIDDetails(getLockId, etHotSpotName.text.toString() + "|" + etHotSpotPwd.text.toString())
                    dialog.dismiss()
                }
            }
        // The OK button gets a null handler here because AlertDialog's built-in button handlers
        // dismiss the dialog after any click; the real listener is attached in the last line once
        // the dialog exists.
        builder.setPositiveButton(android.R.string.ok, null)
        builder.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
            dialog.cancel();
        })
        val shownDialog = builder.show()
        // getButton only returns the button after show(), so this line must follow it.
        shownDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { positiveListener.onClick(shownDialog, AlertDialog.BUTTON_POSITIVE) }
    }

    /**
     * Passed to Utility.showPop as the confirm action; it opens the system location settings
     * screen.
     */
    internal var confirm: Runnable = Runnable {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    /**
     * Action for declining the same prompt; it does nothing.
     */
    internal var cancel: Runnable = Runnable { }

    /**
     * Below Android M location permission is granted at install, so only the device location
     * setting is checked; from M on, the runtime permission path in requestLocationPermission is
     * taken.
     */
    private fun checkLocationAccess() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (Utility.isLocationEnabled(applicationContext)) {
                startLocationUpdates()
            } else {
                Utility.showPop(this@MainActivity, 0, "Warning", "Required location service must be enabled to proceed. Do you want to enable?", confirm, cancel, false)
            }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Asks for fine location when it is not granted, with the answer arriving in
     * onRequestPermissionsResult. When it is already granted, updates start if location is
     * switched on; otherwise the user is offered the settings screen.
     */
    @TargetApi(23)
    fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), ACCESS_FINE_LOCATION_ID)
        } else {
            if (Utility.isLocationEnabled(applicationContext)) {
                startLocationUpdates()
            } else {
                Utility.showPop(this@MainActivity, 0, "Warning", "Required location service must be enabled to proceed. Do you want to enable?", confirm, cancel, false)
            }
        }
    }

    /**
     * Only the first result is checked because a single permission is requested. An empty
     * grantResults array, as delivered when the request is interrupted, counts as a denial. Unlike
     * the other paths, a disabled location setting only shows a toast here instead of the settings
     * prompt.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            ACCESS_FINE_LOCATION_ID -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Utility.isLocationEnabled(applicationContext)) {
                    startLocationUpdates()
                } else {
                    Utility.showToast(applicationContext, "Required location service must be enabled.")
                }
            } else {
                Utility.showToast(applicationContext, "Allow permission to access location")
            }
        }
    }

    /**
     * Asks the client to reconnect at once; only the debug build type logs the suspension.
     */
    override fun onConnectionSuspended(arg0: Int) {
        if (BuildConfig.BUILD_TYPE.equals("debug")) {
            Log.i(TAG, "Connection Suspended")
        }
        mGoogleApiClient!!.connect()
    }

    /**
     * Only logs the error code, and only in debug builds; no retry or message reaches the user.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        if (BuildConfig.BUILD_TYPE.equals("debug")) {
            Log.i(TAG, "Connection failed. Error: " + connectionResult.errorCode)
        }
    }

    override fun onStart() {
        super.onStart()
        // Utility.enableWifi runs on every start, before location access is checked.
        Utility.enableWifi(applicationContext)
        //location
        //start the location check and request
        checkLocationAccess()
    }

    /**
     * Connecting here lets onConnected fire each time the activity returns to the foreground,
     * which restarts location updates.
     */
    override fun onResume() {
        super.onResume()
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.connect()
        }
    }

    /**
     * Updates are removed before disconnecting because the fused API needs a connected client to
     * remove them; when the client never connected, both steps are skipped.
     */
    override fun onStop() {
        super.onStop()
        if (mGoogleApiClient!!.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
            mGoogleApiClient!!.disconnect()
        }
    }

    /**
     * Google api callback methods
     */
    @TargetApi(23)
    override fun onConnected(arg0: Bundle?) {
        // Once connected with google api, get the location
        
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The check passes if either fine or coarse location is granted, but only fine
            // location is requested when neither is.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), ACCESS_FINE_LOCATION_ID)
            return
        }
        startLocationUpdates()
        
        // Assign the last known location
        mLocation =
            LocationServices.FusedLocationApi.getLastLocation(
                mGoogleApiClient
            )
        // With no cached fix the update request is issued again, and the toast below tells the
        // user no location was found; onLocationChanged fills in the coordinates once a fix
        // arrives.
        if (mLocation == null) {
            startLocationUpdates()
        }
        if (mLocation == null) {
            Utility.showToast(applicationContext, "Location cannot Detected")
        }
    }

    @TargetApi(23)
    fun startLocationUpdates() {
        // High-accuracy priority with both 2000 ms intervals, so a fix is delivered about every
        // two seconds while updates are active.
        mLocationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(UPDATE_INTERVAL)
            .setFastestInterval(FASTEST_INTERVAL)
        // Same either-permission check as onConnected; when it fails, permission is requested and
        // the request built above is not used.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), ACCESS_FINE_LOCATION_ID)
            return
        }
        // The catch covers a request made while the client is not yet connected, as on the onStart
        // path, since connect is only called in onResume; onConnected repeats the request once the
        // connection is up. Errors are only logged in debug builds.
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest, this
            )
        } catch (e: Exception) {
            if (BuildConfig.BUILD_TYPE.equals("debug")) {
                Log.d("Location", "" + e.localizedMessage)
            }
        }
    }

    /**
     * Called by the fused provider for each fix; it overwrites the shared companion coordinates,
     * so readers see the latest one.
     */
    override fun onLocationChanged(location: Location) {
        val msg = "Updated Location: " +
                location.latitude.toString() + "," +
                location.longitude.toString()
        latitude = location.latitude
        longitude = location.longitude

    }

    /**
     * Shared by all instances and readable from other classes without a reference to the activity.
     */
    companion object {
        private val TAG = "MainActivity"
        /**
         * Start at 0.0, so readers get 0.0, 0.0 until the first fix arrives.
         */
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0
    }
}

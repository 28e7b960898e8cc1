/*
 * Shows one lock's details and runs its unlock flow. On every resume it loads the lock image and
 * shows the wifi state from Config. It asks the iKey service for lock details, saves the battery
 * level and alert string in MySession, and redraws the battery bar and indicator from them. It
 * also connects a GoogleApiClient, and once permission and location settings allow, fused location
 * fixes are written to MainActivity's shared latitude and longitude. While canCallUnlock is true,
 * the next fix sends an unlock request, and a "Success" reply is followed by an unlock-history
 * record carrying those coordinates. Back sends an exit request and returns to MainActivity; the
 * exit dialog is kept apart from myProgressDialog, which the detail, unlock and history calls
 * share.
 */
package com.sylarix.lock

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.sylarix.BuildConfig
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.databinding.ActivityLockDetailBinding
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.enums.UnlockType
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.viewmodel.LockDetailVM
import com.sylarix.session.MySession
import com.sylarix.tab.MainActivity
import com.sylarix.util.Config
import com.sylarix.util.GlideApp
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

/**
 * Play services call onConnected, onConnectionSuspended, onConnectionFailed and onLocationChanged
 * on this instance, because it registers itself as the client's connection and failure callback
 * and as the fused-location listener.
 */
class LockDetailActivity : AppCompatActivity(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    // initializing progress dialog
    var myProgressDialog = MyProgressDialog()
    /**
     * Only exitAPICall shows this dialog and only its two callbacks dismiss it, so closing it
     * never closes the loading dialog of the detail, unlock or history calls, and the reverse also
     * holds.
     */
    var exitProgressDialog = MyProgressDialog()

    /**
     * Assigned in bindView during onCreate; onResume reads binding.lockItem, which is safe because
     * onCreate always runs before onResume.
     */
    lateinit var binding: ActivityLockDetailBinding

    /**
     * Created with this activity in bindView and handed to the layout as its lockDetailVM
     * variable.
     */
    var lockDetailVM: LockDetailVM? = null

    /**
     * 2 * 1000 = 2000 ms, the same as FASTEST_INTERVAL, so the location request asks for a fix
     * every 2 seconds and accepts none faster.
     */
    private val UPDATE_INTERVAL = (2 * 1000).toLong()

    private val FASTEST_INTERVAL: Long = 2000 /* 2 secs */

    /*Declare GoogleApiClient and location request for Location Tracking*/
    private var mLocationRequest: LocationRequest? = null

    /**
     * Built in onCreate, connected in every onResume and disconnected in onStop; the !!
     * dereferences in the callbacks and onStop depend on onCreate having built it.
     */
    private var mGoogleApiClient: GoogleApiClient? = null

    /**
     * Holds the last known location read in onConnected; it stays null when the provider has no
     * cached fix.
     */
    private var mLocation: Location? = null

    private lateinit var mLocationManager: LocationManager

    // Battery indicator
    lateinit var seekBattery: SeekBar

    // Wifi state indicator
    lateinit var tvWifiState: TextView

    var getCount = 0

    /**
     * Gate for the unlock flow: while true, startLocationUpdates shows the loading dialog and the
     * next onLocationChanged sends the unlock request; unlockAPICall sets it back to false.
     */
    var canCallUnlock = false

    /**
     * Request code shared by every runtime permission request here; onRequestPermissionsResult
     * acts only on this code and ignores any other.
     */
    val ACCESS_FINE_LOCATION_ID = 1010

    /**
     * Tag for the log lines, which are written only in debug builds.
     */
    private val TAG = "LockDetailActivity"

    /**
     * Defaults stay in place when the intent has no extras or carries a value of another type
     * under these keys.
     */
    var navigationFrom: NavigationFrom = NavigationFrom.NONE
    var lockItem = LockItem()

    /**
     * getIntentData must run before bindView, because bindView hands the current lockItem
     * reference to the binding; in the other order the layout would keep the default empty
     * LockItem.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        getIntentData()
        bindView()
        // The client is built with this activity as its callbacks but does not connect here;
        // connecting waits for onResume.
        mGoogleApiClient = GoogleApiClient.Builder(this).addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this).addApi(LocationServices.API).build()

        mLocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
    }

    /**
     * The suppression covers the battery bar's touch listener, which swallows touches without
     * calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindView() {
        // DataBindingUtil inflates the layout and sets it as the content view, so the findViewById
        // calls below can find views in it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_detail)
        lockDetailVM = LockDetailVM(this)
        tvWifiState = findViewById(R.id.tv_wifi_state)
        seekBattery = findViewById(R.id.seek_battery)
        binding.lockDetailVM = lockDetailVM
        binding.lockItem = lockItem
        // The battery bar is display-only
        seekBattery.setOnTouchListener { v, event -> true }
    }

    /**
     * Each value is read only if it has the expected type; a missing key gives null, which fails
     * the is check, so the default is kept.
     */
    private fun getIntentData() {
        val extras = intent.extras
        if (extras != null) {
            if (extras.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = extras.getSerializable("navigationFrom") as NavigationFrom
            }
            if (extras.getSerializable("lockItem") is LockItem) {
                lockItem = extras.getSerializable("lockItem") as LockItem
            }
        }
    }

    /**
     * Runs on every return to the screen, so the detail request and the client connection repeat
     * each time; onStop undoes the connection.
     */
    override fun onResume() {
        super.onResume()
        // The image loads only for a non-empty lockpic; the URL is IMAGE_BASE_URL followed by
        // lockpic, and the avatar drawable is shown while loading and on error.
        if (binding.lockItem?.lockpic!!.isNotEmpty()) {
            GlideApp.with(this)
                .load(APIConstants.IMAGE_BASE_URL + binding.lockItem!!.lockpic)
                .placeholder(R.drawable.ic_profile_avatar)
                .error(R.drawable.ic_profile_avatar)
                .into(binding.image)
        }
        // Battery Level
        updateBatteryStatus()
        // updateBatteryStatus has just used the alert string saved by an earlier response; this
        // request fetches a fresh one, and its response calls updateBatteryStatus again.
        lockDetailAPICall()

        // Wifi Status
        if (Config.isiKeyVerifyDone.equals("true")) {
            // The green icon is used only when isiKeyVerifyDone equals the string "true"; any
            // other value gives the plain wifi icon.
            tvWifiState.setBackgroundDrawable(resources.getDrawable(R.drawable.ic_wifi_green))
        } else {
            tvWifiState.setBackgroundDrawable(resources.getDrawable(R.drawable.ic_wifi))
        }

        // connect returns at once; onConnected follows asynchronously and starts location updates
        // if permission is held.
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.connect()
        }
    }

    /**
     * Only the first character of the saved alert string matters: with "1" the normal battery
     * layout is shown and the off layout hidden, with anything else the reverse; for example "10"
     * shows the battery bar and "01" shows the off layout, and a null or empty string changes
     * nothing.
     */
    private fun updateBatteryStatus() {
        val alertID = MySession(this).alertID
        if (!alertID.isNullOrEmpty()) {
            val alerArray = alertID.toCharArray()
            val c2 = alerArray[0]
            if (c2.toString() == "1") {
                findViewById<LinearLayout>(R.id.ll_battery_indicator_off).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.ll_battery_indicator).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_battery_indicator_off).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_battery_indicator).visibility = View.GONE
            }
        }
    }

    /**
     * Back never finishes the activity directly; on either outcome of the hotspot check it calls
     * exitAPICall, whose callbacks open MainActivity and clear the task.
     */
    override fun onBackPressed() {
        if (Utility.isHotSpotIsOn(this)) {
            exitAPICall()
        } else {
            exitAPICall()
        }
    }

    /**
     * Below API 23 location permission is granted at install time, so only the device location
     * setting is checked; from API 23 the runtime permission path handles both checks.
     */
    fun checkLocationAccess() {
        if (Build.VERSION.SDK_INT < 23) {
            if (Utility.isLocationEnabled(applicationContext)) {
                startLocationUpdates()
            } else {
                // Confirm opens the system location settings and cancel does nothing, so declining
                // leaves updates unstarted.
                Utility.showPop(
                    this,
                    0,
                    "Warning",
                    "Required location service must be enabled to proceed. Do you want to enable?",
                    confirm,
                    cancel,
                    false
                )
            }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * When permission is missing, the dialog result comes back through onRequestPermissionsResult,
     * which repeats the location-enabled check before starting updates.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // We don't have permission so prompt the user
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                ACCESS_FINE_LOCATION_ID
            )
        } else {
            if (Utility.isLocationEnabled(applicationContext)) {
                startLocationUpdates()
            } else {
                Utility.showPop(
                    this,
                    0,
                    "Warning",
                    "Required location service must be enabled to proceed. Do you want to enable?",
                    confirm,
                    cancel,
                    false
                )
            }
        }
    }

    /**
     * Opens the system location source settings; when the user comes back, onResume reconnects the
     * client and onConnected can start updates.
     */
    internal var confirm: Runnable = Runnable {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    /**
     * Left empty, so dismissing the popup only closes it.
     */
    internal var cancel: Runnable = Runnable {

    }

    /**
     * Only the first grant result is checked, since each request here asks for the single
     * fine-location permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            ACCESS_FINE_LOCATION_ID -> // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (Utility.isLocationEnabled(applicationContext)) {
                        startLocationUpdates()
                    } else {
                        Utility.showToast(
                            applicationContext,
                            "Required location service must be enabled."
                        )
                    }
                } else {

                    Utility.showToast(
                        applicationContext,
                        "Allow permission to access location"
                    )
                }
        }

    }

    /**
     * The client is asked to reconnect straight away, and on success Play services call
     * onConnected again.
     */
    override fun onConnectionSuspended(p0: Int) {
        if (BuildConfig.BUILD_TYPE == "debug") {
            Log.i(TAG, "Connection Suspended")
        }
        mGoogleApiClient!!.connect()
    }

    /**
     * No retry is made; myProgressDialog, possibly shown by lockDetailAPICall or
     * startLocationUpdates, is dismissed so it does not stay on screen.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        if (BuildConfig.BUILD_TYPE == "debug") {
            Log.i(TAG, "Connection failed. Error: ${connectionResult.errorCode}")
        }
        myProgressDialog.dismissDialog()
    }

    override fun onStop() {
        super.onStop()
        // Updates can only be removed while the client is connected. Removal therefore happens
        // before disconnect and is skipped when it is not connected.
        if (mGoogleApiClient!!.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                mGoogleApiClient,
                this
            )
        }
        // This pairs with the connect in onResume, so a screen that is no longer visible receives
        // no location fixes.
        mGoogleApiClient!!.disconnect()
    }

    /**
     * Either fine or coarse permission is enough to continue; with neither, fine permission is
     * requested and the method returns, leaving onRequestPermissionsResult to start updates.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onConnected(connectionHint: Bundle?) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                ACCESS_FINE_LOCATION_ID
            )
            return
        }

        // Updates start before the cached location is read; when no cached fix exists,
        // startLocationUpdates is called once more.
        startLocationUpdates()
        mLocation =
            LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
        if (mLocation == null) {
            startLocationUpdates()
        }
    }

    /**
     * The request asks for high accuracy every 2 seconds. The loading dialog appears only during
     * an unlock and is dismissed by the unlock, history or failure callbacks, or by the catch
     * below.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun startLocationUpdates() {
        // Create the location request
        if (canCallUnlock)
            this.myProgressDialog.progressDialog(
                this,
                this.getString(R.string.loading), true
            )
        mLocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(UPDATE_INTERVAL)
            .setFastestInterval(FASTEST_INTERVAL)

        /* Check if the user has granted the Location permission. If not
           then ask the user for the permission */
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !== PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) !== PackageManager.PERMISSION_GRANTED
        ) {

            // if the permission has not been granted, request in the main thread.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                ACCESS_FINE_LOCATION_ID
            )
            return
        }

        // Call the FusedLocationProviderApi requestLocationUpdates() method
        try {
            // Fixes are delivered to this activity's onLocationChanged; any exception from the
            // call is logged in debug builds only.
            LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient,
                mLocationRequest,
                this
            )
        } catch (e: Exception) {
            if (BuildConfig.BUILD_TYPE == "debug") Log.d("Location", "" + e.localizedMessage)
            if (canCallUnlock)
                this.myProgressDialog.dismissDialog()
        }
    }

    /**
     * Every fix overwrites MainActivity's static coordinates, which the unlock-history request
     * later reads.
     */
    override fun onLocationChanged(p0: Location) {
        MainActivity.latitude = p0.latitude
        MainActivity.longitude = p0.longitude
        if (canCallUnlock) {
            unlockAPICall()
        }
    }

    @SuppressLint("CheckResult")
    private fun unlockAPICall() {
        // The flag is cleared before the request goes out, so fixes that keep arriving every 2
        // seconds do not start a second unlock while one is in progress.
        canCallUnlock = false
        if (Utility.isInternetAvailable(this!!)) {
            APIHandler.errorApiCall = false
            // A Retrofit service is built for each call on the iKey client and base URL; work runs
            // on the io scheduler and results return on the main thread, so the callbacks can
            // touch views.
            val retro = APIFactory.ikeyHttpClient.let {
                APIFactory.builder.client(it)
            }
                .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
            retro.unlock(APIHandler.unlockRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    unlockSuccessResponse(it)
                }, {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, this!!)
                })
        } else {
            myProgressDialog.dismissDialog()
            Utility.showInternetCheckToast(
                this!!,
                resources.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * For HTTP 200 the outcome depends on status_2. "Success" keeps the dialog open and chains to
     * the history call, whose response dismisses it; any other status closes it and shows that
     * text. Another 2xx code, such as 204, shows the body's msg, and anything else shows "Failed".
     */
    private fun unlockSuccessResponse(response: Response<CommonResponse>) {
        if (response.code() == 200) {
            val status = response.body()?.status_2!!
            if (status == "Success") {
                Utility.showSnackBar(
                    this,
                    status,
                    SnackBarEnum.SUCCESS
                )
                // The history record uses an empty finger id, the WIFI unlock type and the
                // coordinates of the fix that triggered the unlock.
                addUnlockHistoryAPICall(
                    lockItem.lockid,
                    lockItem.lockuserid,
                    "",
                    UnlockType.WIFI.id,
                    MainActivity.latitude,
                    MainActivity.longitude, 0
                )
            } else {
                myProgressDialog.dismissDialog()
                Utility.showSnackBar(
                    this,
                    status,
                    SnackBarEnum.ERROR
                )
            }
        } else if (response.isSuccessful) {
            myProgressDialog.dismissDialog()
            val message = response.body()?.msg!!
            Utility.showSnackBar(
                this,
                message,
                SnackBarEnum.ERROR
            )
        } else {
            myProgressDialog.dismissDialog()
            Utility.showSnackBar(
                this,
                "Failed",
                SnackBarEnum.ERROR
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun mobileUnlockAPICall(lockItem: LockItem?) {
        if (Utility.isInternetAvailable(this!!)) {
            myProgressDialog.progressDialog(
                this,
                resources.getString(R.string.loading),
                true
            )
            if (lockItem != null && lockItem.lockid != "") {
                APIHandler.errorApiCall = false
                val retro = APIFactory.httpClient.let {
                    APIFactory.builder.client(it)
                }
                    .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
                retro.mobileUnlock(APIHandler.mobileUnlockRequest(lockItem.lockid))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        mobileUnlockSuccessResponse(it)
                    }, {
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(it, this!!)
                    })
            }

        } else {
            Utility.showInternetCheckToast(
                this!!,
                resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun mobileUnlockSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            val data = response.body()
            if (data != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showSnackBar(
                    this,
                    data.msg!!,
                    SnackBarEnum.SUCCESS
                )
                addUnlockHistoryAPICall(
                    lockItem.lockid,
                    lockItem.lockuserid,
                    "",
                    UnlockType.WIFI.id,
                    MainActivity.latitude,
                    MainActivity.longitude, 0
                )
            } else {
                val code = response.body()?.status!!
                val message = response.body()?.msg!!
                APIHandler.apiErrorHandler(this, code, message)
            }
        } else if (response.isSuccessful) {
            val message = response.body()?.msg!!
            Utility.showSnackBar(
                this,
                message,
                SnackBarEnum.ERROR
            )
        } else {
            Utility.showSnackBar(
                this,
                "Failed",
                SnackBarEnum.ERROR
            )
        }
    }

    /**
     * Coordinates are sent as their string form and the type as its decimal string. The log time
     * comes from Utility.getCurrentDateTime, with "0" used when that is null or empty.
     */
    @SuppressLint("CheckResult")
    private fun addUnlockHistoryAPICall(
        lockid: String,
        lockuserid: String,
        lockFingerId: String,
        type: Int,
        latitude: Double?,
        longitude: Double?, isExpired: Int
    ) {
        if (Utility.isInternetAvailable(this!!)) {
            val lat = if (!latitude.toString().isNullOrEmpty()) latitude.toString() else "0.0"
            val lng = if (!longitude.toString().isNullOrEmpty()) longitude.toString() else "0.0"
            val logTime =
                if (!Utility.getCurrentDateTime().isNullOrEmpty()) Utility.getCurrentDateTime() else "0"

            APIHandler.errorApiCall = false
            // Unlike the unlock and exit requests, the history record goes to BASE_URL through the
            // general httpClient rather than the iKey client.
            val retro = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            retro.addUnlockHistory(
                APIHandler.addUnlockHistoryRequest(
                    lockid,
                    lockuserid,
                    type.toString(),
                    lockFingerId,
                    lat,
                    lng,
                    logTime
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    addUnlockHistorySuccessResponse(it)
                }, {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, this!!)
                })
        } else {
            Utility.showInternetCheckToast(
                this!!,
                resources.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * This closes the dialog left open since the unlock. Success requires HTTP 200 and a body
     * whose status equals APIStatusCode.SUCCESS; any other status goes to apiErrorHandler with its
     * code and msg. Another 2xx code shows msg, and anything else shows "Failed".
     */
    private fun addUnlockHistorySuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            val data = response.body()
            if (data != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showSnackBar(
                    this,
                    data.msg!!,
                    SnackBarEnum.SUCCESS
                )
            } else {
                val code = response.body()?.status!!
                val message = response.body()?.msg!!
                APIHandler.apiErrorHandler(this, code, message)
            }
        } else if (response.isSuccessful) {
            val message = response.body()?.msg!!
            Utility.showSnackBar(
                this,
                message,
                SnackBarEnum.ERROR
            )
        } else {
            Utility.showSnackBar(
                this,
                "Failed",
                SnackBarEnum.ERROR
            )
        }
    }

    /**
     * The exit request uses the iKey client. On success and on failure alike, MainActivity is
     * started and finishAffinity closes this task's activities, so back cannot return to this
     * screen.
     */
    @SuppressLint("CheckResult")
    fun exitAPICall() {
        this.exitProgressDialog.progressDialog(
            this,
            this.getString(R.string.loading), true
        )
        APIHandler.errorApiCall = false
        val retro = APIFactory.builder.client(APIFactory.ikeyHttpClient)
            .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
        retro.exit(
            APIHandler.exitRequest()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                exitSuccessResponse(it)
            }, {
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
                exitProgressDialog.dismissDialog()
                APIHandler.apiFailure(it, this!!)
            })
    }

    /**
     * A status snackbar appears only for HTTP 200, and the screen is replaced by MainActivity
     * straight after on every response code.
     */
    private fun exitSuccessResponse(response: Response<CommonResponse>) {
        exitProgressDialog.dismissDialog()
        if (response.code() == 200) {
            val status = response.body()?.status_2!!
            if (status == "Success") {
                Utility.showSnackBar(this, status, SnackBarEnum.SUCCESS)
            } else {
                Utility.showSnackBar(this, status, SnackBarEnum.ERROR)
            }
        }
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }

    /**
     * Runs on every onResume; the request body comes from APIHandler.lockDetailRequest with no
     * arguments from this screen.
     */
    @SuppressLint("CheckResult")
    private fun lockDetailAPICall() {
        this.myProgressDialog.progressDialog(
            this,
            this.getString(R.string.loading), true
        )
        APIHandler.errorApiCall = false
        val retro = APIFactory.builder.client(APIFactory.ikeyHttpClient)
            .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
        retro.lockdetails(
            APIHandler.lockDetailRequest()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                lockDetailSuccessResponse(it)
            }, {
                myProgressDialog.dismissDialog()
                APIHandler.apiFailure(it, this!!)
            })
    }

    /**
     * For HTTP 200 the battery level and alert string are saved to MySession and shown from there;
     * for example, a level of 73 gives the text "Battery level 73%" and a bar at 73 of 100. Every
     * other code shows the same generic error.
     */
    @SuppressLint("SetTextI18n")
    private fun lockDetailSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            val batteryLevel: Int = response.body()?.batteryLevel!!
            val alert: String? = response.body()?.alert!!
            MySession(this).alertID = alert!!
            MySession(this).batteryLevel = batteryLevel.toString()
            val batteryLevelTV = findViewById<TextView>(R.id.tv_lock_battery_lvl)
            batteryLevelTV.text =
                "Battery level " + MySession(this).getBatteryLevel() + "%"
            // The progress is parsed back from the string saved above, so a stored "73" sets the
            // bar to 73; an empty stored value leaves the bar as it is.
            if (MySession(this).getBatteryLevel() != "") {
                seekBattery.max = 0
                seekBattery.max = 100
                seekBattery.progress = Integer.valueOf(MySession(this).getBatteryLevel())
            }

            // Redraws the indicator from the alert string just saved, so its first character now
            // reflects this response.
            updateBatteryStatus()
        } else if (response.isSuccessful) {
            Utility.showSnackBar(
                this,
                "Lock detail error",
                SnackBarEnum.ERROR
            )
        } else {
            Utility.showSnackBar(
                this,
                "Lock detail error",
                SnackBarEnum.ERROR
            )
        }
    }

}

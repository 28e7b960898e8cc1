/*
 * Shows one lock's status for unlocking over the internet, runs the unlock, repair and firmware
 * requests, and tracks the phone's position while the screen is visible. onCreate reads the
 * intent's lock, binds the layout and its view model, and builds a Google Play services location
 * client. onResume connects that client, and onConnected starts fused location updates whose fixes
 * are written into MainActivity's static latitude and longitude. A successful unlock response then
 * posts an unlock-history record carrying those coordinates. Every request shows the shared
 * progress dialog and dismisses it in its response or error handler, and the view-lock response
 * drives the online, unlock and repair views.
 */
package com.sylarix.lock

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View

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
import com.sylarix.databinding.ActivityInternetModeLockDetailBinding
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.enums.UnlockType
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.model.LockRepairItem
import com.sylarix.lock.model.LockRepairandFirmwareResponse
import com.sylarix.lock.viewmodel.InternetModeLockDetailVM
import com.sylarix.tab.MainActivity
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class InternetModeLockDetail : AppCompatActivity(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Assigned in bindView, so any view accessor below throws if read before onCreate has reached
     * that call.
     */
    lateinit var binding: ActivityInternetModeLockDetailBinding
    // The layout's views under their ids, as this screen names them.
    private val iv_online_status get() = binding.ivOnlineStatus
    private val tv_online_status get() = binding.tvOnlineStatus
    private val tv_offline_note get() = binding.tvOfflineNote
    private val lock_should_be_online get() = binding.lockShouldBeOnline
    private val ll_repair get() = binding.llRepair
    private val ll_repairshem get() = binding.llRepairshem
    private val ll_update get() = binding.llUpdate
    private val btn_update_firmware get() = binding.btnUpdateFirmware
    private val btn_online_unlock get() = binding.btnOnlineUnlock
    /**
     * Left unset until viewUpdateOnSuccess first runs, which is why onDestroy and
     * viewUpdateOnSuccess check isInitialized before cancelling it.
     */
    lateinit var countDownTimer: CountDownTimer
    var getCount = 0
     var internetModelockDetailVM: InternetModeLockDetailVM? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var mLocationManager: LocationManager? = null
    /**
     * Both intervals are 2000 ms, so high-accuracy fixes are requested about every two seconds and
     * never delivered faster than that.
     */
    private val UPDATE_INTERVAL = (2000).toLong()
    private val FASTEST_INTERVAL: Long = 2000
    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to this screen's
     * location permission request.
     */
    val ACCESS_FINE_LOCATION_ID = 1010
    private val TAG = "InternetMod"
    private var mLocation: Location? = null
    /**
     * Lets only the first fix dismiss the progress dialog, so later fixes do not close a dialog
     * that a network request has opened since.
     */
    private var firstFixReceived = false
    /**
     * Holds the unlock request's subscription, and clearing it in onDestroy disposes it so a late
     * response no longer reaches this activity.
     */
    private val disposables = CompositeDisposable()
    var navigationFrom: NavigationFrom = NavigationFrom.NONE
    /**
     * Replaced by the intent's lock in getIntentData; its lockid and lockuserid feed the
     * unlock-history request, and its redirecturl is overwritten by the repair response.
     */
    var lockItem: LockItem = LockItem()
    /**
     * Filled from the last successful view-lock response and handed to the connection page by
     * successRunnable, keeping its default empty item if none has arrived.
     */
    var viewLockResponseItem: LockItem = LockItem()
    var lockRepairResponseItem: LockRepairItem = LockRepairItem()

    /**
     * One dialog is shared by all requests: each call opens it, and its success or error path
     * dismisses it.
     */
    var myProgressDialog: MyProgressDialog = MyProgressDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        // Must run before bindView so binding.lockItem receives the intent's lock rather than the
        // default empty LockItem.
        getIntentData()
        bindView()

        // Only built here; the connection is opened in onResume, and location calls wait for
        // onConnected.
        mGoogleApiClient =
            GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(
                LocationServices.API
            ).build()
        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

    }

    private fun bindView() {
        binding =
            DataBindingUtil.setContentView<ActivityInternetModeLockDetailBinding>(this, R.layout.activity_internet_mode_lock_detail)
        internetModelockDetailVM = InternetModeLockDetailVM(this)
        binding.internetModeLockDetailVM = internetModelockDetailVM
        binding.lockItem = lockItem
    }


    /**
     * Each extra is read only when it has the expected type, so a missing or mismatched extra
     * keeps the field's default.
     */
    private fun getIntentData() {
        var intent = getIntent()
        var extras = intent.extras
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
     * Repeats the permission and location-service check each time the screen becomes visible, such
     * as after returning from the settings screen opened by confirm.
     */
    override fun onStart() {
        super.onStart()
        checkLocationAccess()
    }

    override fun onResume() {
        super.onResume()
        // Connecting leads to onConnected or onConnectionFailed; onStop disconnects, so each
        // visible period gets a fresh connection.
        if (null != mGoogleApiClient) {
            mGoogleApiClient!!.connect()
        }
    }


    /**
     * Below Android 6.0 permissions are granted at install, so only the device's location service
     * needs checking; from 6.0 the runtime permission is checked first.
     */
    private fun checkLocationAccess() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (Utility.isLocationEnabled(applicationContext)) {
                startLocationUpdates()
            } else {
                Utility.showPop(this, 0, "Warning", "Required location service must be enabled to proceed. Do you want to enable?", confirm, cancel, false)
            }
        } else
            requestLocationPermission()
    }


    /**
     * Opens the system location settings page; cancel runs no code, leaving the screen without
     * location updates.
     */
    internal var confirm = Runnable { this.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)); }
    internal var cancel = Runnable {

    }

    /**
     * Without the permission it asks for it, and the answer arrives in onRequestPermissionsResult;
     * with it, updates start only if the location service is switched on, otherwise the enable
     * prompt is shown.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !== PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                ACCESS_FINE_LOCATION_ID
            )
        } else {
            if (Utility.isLocationEnabled(getApplicationContext())) {
                startLocationUpdates()
            } else {

                Utility.showPop(this, 0, "Warning", "Required location service must be enabled to proceed. Do you want to enable?", confirm, cancel, false)

            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only one permission is requested, so only the first result is read; an empty array,
            // as when the request is interrupted, is handled as a denial.
            ACCESS_FINE_LOCATION_ID ->
                if (grantResults.size > 0 && grantResults[0] === PackageManager.PERMISSION_GRANTED) {

                    if (Utility.isLocationEnabled(getApplicationContext())) {
                        startLocationUpdates()
                    } else {
                        Utility.showToast(getApplicationContext(), "Required location service must be enabled.")
                    }
                } else {
                    Utility.showToast(getApplicationContext(), "Allow permission to access location")
                }
        }
    }

    /**
     * Reconnects at once, and a successful reconnect runs onConnected again, which restarts
     * location updates.
     */
    override fun onConnectionSuspended(i: Int) {

        if (BuildConfig.BUILD_TYPE == "debug")
            Log.i(TAG, "Connection Suspended")

        mGoogleApiClient!!.connect()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        if (BuildConfig.BUILD_TYPE == "debug")
            Log.i(TAG, "Connection failed. Error: " + connectionResult.errorCode)
        // Closes the progress dialog so a failed connection does not leave it open.
        myProgressDialog.dismissDialog()
    }

    override fun onStop() {
        super.onStop()
        // Updates are removed and the client disconnected only while it is connected; onResume
        // reconnects and onConnected requests updates again.
        if (mGoogleApiClient!!.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
            mGoogleApiClient!!.disconnect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
    }


    /**
     * Either fine or coarse permission is enough to start updates; with neither, fine location is
     * requested again.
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
            requestPermissions(arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION), ACCESS_FINE_LOCATION_ID)
        } else {
            startLocationUpdates()
            // Keeps the last known position, which is null when the device has no recent fix.
            mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
            if (mLocation == null) {
                startLocationUpdates()
            }
        }

    }


    /**
     * A new high-accuracy request is built on every call; with neither location permission granted
     * it asks for fine location instead of requesting updates.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun startLocationUpdates() {

        mLocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(UPDATE_INTERVAL)
            .setFastestInterval(FASTEST_INTERVAL)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION), ACCESS_FINE_LOCATION_ID)
        } else {
            // Any exception from the request is caught and logged only in debug builds, leaving
            // the screen without updates until a later call succeeds.
            try {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this)
            } catch (e: Exception) {
                if (BuildConfig.BUILD_TYPE == "debug")
                    Log.d("Location", "" + e.localizedMessage)
            }
        }

    }


    override fun onLocationChanged(location: Location) {

        if (!firstFixReceived) {
            firstFixReceived = true
            myProgressDialog.dismissDialog()
        }

        val msg = "Updated Location: " +
                java.lang.Double.toString(location.latitude) + "," +
                java.lang.Double.toString(location.longitude)

        // These static fields are where addUnlockHistoryAPICall reads its coordinates from, so the
        // history record carries the latest fix received here.
        MainActivity.latitude = location.latitude
        MainActivity.longitude = location.longitude
    }


    /**
     * Checks for a network first, then sends the unlock request on the IO scheduler and handles
     * the result on the main thread; a lock with an empty lockid only closes the dialog.
     */
    @SuppressLint("CheckResult")
    fun mobileUnlockAPICall(lockItem: LockItem) {
        if (Utility.isInternetAvailable(this)) {
            var message = resources.getString(R.string.loading)
            myProgressDialog.progressDialog(this, message, true)


            if (lockItem.lockid != "") {
                // Reset before each request; every call below does the same before subscribing.
                APIHandler.errorApiCall = false
                val observable: Observable<Response<CommonResponse>> =
                    APIFactory.builder.client(APIFactory.httpClient).baseUrl(APIConstants.BASE_URL).build()
                        .create(APIRequest::class.java)
                        .mobileUnlock(APIHandler.mobileUnlockRequest(lockItem.lockid))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                disposables.add(observable.subscribe(
                    { response -> mobileUnlockSuccessResponse(response) },
                    { throwable ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(throwable, this)
                    }
                ))
            } else {
                myProgressDialog.dismissDialog()
            }
        } else Utility.showInternetCheckToast(
            this,
            resources.getString(R.string.internet_check_validation)
        )
    }

    /**
     * On HTTP 200 with the success status code, it reports the server's message and records the
     * unlock through addUnlockHistoryAPICall.
     */
    private fun mobileUnlockSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()

        if (response.code() == 200) {

            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.SUCCESS)
                // Uses this activity's lockItem field rather than the item passed to
                // mobileUnlockAPICall, with the INTERNET unlock type, an empty finger id and an
                // isExpired of 0.
                addUnlockHistoryAPICall(lockItem.lockid, lockItem.lockuserid, "", UnlockType.INTERNET.id, MainActivity.latitude, MainActivity.longitude, 0)
            } else {
                APIHandler.apiErrorHandler(this, response.body()?.status!!, response.body()?.msg!!)
            }
        } else {
            // isSuccessful covers any 2xx code, so a 2xx other than 200 shows the server's message
            // as an error, and any other code shows "Failed".
            if (response.isSuccessful)
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            else
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
        }
    }

    /**
     * Opens the dialog again, since the unlock response has already closed it, then posts the
     * history with coordinates and the current date and time as strings.
     */
    @SuppressLint("CheckResult")
    private fun addUnlockHistoryAPICall(
        lockid: String?, lockuserid: String?, lockfingerid: String, type: Int,
        latitude: Double?, longitude: Double?, isExpired: Int
    ) {
        if (Utility.isInternetAvailable(this)) {


            var message = resources.getString(R.string.loading)
            myProgressDialog.progressDialog(this, message, true)
            // Fall back to defaults when a value is empty
            var newLatitude = if (latitude.toString().isEmpty()) "0.0" else latitude.toString()
            var newLongitude = if (longitude.toString().isEmpty()) "0.0" else longitude.toString()
            // A null or empty date-time string from Utility is sent as "0".
            var newDateTime = if (Utility.getCurrentDateTime().isNullOrEmpty()) "0" else Utility.getCurrentDateTime()

            APIHandler.errorApiCall = false
            val observable: Observable<Response<CommonResponse>> =
                APIFactory.builder.client(APIFactory.httpClient).baseUrl(APIConstants.BASE_URL).build()
                    .create(APIRequest::class.java)
                    .addUnlockHistory(APIHandler.addUnlockHistoryRequest(lockid!!, lockuserid!!, type.toString(), lockfingerid, newLatitude, newLongitude, newDateTime))
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            observable.subscribe(
                { response -> addUnlockHistorySuccessResponse(response) },
                { throwable ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(throwable, this)
                }
            )

        } else Utility.showInternetCheckToast(
            this,
            resources.getString(R.string.internet_check_validation)
        )
    }

    /**
     * The success case only reports the server's message; errors go through the same status checks
     * as the unlock response.
     */
    private fun addUnlockHistorySuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()

        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.SUCCESS)

            } else {
                APIHandler.apiErrorHandler(this, response.body()?.status!!, response.body()?.msg!!)
            }
        } else {
            if (response.isSuccessful)
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            else
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
        }
    }


    /**
     * The lockid is checked, but the request is built from lockuserid.
     */
    @SuppressLint("CheckResult")
    fun viewLockAPICall(lockItem: LockItem) {
        if (Utility.isInternetAvailable(this)) {
            var message = resources.getString(R.string.loading)
            myProgressDialog.progressDialog(this, message, true)

            if (lockItem.lockid != "") {
                APIHandler.errorApiCall = false
                val observable: Observable<Response<CommonResponse>> =
                    APIFactory.builder.client(APIFactory.httpClient).baseUrl(APIConstants.BASE_URL).build()
                        .create(APIRequest::class.java)
                        .viewLock(APIHandler.viewLockRequest(lockItem.lockuserid))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                observable.subscribe(
                    { response -> viewLockSuccessResponse(response) },
                    { throwable ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(throwable, this)
                    }
                )
            }
        } else Utility.showInternetCheckToast(
            this,
            resources.getString(R.string.internet_check_validation)
        )
    }

    /**
     * After a successful response it stores the returned lock details, sets the online views and
     * the unlock button from them, and then updates the repair row.
     */
    private fun viewLockSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()

        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {

                viewLockResponseItem = response.body()!!.lockdetail!!
                // Only the exact value "1" counts as online; any other value, including null,
                // shows the offline state and disables unlock.
                if (viewLockResponseItem.online == "1") {
                    iv_online_status.setImageResource(R.drawable.ic_online_status)
                    tv_online_status.text = " is Online"
                    tv_offline_note.setVisibility(View.INVISIBLE)
                    lock_should_be_online.setVisibility(View.GONE)
                    enableUnlockBtn()
                } else {
                    iv_online_status.setImageResource(R.drawable.ic_offline_statuss)
                    tv_online_status.text = " is Offline"
                    tv_offline_note.setVisibility(View.VISIBLE)
                    lock_should_be_online.setVisibility(View.VISIBLE)
                    disableUnlockBtn()
                }

                // Only the repair row is updated from this response; the firmware and other repair
                // rows are set by their own methods.
                repairBtn(viewLockResponseItem)

            } else {
                APIHandler.apiErrorHandler(this, response.body()?.status!!, response.body()?.msg!!)
            }
        } else {
            if (response.isSuccessful)
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            else
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
        }
    }


    /**
     * The type is passed through unchanged to the repair and firmware request, and the response is
     * handled by lockRepairAndFirmwareResponse.
     */
    @SuppressLint("CheckResult")
    fun lockRepairAndFirmware(lockItem: LockItem, type: Int) {
        if (Utility.isInternetAvailable(this)) {
            var message = resources.getString(R.string.loading)
            myProgressDialog.progressDialog(this, message, true)

            if (lockItem.lockid != "") {
                APIHandler.errorApiCall = false
                val observable: Observable<Response<LockRepairandFirmwareResponse>> =
                    APIFactory.builder.client(APIFactory.httpClient).baseUrl(APIConstants.BASE_URL).build()
                        .create(APIRequest::class.java)
                        .lockRepairFirmware(APIHandler.lockRepairAndFirmwareRequest(lockItem.lockid, type))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                observable.subscribe(
                    { response -> lockRepairAndFirmwareResponse(response) },
                    { throwable ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(throwable, this)
                    }
                )
            }
        } else Utility.showInternetCheckToast(
            this,
            resources.getString(R.string.internet_check_validation)
        )
    }

    /**
     * On success it stores the repair details, builds hotspot instructions from the returned SSID
     * and password, and shows the lock info dialog with successRunnable.
     */
    private fun lockRepairAndFirmwareResponse(response: Response<LockRepairandFirmwareResponse>) {
        myProgressDialog.dismissDialog()

        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                lockRepairResponseItem = response.body()!!.lockRepairItem!!
                Utility.showSnackBar(this, "Repair details received!", SnackBarEnum.SUCCESS)

                var message =
                    "Please change your mobile hotspot Name as: ${lockRepairResponseItem.defaultssid} and \nPassword as: ${lockRepairResponseItem.defaultpassword}. Turnoff your Mobile Wifi, then turn on your mobile Hotspot"

                // Copies the returned redirect URL into lockItem before the dialog receives it.
                lockItem.redirecturl = lockRepairResponseItem.redirecturl
                Utility.addLockInfoDialog(true, message, lockItem, this, successRunnable)

            } else {
                APIHandler.apiErrorHandler(this, response.body()?.status!!, response.body()?.msg!!)
            }
        } else {
            if (response.isSuccessful)
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            else
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
        }
    }


    /**
     * Opens the connection page with the last view-lock details and repair details, tagged as
     * coming from this screen.
     */
    private var successRunnable: Runnable =
        Runnable { Utility.navigateToConnectionPage(this, viewLockResponseItem, null, lockRepairResponseItem, NavigationFrom.INTERNET_MODE_LOCK_DETAIL) }


    /**
     * Shows the repair row only when lockrepair is exactly "1" and hides it otherwise.
     */
    private fun repairBtn(lockItem: LockItem) {
        var isRepair = lockItem.lockrepair

        if (isRepair == "1") {
            ll_repair.visibility = View.VISIBLE
        } else {
            ll_repair.visibility = View.GONE
        }
    }

    /**
     * Same rule as repairBtn, driven by shemrepair and its own row.
     */
    private fun repairShemBtn(lockItem: LockItem) {
        var isRepairshem = lockItem.shemrepair
        if (isRepairshem == "1") {
            ll_repairshem.visibility = View.VISIBLE
        } else {
            ll_repairshem.visibility = View.GONE
        }
    }

    /**
     * The update row appears only when updateavailable is "1", and the button inside it is usable
     * only when the lock is also online.
     */
    private fun updateFirmwareBtn(lockItem: LockItem) {
        var isOnline = lockItem.online
        var isupdate = lockItem.updateavailable
        if (isupdate == "1") {
            ll_update.visibility = View.VISIBLE

            if (isOnline == "1") {
                btn_update_firmware.background.alpha = 255
                btn_update_firmware.isEnabled = true
            } else {
                // Alpha 128 is about half of the opaque 255 and marks the disabled button;
                // enableUnlockBtn and disableUnlockBtn use the same pair.
                btn_update_firmware.background.alpha = 128
                btn_update_firmware.isEnabled = false
            }
        } else {
            ll_update.visibility = View.GONE
        }
    }

    private fun enableUnlockBtn() {
        btn_online_unlock.isEnabled = true
        btn_online_unlock.background.alpha = 255
    }

    fun disableUnlockBtn() {
        btn_online_unlock.isEnabled = false
        btn_online_unlock.background.alpha = 128
    }

    /**
     * remainingSecond must not be null; 30 seconds becomes 30000 ms, ticking each 1000 ms, and the
     * unlock button is re-enabled when it ends.
     */
    fun viewUpdateOnSuccess(remainingSecond: Long?) {

        var count = remainingSecond!! * 1000
        // Cancels any running timer before replacing the field, so only one countdown can enable
        // the button.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        countDownTimer = object : CountDownTimer(count, 1000) {
            // Ticks do nothing; only the end of the countdown has an effect.
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                enableUnlockBtn()

            }
        }
        countDownTimer.start()
    }
}

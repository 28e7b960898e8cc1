/*
 * Shows the detail screen for a shared lock and runs a chained unlock sequence driven by location
 * fixes. Each resume fetches lock details to show the battery level and connects a
 * GoogleApiClient, whose callbacks register fused location updates once permission and the
 * location service are available. Every fix stores coordinates in MainActivity's static latitude
 * and longitude fields. When canCallUnlock is true, the fix starts a chain: shared unlock on the
 * iKey base URL, then mobile unlock on the main base URL, then an unlock history record, then
 * either the exit request or finish. One MyProgressDialog is shared by the whole chain and is
 * dismissed on each failing branch or at the end.
 */
package com.sylarix.sharedlock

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
import android.provider.Settings
import android.util.Log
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
import com.sylarix.databinding.ActivitySharedLockDetailBinding
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.enums.UnlockType
import com.sylarix.launch.model.CommonResponse
import com.sylarix.session.MySession
import com.sylarix.sharedlock.model.SharedLockItem
import com.sylarix.sharedlock.viewmodel.SharedLockDetailVM
import com.sylarix.tab.MainActivity
import com.sylarix.util.Config
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class SharedLockDetailActivity : AppCompatActivity(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener {

    lateinit var binding: ActivitySharedLockDetailBinding
    /**
     * With both intervals at 2000 ms, the fused provider delivers a fix about every 2 seconds and
     * never faster.
     */
    private val UPDATE_INTERVAL: Long = 2000
    private val FASTEST_INTERVAL: Long = 2000
    /**
     * Request code sent with every runtime location permission request and matched in
     * onRequestPermissionsResult.
     */
    val ACCESS_FINE_LOCATION_ID = 1010
    private val TAG = "ShardLockDetlAct"
    private var mGoogleApiClient: GoogleApiClient? = null
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationManager: LocationManager
    /**
     * Holds the last known location read in onConnected. Unlock requests read coordinates from
     * MainActivity instead.
     */
    private var mLocation: Location? = null
    var sharedLockDetailVM: SharedLockDetailVM? = null
    var navigationFrom = NavigationFrom.NONE
    /**
     * Starts as an empty item and is replaced in getIntentData when the intent carries a
     * SharedLockItem. Its lockid and lockuserid feed the mobile unlock and history requests.
     */
    var sharedLockItem: SharedLockItem = SharedLockItem()
    /**
     * A single dialog instance is shown and dismissed by every request in this screen, so one
     * request's result can close a dialog another request opened.
     */
    var myProgressDialog: MyProgressDialog = MyProgressDialog()
    /**
     * Gate for the unlock chain. While true, startLocationUpdates shows the loading dialog and the
     * next onLocationChanged starts sharedUnlockAPICall, which clears it again.
     */
    var canCallUnlock = false
    var getCount = 0

    lateinit var seekSharedBattery: SeekBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)

        // Intent data is read before binding, so the layout is bound to the item from the intent
        // rather than to the default empty one.
        getIntentData()
        bindView()

        // The client is built only once per activity instance. onResume and onStop then connect
        // and disconnect it repeatedly.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build()
            mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shared_lock_detail)
        // The view model receives this activity as its context and is exposed to the layout
        // through data binding, together with the lock item.
        sharedLockDetailVM = SharedLockDetailVM(this)
        binding.sharedLockDetailVM = sharedLockDetailVM
        binding.sharedLockItem = sharedLockItem
        seekSharedBattery = findViewById(R.id.seek_shared_battery)
        // The battery bar is display-only, so all touches are consumed
        seekSharedBattery?.setOnTouchListener { _, _ -> true }

    }

    /**
     * Reads the "navigationFrom" and "sharedLockItem" extras. Each type check leaves the field's
     * default in place when the extra is missing or has another type.
     */
    private fun getIntentData() {
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            if (bundle!!.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = intent.extras!!.getSerializable("navigationFrom") as NavigationFrom
            }
            if (intent.extras!!.getSerializable("sharedLockItem") is SharedLockItem) {
                sharedLockItem = intent.extras!!.getSerializable("sharedLockItem") as SharedLockItem
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Lock details are refetched on every resume, so the battery bar refreshes after returning
        // from settings or a permission dialog.
        lockDetailAPICall()
        if (mGoogleApiClient != null) {

            // Connecting leads to onConnected, which registers location updates. onStop
            // disconnects, so updates run only while the screen is visible.
            mGoogleApiClient!!.connect()
        }
    }

    override fun onBackPressed() {
        // When verification is done, the exit request finishes the activity once it completes.
        if (Config.isiKeyVerifyDone == "true") {
            exitAPICall()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("CheckResult")
    fun exitAPICall() {
        var loading = resources!!.getString(R.string.loading)
        myProgressDialog!!.progressDialog(this@SharedLockDetailActivity, loading, true)
        val apiFactory = APIFactory
        APIHandler.isErrorApiCall = false
        val apiRequest: APIRequest = apiFactory.builder.client(apiFactory.ikeyHttpClient)
            .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
        val request = APIHandler.exitRequest()
        // Work runs on the IO scheduler and results are delivered on the main thread, so the
        // callbacks can touch views and dialogs. Every request in this activity uses the same
        // pattern.
        val responseObservable = apiRequest.exit(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        responseObservable.subscribe({ exitSuccessResponse(it) },
            { e ->
                myProgressDialog.dismissDialog()
                APIHandler.apiFailure(e, this@SharedLockDetailActivity)
                finish()
            })
    }

    /**
     * A 200 response reports its status_2 text as a success or error snackbar. Any other 2xx code,
     * for example 201, shows the body's msg as an error, and a non-2xx response shows "Failed".
     * The activity finishes in every case.
     */
    private fun exitSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            if (response.body()?.status_2 == "Success") {
                Utility.showSnackBar(this, response.body()!!.status_2!!, SnackBarEnum.SUCCESS)
            } else {
                Utility.showSnackBar(this, response.body()!!.status_2!!, SnackBarEnum.ERROR)
            }
        } else if (response.isSuccessful) {
            Utility.showSnackBar(this, response.body()!!.msg!!, SnackBarEnum.ERROR)
        } else {
            Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
        }
        finish()
    }

    // Lat Long

    internal var confirm: Runnable = object : Runnable {
        // Opens the system location settings. It is passed to Utility.showPop as the confirm
        // action when the location service is off.
        override fun run() {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }
    }

    /**
     * Passed as the pop-up's cancel action. It does nothing, so declining simply leaves location
     * updates unstarted.
     */
    internal var cancel: Runnable = Runnable { }


    /**
     * Below API 23, permissions are granted at install time, so only the location service is
     * checked. From API 23, the runtime permission path in requestLocationPermission is used.
     */
    fun checkLocationAccess() {
        if(Build.VERSION.SDK_INT < 23) {


            if (Utility.isLocationEnabled(applicationContext)) {
                startLocationUpdates()
            } else {
                Utility.showPop(
                    this, 0, "Warning",
                    "Required location service must be enabled to proceed. Do you want to enable?",
                    confirm, cancel, false
                )
            }
        }
        else{
            requestLocationPermission()
        }

    }



    // Location Access

    @TargetApi(Build.VERSION_CODES.M)
    fun requestLocationPermission() {
        // When permission is missing, the request is made and the flow continues in
        // onRequestPermissionsResult. Otherwise location updates start at once if the location
        // service is on.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                ACCESS_FINE_LOCATION_ID
            )
        } else {
            if (Utility.isLocationEnabled(applicationContext)) {
                startLocationUpdates()
            } else {
                Utility.showPop(
                    this, 0, "Warning",
                    "Required location service must be enabled to proceed. Do you want to enable?",
                    confirm, cancel, false
                )
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request code is handled. An empty grantResults array, which the
        // platform delivers when the request is interrupted, is treated like a denial.
        when (requestCode) {
            ACCESS_FINE_LOCATION_ID -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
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
                return
            }
        }
    }

    /**
     * After a suspension, the client is reconnected straight away so that onConnected registers
     * location updates again.
     */
    override fun onConnectionSuspended(cause: Int) {
        if (BuildConfig.BUILD_TYPE.equals("debug")) {
            Log.i(TAG, "Connection Suspended")
        }
        mGoogleApiClient!!.connect()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        if (BuildConfig.BUILD_TYPE.equals("debug")) {
            Log.i(TAG, "Connection failed. Error: " + connectionResult.errorCode)
        }
        // Closes any loading dialog so the screen does not stay blocked when the location client
        // cannot connect.
        myProgressDialog.dismissDialog()
    }

    override fun onStop() {
        super.onStop()
        // Updates are removed before disconnecting, and only while connected. The next onResume
        // reconnects and registers them again.
        if (mGoogleApiClient!!.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
            mGoogleApiClient!!.disconnect()
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onConnected(bundle: Bundle?) {
        // Either fine or coarse permission is enough to continue. When neither is granted, only
        // fine location is requested, and the result comes back to onRequestPermissionsResult.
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
        startLocationUpdates()
        // The last known location is read after updates are registered. When it is null,
        // startLocationUpdates runs a second time, rebuilding the request and registering again.
        mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
        if (mLocation == null) {
            startLocationUpdates()
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun startLocationUpdates() {
       // The loading dialog opens here only when an unlock is pending, so that it covers the wait
       // for the first fix and the requests that follow.
       if (canCallUnlock) {
           var loading = resources!!.getString(R.string.loading)
           myProgressDialog!!.progressDialog(this@SharedLockDetailActivity, loading, true)
       }
        mLocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(UPDATE_INTERVAL)
            .setFastestInterval(FASTEST_INTERVAL)

        // The same permission check as onConnected. startLocationUpdates can also be reached from
        // checkLocationAccess and the permission result, so it checks again before registering.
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
        try {
            // Registers this activity as the listener for high-accuracy updates. If registration
            // throws, the pending unlock's dialog is closed and no fix arrives to start the chain.
            LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient,
                mLocationRequest,
                this
            )
        } catch (e: Exception) {
            if (BuildConfig.BUILD_TYPE.equals("debug")) {
                Log.d("Location", "" + e.localizedMessage)
            }
           if (canCallUnlock) {
               myProgressDialog.dismissDialog()
           }
        }
    }

    override fun onLocationChanged(location: Location) {
        // The coordinates are stored on MainActivity's static fields. addUnlockHistoryAPICall
        // later reads them from there rather than from this callback.
        MainActivity.latitude = location.latitude
        MainActivity.longitude = location.longitude

       // Fixes keep arriving every 2 seconds, but only the first fix after canCallUnlock is set
       // starts an unlock.
       if (canCallUnlock) {
           sharedUnlockAPICall()
       }

    }



    // Api Call


    @SuppressLint("CheckResult")
    fun sharedUnlockAPICall() {

        // Cleared before any request is sent, so the fixes that follow cannot start a second
        // unlock while this one is in flight.
        canCallUnlock = false

        // When offline, the dialog opened in startLocationUpdates is closed and a toast is shown.
        // canCallUnlock stays false, so another unlock needs it to be set again.
        if (Utility.isInternetAvailable(this)) {
            val apiFactory = APIFactory
            APIHandler.isErrorApiCall = false
            val apiRequest = apiFactory.builder.client(apiFactory.ikeyHttpClient)
                .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
            val request = APIHandler.unlockRequest()

            val responseObservable = apiRequest.unlock(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            responseObservable.subscribe(
                { sharedUnlockSuccessResponse(it) },
                { e ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(e, this)
                })
        } else {
            myProgressDialog.dismissDialog()
            Utility.showInternetCheckToast(
                this,
                resources!!.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * On a 200 response with status_2 "Success", the dialog stays open and the chain moves on to
     * the mobile unlock with the current lock item. Every other outcome closes the dialog and ends
     * the chain.
     */
    private fun sharedUnlockSuccessResponse(response: Response<CommonResponse>) {
        if (response.code() == 200) {
            if (response.body()?.status_2 == "Success") {
                Utility.showSnackBar(this, response.body()!!.status_2!!, SnackBarEnum.SUCCESS)

                mobileUnlockAPICall(sharedLockItem)

            } else {
                myProgressDialog.dismissDialog()
                Utility.showSnackBar(this, response.body()!!.status_2!!, SnackBarEnum.ERROR)
            }
        } else {
            myProgressDialog.dismissDialog()
            if (response.isSuccessful) {
                Utility.showSnackBar(this, response.body()!!.msg!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
            }
        }
    }



    @SuppressLint("CheckResult")
    fun mobileUnlockAPICall(lockItem: SharedLockItem) {
        if (Utility.isInternetAvailable(this)) {

            // An empty lockid sends no request. The dialog is closed and the chain stops here.
            if (!lockItem.lockid.equals("")) {
                val apiFactory = APIFactory
                APIHandler.isErrorApiCall = false
                // Unlike the iKey calls, this request uses httpClient and BASE_URL, the same
                // client and base URL as the unlock history call.
                val apiRequest = apiFactory.builder.client(apiFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build()
                    .create(APIRequest::class.java)
                val request = APIHandler.mobileUnlockRequest(lockItem.lockid)

                val responseObservable = apiRequest.mobileUnlock(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                responseObservable.subscribe(
                    { mobileUnlockSuccessResponse(it) },
                    { e ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(e, this)
                    })
            } else {
                myProgressDialog.dismissDialog()
            }
        } else {
            // When offline at this step, the toast is shown but the dialog opened earlier in the
            // chain is not dismissed here.
            Utility.showInternetCheckToast(
                this,
                resources!!.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * Success requires a 200 code and a body status equal to APIStatusCode.SUCCESS.statusCode. The
     * chain then records history with an empty finger id, UnlockType.SHARE.id and the coordinates
     * from the latest fix.
     */
    private fun mobileUnlockSuccessResponse(response: Response<CommonResponse>) {
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {

                Utility.showSnackBar(this, response.body()!!.msg!!, SnackBarEnum.SUCCESS)

                addUnlockHistoryAPICall(
                    sharedLockItem.lockid,
                    sharedLockItem.lockuserid,
                    "",
                    UnlockType.SHARE.id,
                    MainActivity.latitude,
                    MainActivity.longitude
                )



            } else {
                myProgressDialog.dismissDialog()
                // Hands a 200 response with a non-success status to APIHandler's shared error
                // handling, using the body's status and msg.
                APIHandler.apiErrorHandler(
                    this,
                    response.body()?.status!!,
                    response.body()?.msg!!
                )
            }
        } else {
            myProgressDialog.dismissDialog()
            if (response.isSuccessful) {
                Utility.showSnackBar(this, response.body()!!.msg!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
            }
        }
    }


    /**
     * Last request step of the unlock chain. It builds the history request from the lock and user
     * ids, the unlock type, the finger id, the coordinates as text and the current timestamp.
     */
    @SuppressLint("CheckResult")
    private fun addUnlockHistoryAPICall(
        lockid: String,
        lockuserid: String,
        lockfingerid: String,
        type: Int,
        latitude: Double?,
        longitude: Double?
    ) {
        if (Utility.isInternetAvailable(this)) {

            // The coordinates are sent as text. For example, a latitude of 12.5 becomes "12.5".
            val latitude = if (latitude.toString().isNotEmpty()) latitude.toString() else "0.0"
            val longitude = if (longitude.toString().isNotEmpty()) longitude.toString() else "0.0"
            // Falls back to "0" when Utility.getCurrentDateTime() is empty.
            var atTimestamp = if (Utility.getCurrentDateTime().isNotEmpty()) Utility.getCurrentDateTime() else "0"

            /*
            * lockid, lockuserid, type, lockfingerid, latitude, longitude, atTimestamp
            * */

            val apiFactory = APIFactory
            APIHandler.isErrorApiCall = false
            val apiRequest = apiFactory.builder.client(apiFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build()
                .create(APIRequest::class.java)
            // The argument order here puts type before lockfingerid, following the order that
            // addUnlockHistoryRequest takes rather than this method's parameter order.
            val request = APIHandler.addUnlockHistoryRequest(
                lockid, lockuserid, type.toString(), lockfingerid, latitude, longitude, atTimestamp
            )

            val responseObservable = apiRequest.addUnlockHistory(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            responseObservable.subscribe(
                { addUnlockHistorySuccessResponse(it) },
                { e ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(e, this)
                })
        } else {
            // When offline, only a toast is shown. The dialog from earlier in the chain stays
            // open, and this screen neither finishes nor calls exit.
            Utility.showInternetCheckToast(
                this,
                resources!!.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * The dialog is closed first, because this is the end of the unlock chain whatever the
     * response.
     */
    private fun addUnlockHistorySuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.SUCCESS)
            } else {
                APIHandler.apiErrorHandler(
                    this,
                    response.body()?.status!!,
                    response.body()?.msg!!
                )
            }
        } else {
            if (response.isSuccessful) {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
            }
        }

        // Runs only after unlock history has been recorded. The activity then finishes once the
        // exit request completes.
        if (Config.isiKeyVerifyDone == "true") {
            exitAPICall()
        } else {
            finish()
        }

    }




    /**
     * Opens the loading dialog and asks the iKey service for lock details. The response updates
     * the saved alert id and battery level and the battery views.
     */
    @SuppressLint("CheckResult")
    private fun lockDetailAPICall() {
        var loading = resources!!.getString(R.string.loading)
        myProgressDialog!!.progressDialog(this@SharedLockDetailActivity, loading, true)
        val apiFactory = APIFactory
        APIHandler.isErrorApiCall = false
        val apiRequest = apiFactory.builder.client(apiFactory.ikeyHttpClient)
            .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
        val request = APIHandler.lockDetailRequest()

        val responseObservable = apiRequest.lockdetails(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        responseObservable.subscribe(
            { lockDetailSuccessResponse(it) },
            { e ->
                myProgressDialog.dismissDialog()
                APIHandler.apiFailure(e, this)
            })
    }

    private fun lockDetailSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            // Battery level and alert are saved through MySession, and the text and bar are then
            // filled from the saved value rather than from the response.
            var batteryLevel = response.body()?.batteryLevel!!
            var alert = response.body()?.alert
            MySession(this@SharedLockDetailActivity).setAlertID(alert!!)
            MySession(this@SharedLockDetailActivity).setBatteryLevel(
                batteryLevel.toString()
            )
            findViewById<TextView>(R.id.tv_shared_lock_battery_lvl)
                .setText("Battery level " + MySession(this@SharedLockDetailActivity).getBatteryLevel() + "%")
            if (MySession(this@SharedLockDetailActivity).getBatteryLevel() != "") {
                // The maximum is set to 0 and then to 100 before progress is assigned, so the
                // bar's range is 0 to 100 when the new value is applied.
                seekSharedBattery!!.max = 0
                seekSharedBattery!!.max = 100
                // Integer.valueOf parses the stored text, so the saved level must be a plain
                // integer string such as "57".
                seekSharedBattery!!.progress = Integer.valueOf(
                    MySession(
                        this@SharedLockDetailActivity
                    ).getBatteryLevel()
                )

            }
        } else {
            // Both branches show the same "Lock detail error" snackbar, so a non-200 2xx response
            // and an error code look alike to the user.
            if (response.isSuccessful) {
                Utility.showSnackBar(this, "Lock detail error", SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(this, "Lock detail error", SnackBarEnum.ERROR)
            }
        }
    }


}

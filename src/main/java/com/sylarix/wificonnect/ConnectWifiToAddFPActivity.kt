/*
 * Runs the flow that finds a lock on the phone's local network and then verifies it, syncs its
 * code with the server, and either repairs it or copies its unlock history before moving on.
 * Either a connection button or, for some navigation sources, getIntentData schedules a delayed
 * subnet search; searchIpDevice turns the first found device into the global iKEY base URL. From
 * there each response handler calls the next step: ipVerify, server date-time, verify with flag 0,
 * updateLockCode1, verify with flag 1, then repair or history, and finally navigateTo. The lock
 * items live in the companion object, so every instance shares them, and isVerifyReturnSuccess
 * decides whether the current code or the lock's previous code is used.
 */
package com.sylarix.wificonnect

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.app.scriptassist.database.DBUtility
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.databinding.ConnectWifiToAddFpActivityBinding
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.ConnectionType
import com.sylarix.enums.LockRepairUpdateType
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.enums.UnlockType
import com.sylarix.fingerprint.AddFPNameActivity
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.InternetModeLockDetail
import com.sylarix.lock.LockDetailActivity
import com.sylarix.lock.model.LockHistoryResponse
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.model.LockRepairItem
import com.sylarix.lock.model.LockRepairandFirmwareResponse
import com.sylarix.session.MySession
import com.sylarix.sharedlock.SharedLockDetailActivity
import com.sylarix.sharedlock.model.SharedLockItem
import com.sylarix.tab.MainActivity
import com.sylarix.util.Config
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility
import com.sylarix.wificonnect.model.LockCodeResponse
import com.sylarix.wificonnect.viewmodel.ConnectWifiVM
import com.stealthcopter.networktools.subnet.Device
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * Shared state is split: per-screen flags and the search handler are instance fields, while the
 * lock items and the three buttons sit in the companion object as process-wide statics that each
 * new instance overwrites.
 */
class ConnectWifiToAddFPActivity : AppCompatActivity() {
    val TAG = "ConnectWifiActivity"
    /**
     * Filled from the server's date_time in getCurrentDateTimeAPICallSuccessResponse and sent with
     * every verify request, so it stays empty until that call has succeeded once.
     */
    var getDataTime = ""
    /**
     * True while the verify chain uses the current code (lockitem.encryption or the auth returned
     * by the lock). It is set to false after the first failed verify so that the retry, the server
     * update and the second verify all use lockpreviouscode1. getCurrentDateTimeAPICall sets it
     * back to true.
     */
    var isVerifyReturnSuccess = true
    /**
     * Holds the quoted SSID and key of whichever intent item getIntentData handled last; a later
     * item type overwrites an earlier one.
     */
    var getSSID: String? = ""
    var getSSIDKey: String? = ""
    /**
     * bindView creates the instance bound to the layout. onCreate then assigns a second instance
     * to this field, and that second instance is the one stored in Config.storeVM.
     */
    var connectWifiVM: ConnectWifiVM? = null
        get() = field
        set(value) {
            field = value
        }
    lateinit var binding: ConnectWifiToAddFpActivityBinding
    var myProgressDialog = MyProgressDialog()
    /**
     * Stays null until a subnet search stores its result here; searchIpDevice only proceeds with
     * one or two entries.
     */
    var networkDeviceListFound: ArrayList<Device>? = null
    /**
     * Bound to the main looper so the delayed search runnable runs on the UI thread; onDestroy
     * removes its pending callbacks.
     */
    val subNetSearchHandler = Handler(Looper.getMainLooper())
    val subNetSearchRunnable: Runnable = SubnetSearchRunnable(this)
    /**
     * Every scheduled search waits 10 * 1000 = 10,000 ms before it runs.
     */
    var subNetSearchDelayInterval = 10 * 1000L
    /**
     * Counts how many times subnetConnectionRetry has rescheduled the search; this class only
     * increments it.
     */
    var subNetSearchTimeOut = 0
    /**
     * Stays NONE unless the intent supplies a value. It decides which options are hidden, whether
     * the search starts without a tap, whether a failed verify is retried, whether repair or
     * history follows the second verify, and where navigateTo goes.
     */
    var navigationFrom = NavigationFrom.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        // bindView must come before getIntentData, because getIntentData hides views through
        // binding and may schedule the search right away.
        bindView()
        getIntentData()
        connectWifiVM = ConnectWifiVM(this)
        // The buttons are companion lateinit fields, so each onCreate points them at the views of
        // the newest instance.
        btnHotsptConnect = findViewById(R.id.btn_hotspt_connect)
        btnWifiConnect = findViewById(R.id.btn_wifi_connect)
        btnRemoteUnlock = findViewById(R.id.btn_remote_unlock)
        Config.storeVM = connectWifiVM
        if (MySession(this).getSSIDDetails(lockitem!!.lockid).isNotBlank()) {
            // Stored details have the form "ssid|key"
            val getSSIDArray = MySession(this).getSSIDDetails(lockitem!!.lockid).split("|")
            val ssid = getSSIDArray[0]
            val ssidKey = getSSIDArray[1]
        }

        // The Wi-Fi path later compares the phone's current network with homenetworkssid, so the
        // button is dimmed to half opacity and disabled when either home network field is null or
        // blank.
        if (lockitem!!.homenetworkssid.isNullOrBlank() || lockitem!!.homenetworkpassword.isNullOrBlank()) {
            btnWifiConnect.setAlpha(0.5f)
            btnWifiConnect.setEnabled(false)
        }
        else{
            btnWifiConnect.setAlpha(1f)
            btnWifiConnect.setEnabled(true)
        }
        btnHotsptConnect.setOnClickListener {
            // The hotspot path needs mobile data. Without it, a popup is shown whose runnable
            // opens the mobile data settings, and nothing else happens.
            if (!Utility.isMobileDataIsOn(this)) {
                try {
                    Utility.showPop(
                        this,
                        4,
                        resources.getString(R.string.warning),
                        resources.getString(R.string.txt_turn_on_mobile_data),
                        doMoveToMobDataSettingRunnable,
                        null
                    )
                } catch (exception: Exception) {
                    exception.localizedMessage
                }
            } else {
                // These connection flags are sent later in updateLockCode1Request, so the server
                // records which route was used.
                lockitem!!.viahotspot = ConnectionType.CONNECTED.ID
                lockitem!!.viawifi = ConnectionType.NOT_CONNECTED.ID
                // ADD_LOCK and INTERNET_MODE_LOCK_DETAIL schedule the search straight away. Any
                // other source first shows the info dialog, whose runnable schedules it.
                if ((navigationFrom == NavigationFrom.ADD_LOCK) || (navigationFrom == NavigationFrom.INTERNET_MODE_LOCK_DETAIL)) {
                    doJobSearchSubnetGifClosingRunnable.run()
                } else {
                    Utility.addLockInfoDialog(
                        false,
                        "Turn off you mobile Wifi, then turn on your mobile Hotspot",
                        lockitem!!,
                        this,
                        doJobSearchSubnetGifClosingRunnable
                    )
                }
            }
        }
        btnWifiConnect.setOnClickListener {
           // With no Wi-Fi data available, only a snackbar is shown and the connection flags are
           // left unchanged.
           if (!Utility.wifiDataIsAvailable(this)) {
                Utility.showSnackBar(
                    this,
                    getString(R.string.turn_on_mobile_wifi),
                    SnackBarEnum.ERROR
                )
                return@setOnClickListener
            }
            lockitem!!.viahotspot = ConnectionType.NOT_CONNECTED.ID
            lockitem!!.viawifi = ConnectionType.CONNECTED.ID

            // The suggestion popup's runnable checks the current SSID before any search is
            // scheduled.
            Utility.showPop(this, 0, getString(R.string.suggestion_txt), getString(R.string.suggest_lock_connect),
                doJobWifiGifClosingRunnable, null)
        }
        btnRemoteUnlock.setOnClickListener {
            // Remote unlock skips the local search entirely; the gif dialog's runnable opens
            // InternetModeLockDetail.
            Utility.showGifDialog(this, R.drawable.gif_remote_unlock, doRunnable)
        }
    }

    private var doMoveToMobDataSettingRunnable: Runnable = Runnable {
        Utility.navigateToTurnOnMobileDataSetting(
            this
        )
    }

    private var doJobWifiGifClosingRunnable: Runnable = Runnable {
        // The search is scheduled only when the phone is already on the lock's home network.
        // Otherwise an alert names that SSID and the flow stops there.
        if (isConnectedTo(lockitem!!.homenetworkssid))
            doJobSearchSubnetGifClosingRunnable.run()
        else {
            Utility.showPop(this@ConnectWifiToAddFPActivity, 1, resources.getString(R.string.alert),
                resources.getString(R.string.txt_for_connect_wifi) + " " + lockitem!!.homenetworkssid, null, null
            )
        }

    }
    private var doJobSearchSubnetGifClosingRunnable = object : Runnable {
        override fun run() {
            try {
                // Each run posts one more delayed search. Handler does not merge posts, so two
                // calls queue two searches 10 s out.
                subNetSearchHandler.postDelayed(subNetSearchRunnable, subNetSearchDelayInterval)
            } catch (ex: Exception) {
                Log.e("error", "doJobSearchSubnetGifClosingRunnable: " + ex.message)
            }
        }
    }

    /**
     * Used as the Done action of the repair-success popup; it closes this screen.
     */
    private var positiveRunnable: Runnable = Runnable {
        Utility.hideKeyboard(this)
        finish()

    }

    /**
     * Passes the current static lockitem with CONNECTION_OPTION; this screen is not finished.
     */
    private var doRunnable: Runnable = Runnable {
        Utility.hideKeyboard(this)
        startActivity(
            Intent(
                this,
                InternetModeLockDetail::class.java
            )
                .putExtra("navigationFrom", NavigationFrom.CONNECTION_OPTION)
                .putExtra("lockItem", lockitem)
        )
    }

    private fun bindView() {
        // Inflates the layout and binds a view model to it.
        binding = DataBindingUtil.setContentView(this, R.layout.connect_wifi_to_add_fp_activity)
        connectWifiVM = ConnectWifiVM(this)
        binding.connectWifiVM = connectWifiVM
    }


    /**
     * These values are statics, so they outlive any one activity instance, and a new intent
     * replaces only the fields getIntentData copies.
     */
    companion object {
        val WIFI_STATE_SUCCESS = 1
        val WIFI_STATE_REFRESH = 2
        /**
         * The item every API step reads. It is changed in place: getIntentData quotes its SSID and
         * key, the buttons set viahotspot and viawifi, and ipVerifySuccessResponse sets
         * macaddress.
         */
        var lockitem = LockItem()
        var sharedLockitem = SharedLockItem()
        /**
         * Set only on the repair path, where it supplies the lock id, name, user and
         * nextssidpassword, and the home network credentials passed to repairAPICall.
         */
        var lockViewItem = LockItem()
        var lockRepairItem = LockRepairItem()
        lateinit var btnWifiConnect: Button
        lateinit var btnHotsptConnect: Button
        lateinit var btnRemoteUnlock: Button

    }

    /**
     * Counts the attempt, then schedules another delayed search through the same runnable.
     */
    fun subnetConnectionRetry() {
        subNetSearchTimeOut++
        doJobSearchSubnetGifClosingRunnable.run()
    }


    /**
     * Picks the first device and writes its IP into the global BASE_URL_iKEY, so every later
     * ikeyHttpClient call in this flow targets that device. A null list, an empty list or one with
     * three or more devices all end in the "not found" popup, for example three devices found
     * gives the too-many-devices message.
     */
    fun searchIpDevice() {
        if (networkDeviceListFound != null) {
            // At most two devices are expected on the lock's network
            if (networkDeviceListFound!!.isNotEmpty() && networkDeviceListFound!!.size <= 2) {
                // The second device is kept in the list for ipVerifyAPICall's error branch.
                APIConstants.BASE_URL_iKEY = Utility.setIpToURL(networkDeviceListFound!![0].ip)
                ipVerifyAPICall(lockitem!!, networkDeviceListFound!![0])
                return
            }
        }
        myProgressDialog.dismissDialog()
        Utility.showPop(
            this,
            1,
            applicationContext.getString(R.string.not_found_device),
            applicationContext.getString(R.string.txt_too_many_not_found_device),
            null,
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // navigateTo later finishes whatever Config.storeActivity holds, which is this activity
        // unless another one has replaced it since this onResume.
        Config.storeActivity = this
        // The flag is a string, "true" while this screen is in the foreground and "false" once it
        // pauses.
        Config.isNetworkSearchDialogDisplaying = "true"
    }

    override fun onPause() {
        super.onPause()
        Config.isNetworkSearchDialogDisplaying = "false"
    }

    override fun onDestroy() {
        // Drops a queued search so it cannot run after the activity is gone.
        subNetSearchHandler.removeCallbacks(subNetSearchRunnable)
        super.onDestroy()
    }

    /**
     * Checks three optional extras in order, and later matches overwrite getSSID and getSSIDKey.
     * The shared and repair items are not kept as they are: their fields are copied onto the
     * static lockitem so that the rest of the flow reads one object.
     */
    fun getIntentData() {
        if (intent.extras != null) {
            if (intent.extras!!.getSerializable("lockItem") is LockItem) {
                lockitem = intent.extras!!.getSerializable("lockItem") as LockItem
                // Wraps the stored values in double quotes, for example Home becomes "Home" with
                // the quotes. A null value becomes the quoted text null, because Kotlin string
                // concatenation writes null as the word.
                lockitem!!.ssid = "\"" + lockitem!!.ssid + "\""
                lockitem!!.ssidkey = "\"" + lockitem!!.ssidkey + "\""
                getSSID = lockitem!!.ssid
                getSSIDKey = lockitem!!.ssidkey
            }
            if (intent.extras!!.getSerializable("sharedLockItem") is SharedLockItem) {
                sharedLockitem =
                    intent!!.extras!!.getSerializable("sharedLockItem") as SharedLockItem
                // The shared item uses ssidpassword where LockItem uses ssidkey, and the same
                // quoting applies before the copy.
                sharedLockitem!!.ssid = "\"" + sharedLockitem!!.ssid + "\""
                sharedLockitem!!.ssidpassword = "\"" + sharedLockitem!!.ssidpassword + "\""
                getSSID = sharedLockitem!!.ssid
                getSSIDKey = sharedLockitem!!.ssidpassword

                lockitem!!.lockid = sharedLockitem!!.lockid
                lockitem!!.lockname = sharedLockitem!!.lockname
                lockitem!!.lockuserid = sharedLockitem!!.lockuserid
                lockitem!!.ssid = sharedLockitem!!.ssid
                lockitem!!.ssidkey = sharedLockitem!!.ssidpassword
                lockitem!!.encryption = sharedLockitem!!.encryption
                lockitem!!.macaddress = sharedLockitem!!.macaddress
                lockitem!!.redirecturl = sharedLockitem!!.redirecturl
            }
            if (intent.extras!!.getSerializable("lockRepairItem") is LockRepairItem) {
                lockRepairItem =
                    intent!!.extras!!.getSerializable("lockRepairItem") as LockRepairItem
                // The repair path also expects a viewLockItem extra. If it is missing, the cast to
                // the non-null LockItem type throws.
                lockViewItem =
                    intent!!.extras!!.getSerializable("viewLockItem") as LockItem
                lockRepairItem!!.defaultssid = "\"" + lockRepairItem!!.defaultssid + "\""
                lockRepairItem!!.defaultpassword = "\"" + lockRepairItem!!.defaultpassword + "\""
                getSSID = lockRepairItem!!.defaultssid
                getSSIDKey = lockRepairItem!!.defaultpassword

                lockitem!!.lockid = lockViewItem!!.lockid
                lockitem!!.lockname = lockViewItem!!.lockname
                lockitem!!.lockuserid = lockViewItem!!.lockuserid
                lockitem!!.nextssidpassword = lockViewItem!!.nextssidpassword
                lockitem!!.encryption = lockRepairItem!!.encryption
                lockitem!!.ssid = lockRepairItem!!.defaultssid
                lockitem!!.ssidkey = lockRepairItem!!.defaultpassword
                lockitem!!.macaddress = lockRepairItem!!.macaddress
                lockitem!!.redirecturl = lockRepairItem!!.redirecturl
                // These home network values feed the Wi-Fi button check in onCreate and the
                // station fields of the repair request.
                lockitem!!.homenetworkssid = lockRepairItem!!.homessid
                lockitem!!.homenetworkpassword = lockRepairItem!!.homepass
            }
            if (intent.extras!!.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom =
                    intent!!.extras!!.getSerializable("navigationFrom") as NavigationFrom
                // For ADD_LOCK and CONNECTION_OPTION all three options are hidden and the first
                // search is scheduled at once, so the user only waits for the result.
                if ((navigationFrom == NavigationFrom.ADD_LOCK) || (navigationFrom == NavigationFrom.CONNECTION_OPTION)) {
                    binding.llConnectWifi.visibility = View.INVISIBLE
                    binding.llConnectHotspot.visibility = View.INVISIBLE
                    binding.llConnectRemoteUnlock.visibility = View.INVISIBLE
                    subnetConnectionRetry()
                }
                // Lock detail in internet mode hides only the Wi-Fi option, leaving hotspot and
                // remote unlock.
                if (navigationFrom == NavigationFrom.INTERNET_MODE_LOCK_DETAIL) {
                    binding.llConnectWifi.visibility = View.INVISIBLE
                }

            }


        }
    }


    /**
     * Compares the connected network against the given SSID wrapped in quotes, for example
     * homenetworkssid Home matches only a reported "Home" with quotes. A null argument compares
     * against the quoted word null.
     */
    private fun isConnectedTo(networkSsid: String?): Boolean {
        val wifiManager: WifiManager

        val context = applicationContext

        wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val wifiInfo: WifiInfo = wifiManager.connectionInfo

        // WifiInfo reports the SSID wrapped in double quotes
        return wifiInfo.ssid == "\"" + networkSsid + "\"";
    }


    /**
     * Back does not return to the caller: it opens MainActivity and finishes every activity in
     * this task's affinity.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
           finishAffinity()
    }

    /**
     * Returns true without inflating items, so the options menu has no entries.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Asks the lock at the current iKEY URL for its code. On 200 the returned auth is saved as the
     * temp code and written into item.encryption.
     */
    private fun codeAPICall(item: LockItem) {
        myProgressDialog!!.progressDialog(
            this,
            resources.getString(R.string.loading),
            true
        )
        APIHandler.errorApiCall = false
        val mApiInterface: APIRequest
        mApiInterface =
            APIFactory.builder.client(APIFactory.ikeyHttpClient)
                .baseUrl(APIConstants.BASE_URL_iKEY).build()
                .create(APIRequest::class.java)
        val observable =
            mApiInterface.code()
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(
                {
                    codeSuccessResponse(it, item)
                },
                {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, this)
                }
            )
    }

    private fun codeSuccessResponse(
        response: Response<LockCodeResponse>,
        item: LockItem
    ) {
        myProgressDialog!!.dismissDialog()
        if (response.code() == 200) {
            // The double bang throws if the body or auth is null, even on a 200.
            MySession(this).saveTempCode(response.body()?.auth!!)
            item.encryption = response.body()?.auth!!

        } else {
            // Any status other than 200 marks the iKEY verification as not done.
            Config.isiKeyVerifyDone = "false"
            if (response.isSuccessful) {
                Utility.showSnackBar(this, response.body()?.error!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun getCurrentDateTimeAPICall(item: LockItem) {
        if (Utility.isInternetAvailable(this)) {
            isVerifyReturnSuccess = true
            myProgressDialog!!.progressDialog(
                this,
                resources.getString(R.string.txt_please_wait),
                true
            )
            APIHandler.errorApiCall = false
            val mApiInterface: APIRequest
            mApiInterface =
                APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build()
                    .create(APIRequest::class.java)
            val observable =
                mApiInterface.getCurrentDateTime(APIHandler.getCurrentTimeDateRequest())
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        getCurrentDateTimeAPICallSuccessResponse(it, item)
                    },
                    {
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(it, this)
                    }
                )
        } else {
            Utility.showInternetCheckToast(
                this,
              resources.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * Requires both HTTP 200 and a SUCCESS status before it stores the date-time. It then starts
     * the first verify with flag 0, using the static lockitem's encryption and nextssidpassword
     * rather than the item argument.
     */
    private fun getCurrentDateTimeAPICallSuccessResponse(
        response: Response<CommonResponse>,
        item: LockItem
    ) {
        if (response.code() == 200) {
            if ((response?.body()?.status == APIStatusCode.SUCCESS.statusCode)) {
                getDataTime = response.body()!!.date_time
                // The progress dialog stays open here, and addVerifyAPICall only updates its
                // message.
                addVerifyAPICall(lockitem!!, lockitem!!.encryption, lockitem!!.nextssidpassword, 0)
            } else {
                myProgressDialog.dismissDialog()
                APIHandler.apiErrorHandler(
                    this,
                    response.body()?.status!!,
                    response.body()?.msg!!
                )
            }
        } else {
            myProgressDialog.dismissDialog()
            if (response.isSuccessful) {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun addVerifyAPICall(
        item: LockItem,
        encKey: String?,
        nxtSSISPwd: String?,
        flag: Int
    ) {
        if (Utility.isInternetAvailable(this)) {

            myProgressDialog!!.progressDialogMessageUpdate(
                this,
                getString(R.string.txt_verifying)
            )
            APIHandler.errorApiCall = false
            val mApiInterface: APIRequest
            mApiInterface =
                APIFactory.builder.client(APIFactory.ikeyHttpClient)
                    .baseUrl(APIConstants.BASE_URL_iKEY).build()
                    .create(APIRequest::class.java)
            val observable = mApiInterface.verify(
             APIHandler.verifyRequest(encKey!!, flag, nxtSSISPwd!!, getDataTime))
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        addVerifySuccessResponse(it, item, flag)
                    },
                    {
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(it, this)
                    }
                )
        } else {
            myProgressDialog.dismissDialog()
            Utility.showInternetCheckToast(
                this,
               resources.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * Routes on the lock's status_2 text, and only the exact string "Success" counts. On success
     * with flag 0 it saves the token and the temp code and pushes a code to the server. With flag
     * 1 it either repairs (internet mode) or fetches history after 5 s. Failure and non-200
     * answers take the same single retry.
     */
    private fun addVerifySuccessResponse(
        response: Response<CommonResponse>,
        item: LockItem,
        flag: Int
    ) {
        if (response.code() == 200) {

            // The token is saved only when the body and its token are both non-null.
            if (response.body()?.status_2 == "Success") {
                response?.body()?.let { response?.body()?.let { response?.body()?.token?.let { it1 -> MySession(this).saveVerifyToken(it1) } } }

                if (flag == 0) {
                    MySession(this).saveTempCode(response?.body()?.auth!!)
                    Config.isiKeyVerifyDone = "true"
                    if (isVerifyReturnSuccess) {
                        // First-attempt success sends the auth just returned by the lock. After
                        // the fallback it sends lockpreviouscode1 instead, so the server stores
                        // the code the lock accepted.
                        updateLockCode1APICall(item, response.body()?.auth!!, "")
                    } else {
                        updateLockCode1APICall(
                            item,
                            lockitem!!.lockpreviouscode1,
                            ""
                        )
                    }
                } else if (flag == 1) {
                    // In internet mode the second verify leads to the repair request, built from
                    // the home network of lockViewItem and the lock SSID, password, morse and
                    // alert of lockRepairItem.
                    if (navigationFrom==NavigationFrom.INTERNET_MODE_LOCK_DETAIL)
                    { repairAPICall(lockViewItem!!.homenetworkssid,lockViewItem!!.homenetworkpassword,lockRepairItem!!.lockssid,lockRepairItem!!.lockpass,lockRepairItem!!.morse,lockRepairItem!!.alert)}
                    else
                    {
                        // The 5000 ms delay comes before the history read. The handler is created
                        // without a looper argument, so it uses this thread's looper, which is the
                        // main thread for this subscriber.
                        Handler().postDelayed(
                            { getLockHistoryAPICall(item, 1) }, 5000
                        )
                    }
                }
            } else {
                // Retry once with the lock's previous code
                if (!(navigationFrom == NavigationFrom.INTERNET_MODE_LOCK_DETAIL) && (isVerifyReturnSuccess)) {
                    // Clearing the flag before the retry sends a second failure to the else
                    // branch, so each date-time round makes at most two flag 0 verify attempts.
                    isVerifyReturnSuccess = false
                    MySession(this).saveTempCode(item.lockpreviouscode1)
                    addVerifyAPICall(
                        item,
                        item.lockpreviouscode1,
                        lockitem!!.nextssidpassword,
                        0
                    );
                    // This runs right after the retry is sent, and the retry's own response sets
                    // the flag again.
                    Config.isiKeyVerifyDone = "false"
                } else {
                    myProgressDialog.dismissDialog()
                    Config.isiKeyVerifyDone = "false"
                    Utility.showPop(
                        this,
                        1,
                        applicationContext.getString(R.string.not_found_device),
                        applicationContext.getString(R.string.txt_not_found_device),
                        null,
                        null
                    )
                }
            }

        } else {
            // A non-200 answer is handled like a failed status, except that isiKeyVerifyDone is
            // not touched before the retry.
            if (!(navigationFrom == NavigationFrom.INTERNET_MODE_LOCK_DETAIL) && (isVerifyReturnSuccess)) {
                isVerifyReturnSuccess = false
                MySession(this).saveTempCode(item.lockpreviouscode1)
                addVerifyAPICall(
                    item,
                    item.lockpreviouscode1,
                    lockitem!!.nextssidpassword,
                    0
                );
            } else {
                myProgressDialog.dismissDialog()
                Config.isiKeyVerifyDone = "false"
                Utility.showPop(
                    this,
                    1,
                    applicationContext.getString(R.string.not_found_device),
                    applicationContext.getString(R.string.txt_not_found_device),
                    null,
                    null
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun updateLockCode1APICall(
        item: LockItem,
        lockCode1: String?,
        lockVersion: String?
    ) {
        if (Utility.isInternetAvailable(this)) {
            APIHandler.errorApiCall = false
            val mApiInterface: APIRequest
            mApiInterface =
                APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build()
                    .create(APIRequest::class.java)
            val observable = mApiInterface.updateLockCode1(
                APIHandler.updateLockCode1Request(
                    item.lockid,
                    lockCode1!!,
                    item.nextssidpassword,
                    lockVersion!!,
                    item.viahotspot,
                    item.viawifi,
                    item.macaddress))
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        updateLockCode1APICallSuccessResponse(it, item)
                    }, {
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(it, this)
                    }
                )
        } else {
            myProgressDialog.dismissDialog()
            Utility.showInternetCheckToast(
                this,
               resources.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * On SUCCESS it runs the second verify with flag 1 and picks the code by the same flag as the
     * update: lockpreviouscode1 after a fallback, otherwise lockitem.encryption. Any other outcome
     * dismisses the dialog and stops the chain.
     */
    private fun updateLockCode1APICallSuccessResponse(
        response: Response<CommonResponse>,
        item: LockItem
    ) {
        if (response.code() == 200) {
            if (response?.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                if (!isVerifyReturnSuccess) {
                    addVerifyAPICall(
                        item,
                        lockitem!!.lockpreviouscode1,
                        lockitem!!.nextssidpassword,
                        1
                    )
                } else {
                    addVerifyAPICall(
                        item,
                        lockitem!!.encryption,
                        lockitem!!.nextssidpassword,
                        1
                    )
                }
            } else {
                myProgressDialog.dismissDialog()
                APIHandler.apiErrorHandler(
                    this,
                    response.body()?.status!!,
                    response.body()?.msg!!
                )
            }
        } else {
            myProgressDialog.dismissDialog()
            if (response.isSuccessful) {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun repairAPICall( stassid : String?, stapass : String?, id : String?, pass : String?, morse : String?, alert : String?) {
        APIHandler.errorApiCall = false
        val mApiInterface: APIRequest
        mApiInterface = APIFactory.builder.client(APIFactory.ikeyHttpClient)
            .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
        val observable = mApiInterface.repair(APIHandler.repairRequest(stassid,stapass,id,pass,morse,alert))
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(
                {
                    repairSuccessResponse(
                        it
                    )
                },
                {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, this)
                }
            )
    }

    private fun repairSuccessResponse(response: Response<CommonResponse>) {
        // Any 200 counts as a repaired lock and is reported to the server as REPAIR_ONE. Both
        // non-200 branches show the same failure text.
        if (response.code() == 200) {
            updateLockRepairAndFirmware(lockitem, LockRepairUpdateType.REPAIR_ONE.TYPE)
            Utility.showSnackBar(this, "Lock repair process success", SnackBarEnum.SUCCESS)
        } else {
            myProgressDialog.dismissDialog()
            if (response.isSuccessful) {
                Utility.showSnackBar(this, "Lock repair process failed", SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(this, "Lock repair process failed", SnackBarEnum.ERROR)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun updateLockRepairAndFirmware(item: LockItem, type: Int) {
        if (Utility.isInternetAvailable(this)) {
            if (item.lockid != "") {
                APIHandler.errorApiCall = false
                val mApiInterface: APIRequest
                mApiInterface = APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build()
                    .create(APIRequest::class.java)
                val observable = mApiInterface.updateLockRepairFirmware(APIHandler.updateLockRepairFirmwareRequest(item.lockid, type))
                observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            updateLockRepairAndFirmwareResponse(
                                it
                            )
                        },
                        {
                            myProgressDialog.dismissDialog()
                            APIHandler.apiFailure(it, this)
                        }
                    )
            }
        } else {
            myProgressDialog.dismissDialog()
            Utility.showInternetCheckToast(
                this,
               resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun updateLockRepairAndFirmwareResponse(response: Response<LockRepairandFirmwareResponse>) {
        // The dialog is closed first, so every outcome below leaves no spinner.
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            if (response?.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                // Success shows a popup whose Done action runs positiveRunnable, which finishes
                // this screen.
                Utility.showPop(
                    this,
                    0,
                    "Success",
                    "Repair status updated!",
                    "Done",
                    "",
                    positiveRunnable,
                    null
                )
            } else {
                APIHandler.apiErrorHandler(
                    this,
                    response.body()?.status!!,
                    response.body()?.msg!!
                )
            }
        } else if (response.isSuccessful) {
            Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
        } else {
            Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
        }
    }
    @SuppressLint("CheckResult")
    private fun getLockHistoryAPICall(item: LockItem, flag: Int) {
        myProgressDialog!!.progressDialogMessageUpdate(
            this,
            getString(R.string.txt_connecting)
        )
        if (Utility.isInternetAvailable(this)) {
            APIHandler.errorApiCall = false
            val mApiInterface: APIRequest
            mApiInterface =
                APIFactory.builder.client(APIFactory.ikeyHttpClient)
                    .baseUrl(APIConstants.BASE_URL_iKEY).build()
                    .create(APIRequest::class.java)
            val observable = mApiInterface.history(APIHandler.getHistoryRequest(flag))
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        getLockHistorySuccessResponse(it, item)
                    },
                    {
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(it, this)
                        navigateTo(item)
                    })
        } else {
            myProgressDialog.dismissDialog()
            Utility.showInternetCheckToast(
                this,
               resources.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * Replaces the local unlock history with the lock's entries, each stored as a FINGER_PRINT
     * unlock for item.lockid, then uploads everything in the local store. The lists are paired by
     * index, so timeList must be at least as long as idList. An empty store, a parsing exception
     * or a non-200 all lead to navigateTo.
     */
    private fun getLockHistorySuccessResponse(response: Response<LockHistoryResponse>, item: LockItem) {
        if (response.code() == 200) {
            val idList: List<Int> = response.body()!!.idList
            val timeList: List<Long> = response.body()!!.timeList
            // The local table is cleared on every 200, even when the lock returns no entries.
            DBUtility.deleteUnlockHistory()
            if (idList.isNotEmpty() && timeList.isNotEmpty()) {
                val size = idList.size
                for (i in 0 until size) {
                    DBUtility.saveUnLockType(
                        item.lockid,
                        idList[i].toString(),
                        timeList[i],
                        UnlockType.FINGER_PRINT.id
                    )
                }
            }
            try {
                val allUnlockHistory = DBUtility.getAllUnlockHistory()
                if (allUnlockHistory.isNotEmpty()) {
                    val jsonArray = JSONArray()
                    for (e in allUnlockHistory) {
                        // These defaults apply only when a field's text is empty. A null field
                        // becomes the text null, not the default.
                        var latitude = "0.0"
                        var longitude = "0.0"
                        var historyTime = "0"
                        if (e.latitude.toString().isNotEmpty()) {
                            latitude =
                                e.latitude.toString()
                        }
                        if (e.longitude.toString().isNotEmpty()) {
                            longitude =
                                e.longitude.toString()
                        }
                        if (e.time.toString().isNotEmpty()) {
                            historyTime =
                                e.time.toString()
                        }
                        // Each entry becomes an object with type, latitude, longitude,
                        // fingerprint_id and user_datetime, and the whole array is sent as one
                        // JSON string.
                        val obj = JSONObject()
                        obj.put("type", e.type)
                        obj.put("latitude", latitude)
                        obj.put("longitude", longitude)
                        obj.put("fingerprint_id", e.lockfingerid)
                        obj.put("user_datetime", historyTime)
                        jsonArray.put(obj)
                    }
                    val historyListStr = jsonArray.toString()
                    addMultiUnlockHistoryAPICall(item, historyListStr)
                } else {
                    myProgressDialog.dismissDialog()
                    navigateTo(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                myProgressDialog.dismissDialog()
                navigateTo(item)
            }
        } else {
            myProgressDialog.dismissDialog()
            Utility.showSnackBar(this, "Lock's history fetching failed", SnackBarEnum.ERROR)
            navigateTo(item)
        }
    }

    @SuppressLint("CheckResult")
    private fun addMultiUnlockHistoryAPICall(
        item: LockItem,
        unlockHistoryList: String
    ) {
        if (Utility.isInternetAvailable(this)) {
            APIHandler.errorApiCall = false
            val mApiInterface: APIRequest
            mApiInterface =
                APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build()
                    .create(APIRequest::class.java)
            val observable = mApiInterface.addUnlockHistoryMultiple(
                APIHandler.addUnlockHistoryMultipleRequest(
                item.lockid,
                item.lockuserid,
                unlockHistoryList))
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        addUnlockHistoryMultipleSuccessResponse(it, item)
                    },
                    {
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(it, this)
                        navigateTo(item)
                    })
        } else {
            myProgressDialog.dismissDialog()
            Utility.showInternetCheckToast(
                this,
               resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun addUnlockHistoryMultipleSuccessResponse(
        response: Response<CommonResponse>,
        item: LockItem
    ) {
        if (response.code() == 200) {
            // After a successful upload the local copy is cleared and the lock is read again 5 s
            // later with flag 0. The loop repeats while the lock keeps returning entries and ends
            // at navigateTo once the local store is empty.
            if (response?.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                DBUtility.deleteUnlockHistory()
                Handler().postDelayed(
                    { getLockHistoryAPICall(item, 0) }, 5000
                )
            } else {
                myProgressDialog.dismissDialog()
                APIHandler.apiErrorHandler(
                    this,
                    response.body()?.status!!,
                    response.body()?.msg!!
                )
                // A failed status still leaves this screen after the error handler runs.
                navigateTo(item)
            }
        } else {
            if (response.isSuccessful) {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
            }
            myProgressDialog.dismissDialog()
            navigateTo(item)
        }
    }

    @SuppressLint("CheckResult")
    private fun ipVerifyAPICall(item: LockItem, device: Device) {
        APIHandler.errorApiCall = false
        val mApiInterface: APIRequest
        mApiInterface =
            APIFactory.builder.client(APIFactory.ikeyHttpClient)
                .baseUrl(APIConstants.BASE_URL_iKEY).build()
                .create(APIRequest::class.java)
        val observable = mApiInterface.verify(
            APIHandler.ipVerifyRequest()
        )
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(
                {
                    ipVerifySuccessResponse(it, item, device)
                },
                {
                    // Fall back to the second found device, once
                    if (networkDeviceListFound!!.size > 1 && device !== networkDeviceListFound!![1]) {
                        APIConstants.BASE_URL_iKEY = Utility.setIpToURL(networkDeviceListFound!![1].ip)
                        ipVerifyAPICall(lockitem!!, networkDeviceListFound!![1])
                    } else {
                        myProgressDialog.dismissDialog()
                        Utility.showPop(
                            this,
                            1,
                            applicationContext.getString(R.string.not_found_device),
                            applicationContext.getString(R.string.txt_not_found_device),
                            null,
                            null
                        )
                    }
                }
            )
    }

    /**
     * Both branches store the device's MAC on lockitem and continue to the server date-time. The
     * only difference is that the verify token is saved only on a 200.
     */
    private fun ipVerifySuccessResponse(
        response: Response<CommonResponse>,
        item: LockItem,
        device: Device
    ) {
        if (response.code() == 200) {
            response?.body()?.let { response?.body()?.let { response?.body()?.token?.let { it1 -> MySession(this).saveVerifyToken(it1) } } }

            lockitem!!.macaddress = device.mac
            // The dialog is dismissed here because getCurrentDateTimeAPICall opens its own.
            myProgressDialog.dismissDialog()
            getCurrentDateTimeAPICall(lockitem!!)
        } else {
            lockitem!!.macaddress = device.mac
            myProgressDialog.dismissDialog()
            getCurrentDateTimeAPICall(lockitem!!)
        }
    }

    /**
     * Chooses the destination from navigationFrom. ADD_LOCK goes to fingerprint naming with a
     * count of 1, SHARED_LOCK_LIST goes to the shared lock detail with sharedLockitem, and
     * anything else goes to the lock detail with the static lockitem. Every branch then finishes
     * Config.storeActivity, which onResume set to this activity.
     */
    private fun navigateTo(item: LockItem) {
        if (navigationFrom == NavigationFrom.ADD_LOCK) {
            // The ADD_LOCK branch passes the item argument, while the last branch passes the
            // static lockitem.
            startActivity(
                Intent(this@ConnectWifiToAddFPActivity, AddFPNameActivity::class.java)
                    .putExtra("navigationFrom", NavigationFrom.ADD_LOCK)
                    .putExtra("lockItem", item)
                    .putExtra("totalfingercount", 1)
            )
            if (Config.storeActivity != null) {
                Config.storeActivity!!.finish()
            }
        } else if (navigationFrom == NavigationFrom.SHARED_LOCK_LIST) {
            startActivity(
                Intent(
                    this@ConnectWifiToAddFPActivity,
                    SharedLockDetailActivity::class.java
                )
                    .putExtra("navigationFrom", NavigationFrom.SHARED_LOCK_LIST)
                    .putExtra("sharedLockItem", sharedLockitem)
            )
            if (Config.storeActivity != null) {
                Config.storeActivity!!.finish()
            }
        } else {
            startActivity(
                Intent(
                    this@ConnectWifiToAddFPActivity,
                    LockDetailActivity::class.java
                )
                    .putExtra("navigationFrom", NavigationFrom.PRODUCT_LIST)
                    .putExtra("lockItem", lockitem)
            )
            if (Config.storeActivity != null) {
                Config.storeActivity!!.finish()
            }
        }
    }
}

/*
 * Shows a lock's settings screen with its picture, battery level and two alert switches, and keeps
 * the alert setting in step with the server. The alert setting is a string of digit characters
 * stored as the session's alertID: the first is the battery alert, the second is vibration, and an
 * optional third is live history. onCreate reads the intent extras, binds the layout and makes
 * sure a local settings row exists; onStart then loads alertID into the switches and state fields
 * before it attaches their listeners. A toggle sends a new code; on success the code is saved
 * locally, and a battery change also refetches lock details to refresh the level.
 */
package com.sylarix.lock

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.app.scriptassist.database.DBUtility
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.databinding.ActivityLockSettingBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.model.LockSetting
import com.sylarix.lock.viewmodel.LockSettingVM
import com.sylarix.session.MySession
import com.sylarix.util.GlideApp
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class LockSettingActivity : AppCompatActivity() {
  /**
   * Assigned in bindView, which must run before onStart reads binding.lockItem.
   */
  lateinit var binding:ActivityLockSettingBinding
    var lockSettingVM: LockSettingVM? = null
    var navigationFrom:NavigationFrom=NavigationFrom.NONE
    var lockItem: LockItem =LockItem()
    var myProgressDialog: MyProgressDialog = MyProgressDialog()
    /**
     * These three states are joined into the code sent by addAlertAPICall; for example, battery 1,
     * vibration 0 and live history 1 give "101".
     */
    var batteryState:Int? = 0
    var vibrationState:Int?= 0
    var liveHistoryState:Int?= 0
    /**
     * Holds the last code built for sending, and alertAPIResponse reads it again once the request
     * returns.
     */
    var globalState:String?=null
    /**
     * Only the battery switch sets this flag. After a successful alert post it makes the flow
     * fetch lock details, and lockDetailSuccessResponse clears it.
     */
    var isBatteryStatusUpdate:Boolean=false
    private lateinit var batterySwitch: Switch
    private lateinit var vibrateSwitch: Switch
    private val disposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        // Must come before bindView so that the binding gets the lockItem from the extras rather
        // than the default LockItem.
        getIntentData()
        bindView()
        // These lookups only work after bindView has set the content view.
        batterySwitch = findViewById(R.id.switch_battery)
        vibrateSwitch = findViewById(R.id.switch_vibrator)
        // The lock's local settings row, which the settings screens update, starts here.
        if (DBUtility.getLockSettings(lockItem.lockuserid) == null) {
            // The row is created only when none exists, seeded with the session alertID and the
            // lock's home network SSID and password; an existing row is left as it is.
            DBUtility.initialLockSetting(LockSetting(lockItem.lockuserid, MySession(this).alertID, "",
                lockItem.homenetworkssid, lockItem.homenetworkpassword))
        }
    }

    override fun onDestroy() {
        // Disposing pending requests keeps their callbacks from touching views after the activity
        // is gone.
        disposables.clear()
        lockSettingVM?.firmwareTimer?.cancel()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val alertID = MySession(this).alertID
        // The listeners are detached while the saved state is restored, so setting isChecked below
        // does not fire addAlertAPICall; they are attached again further down.
        batterySwitch.setOnCheckedChangeListener(null)
        vibrateSwitch.setOnCheckedChangeListener(null)
        if(!alertID.isNullOrEmpty()){
           // Alert setting digits: battery, vibration and optionally live history
           val alertChars = alertID!!.toCharArray()
           // A character other than "1" or "0" leaves that switch and its state unchanged. Reading
           // index 1 needs alertID to have at least two characters.
           when(alertChars[0].toString()){
               "1"->{
                   batterySwitch.isChecked=true
                   batteryState=1
               }
               "0"->{
                   batterySwitch.isChecked=false
                   batteryState=0
               }
           }
           when(alertChars[1].toString()){
               "1"->{
                   vibrateSwitch.isChecked=true
                   vibrationState=1
               }
               "0"->{
                   vibrateSwitch.isChecked=false
                   vibrationState=0
               }
           }
           // For "101", liveHistoryState becomes 1; a two-character code keeps the earlier value,
           // which starts at 0.
           if(alertChars.size==3){
               liveHistoryState=alertChars[2].toString().toInt()
           }
        }
        batterySwitch.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                batteryState=1
            }else{
                batteryState=0
            }
            // Marks this as a battery change, so a successful post is followed by
            // lockDetailAPICall.
            isBatteryStatusUpdate=true
            addAlertAPICall()
        }
        vibrateSwitch.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                vibrationState=1
                // The popup's confirm and cancel runnables do nothing, and the request below is
                // sent whatever the user picks.
                Utility.showPop(
                    this@LockSettingActivity, 0, "Info",
                    "Please ensure that you add numbers to receive the call alerts, by entering into Account settings >> impact alert contacts >> Add numbers",
                    confirm,
                    cancel,
                    false
                )
            }else{
                vibrationState=0
            }
            addAlertAPICall()
        }

        if (!binding.lockItem?.lockpic.isNullOrEmpty()) {
            GlideApp.with(this@LockSettingActivity)
                .load(APIConstants.IMAGE_BASE_URL + binding.lockItem!!.lockpic)
                .placeholder(R.drawable.ic_profile_avatar)
                .error(R.drawable.ic_profile_avatar).into(binding.image)
        }
        var batteryTextView:TextView=findViewById(R.id.tv_lock_battery_lvl)
        batteryTextView.setText("Battery level " +MySession(this).batteryLevel  + "%")

        // The stored level must be a whole number string for Integer.valueOf, and the bar's range
        // is reset to 0..100 before the progress is set.
        if(MySession(this).batteryLevel!=""){
            findViewById<SeekBar>(R.id.seek_battery).setMax(0)
            findViewById<SeekBar>(R.id.seek_battery).setMax(100)
            findViewById<SeekBar>(R.id.seek_battery).setProgress(Integer.valueOf(MySession(this).batteryLevel))
        }

        updateBatteryStatus()


    }

    /**
     * @desc Data binding method
     */
    private fun bindView() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_lock_setting
        )
        lockSettingVM=LockSettingVM(this)
        binding.lockSettingVM=lockSettingVM
        binding.lockItem=lockItem
    }

    /**
     * @desc This method use for get intent data
     */
    private fun getIntentData() {
        var getBundle: Bundle? = intent.extras
        if (getBundle != null) {
            if (getBundle!!.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = getBundle!!.getSerializable("navigationFrom") as NavigationFrom
            }
            if (getBundle!!.getSerializable("lockItem") is LockItem) {
                lockItem = getBundle!!.getSerializable("lockItem") as LockItem
            }
        }
    }

    internal var confirm: Runnable = Runnable {
    }

    internal var cancel: Runnable = Runnable {
    }

    /**
     * Shows the "on" indicator layout when the first alert digit is "1" and the "off" layout for
     * any other character; an empty alertID leaves both layouts as they are.
     */
    private fun updateBatteryStatus(){
        val alertID = MySession(this).alertID
        if(!alertID.isNullOrEmpty()){
            val alertChars = alertID!!.toCharArray()
            when(alertChars[0].toString()){
                "1"->{
                    findViewById<LinearLayout>(R.id.ll_battery_indicator_off)!!.visibility=View.GONE
                    findViewById<LinearLayout>(R.id.ll_battery_indicator)!!.visibility=View.VISIBLE
                }
                else->{
                    findViewById<LinearLayout>(R.id.ll_battery_indicator_off)!!.visibility=View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_battery_indicator)!!.visibility=View.GONE
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun addAlertAPICall(){
        if(Utility.isInternetAvailable(this@LockSettingActivity)){
            // Both switch states are only ever 0 or 1, so one of the four branches is taken, and
            // liveHistoryState is appended as a digit; battery 0, vibration 1 and live history 0
            // give "010". The else branch keeps the previous code.
            globalState=when{
                batteryState==1 && vibrationState==1->{
                    "11"+liveHistoryState
                }
                batteryState==1 && vibrationState==0->{
                    "10"+liveHistoryState
                }
                batteryState==0 && vibrationState==1->{
                    "01"+liveHistoryState
                }
                batteryState==0 && vibrationState==0->{
                    "00"+liveHistoryState
                }
                else->{
                    globalState
                }
            }

            // The dialog stays open through the whole chain; the error handlers, alertAPIResponse
            // or lockDetailSuccessResponse dismiss it.
            myProgressDialog.progressDialog(
                this,
                resources.getString(R.string.loading),
                true
            )
            APIHandler.errorApiCall = false
            // The request runs on the IO scheduler and its result comes back on the main thread,
            // so the handlers can update views and session values.
            disposables.add(APIFactory.builder.client(APIFactory.ikeyHttpClient)
                .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
                .alert(APIHandler.alertRequest(globalState))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { result -> alertAPIResponse(result) },
                    { error ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(
                            error,
                            this
                        )
                    }))
        }else{
            @Suppress("LocalVariableName") val SERVER_MESSAGE = resources.getString(R.string.internet_check_validation)
            Utility.showInternetCheckToast(this, SERVER_MESSAGE)
        }
    }

    private fun alertAPIResponse(response: Response<CommonResponse>) {
        // An update counts only when the HTTP code is 200 and the body's status_2 is "Success".
        if (response.code() == 200) {
            if (response.body()?.status_2 == "Success") {
                DBUtility.updateAlertLockSetting(globalState,lockItem.lockuserid)
                MySession(this).alertID= globalState!!
                // For a battery change the dialog stays open and lockDetailAPICall takes it over
                // with a new message.
                if(isBatteryStatusUpdate){
                    lockDetailAPICall()
                }else{
                    myProgressDialog.dismissDialog()
                }

                Utility.showSnackBar(
                    this,
                    response.body()?.status_2!!,
                    SnackBarEnum.SUCCESS
                )
            }
            else {
                myProgressDialog.dismissDialog()
                Utility.showSnackBar(
                    this,
                    response.body()?.status_2!!,
                    SnackBarEnum.ERROR
                )
            }
        } else {
            myProgressDialog.dismissDialog()
            // A successful code other than 200 shows the body's status text; a failed code shows
            // "Failed".
            if (response.isSuccessful) {
                Utility.showSnackBar(
                    this,
                    response.body()?.status_2!!,
                    SnackBarEnum.ERROR
                )
            }
            else{
                Utility.showSnackBar(
                        this,
                        "Failed",
                        SnackBarEnum.ERROR
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun lockDetailAPICall(){
        // Changes the message of the dialog already open from addAlertAPICall instead of opening a
        // new one.
        myProgressDialog.progressDialogMessageUpdate(this,resources.getString(R.string.update_battery_status))

        APIHandler.errorApiCall = false
        disposables.add(APIFactory.builder.client(APIFactory.ikeyHttpClient)
                .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
                .lockdetails(APIHandler.lockDetailRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { result -> lockDetailSuccessResponse(result) },
                        { error ->
                            myProgressDialog.dismissDialog()
                            APIHandler.apiFailure(
                                    error,
                                    this@LockSettingActivity
                            )
                        }))
    }

    @SuppressLint("SetTextI18n")
    private fun lockDetailSuccessResponse(response: Response<CommonResponse>) {
        // The dialog is dismissed and the flag reset whatever the result, so a later
        // vibration-only change does not trigger another details fetch.
        myProgressDialog.dismissDialog()
        isBatteryStatusUpdate=false
        if (response.code() == 200) {
            var battery= response.body()?.batteryLevel!!
            var alert= response.body()?.alert!!
            // The server's alert value replaces the session alertID, so updateBatteryStatus below
            // shows the server's state rather than the code just sent.
            MySession(this).alertID= alert
            // The numeric level is kept as a string, which the check below and Integer.valueOf
            // then read back.
            MySession(this).batteryLevel= ""+battery
            if(MySession(this).batteryLevel!=""){
                var batteryTextView:TextView=findViewById(R.id.tv_lock_battery_lvl)
                batteryTextView.setText("Battery level " +MySession(this).batteryLevel  + "%")
                findViewById<SeekBar>(R.id.seek_battery).setMax(0)
                findViewById<SeekBar>(R.id.seek_battery).setMax(100)
                findViewById<SeekBar>(R.id.seek_battery).setProgress(Integer.valueOf(MySession(this).batteryLevel))
            }

            updateBatteryStatus()

        } else {
            // Both branches show the same error message.
            if (response.isSuccessful) {
                Utility.showSnackBar(this, "Lock detail error", SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(this, "Lock detail error", SnackBarEnum.ERROR)
            }
        }
    }
}

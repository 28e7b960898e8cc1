/*
 * Drives the Wi-Fi lock setup screen for the WifiLockSetting activity, which it holds and uses for
 * every view, dialog and navigation step. A tap on Yes first requires the blue-blinking checkbox
 * to be ticked. It then either opens the connection page or shows a dialog whose action starts the
 * WifiConnection activity with the lock's network or the user's network. The setup requests run as
 * a chain: verify, then network settings (only when the user's SSID and key are both non-empty),
 * then hotspot SSID, then configure. Each step starts the next one from its success handler. One
 * progress dialog spans the whole chain: the verify step opens it, later steps only change its
 * message, and any failure or the configure response dismisses it.
 */
package com.sylarix.lock.viewmodel

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.CheckBox
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.WifiLockSetting
import com.sylarix.lock.model.LockItem
import com.sylarix.session.MySession
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import com.sylarix.wificonnect.WifiConnection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Keeps no screen state of its own apart from the progress dialog and getDataTime. Flags such as
 * isNowConnectWithLock live on the activity, so they survive between taps on this model.
 */
class WifiLockSettingVM(var wifiLockSetting: WifiLockSetting) {

    /**
     * Shared by all four request steps. addVerifyAPICall creates it, so the message updates in
     * later steps assume verify has already run.
     */
    var myProgressDialog = MyProgressDialog()
    /**
     * Passed unchanged into the verify request. Nothing in this class assigns it, so it is null
     * unless a caller sets it first.
     */
    var getDataTime: String? = null

    /**
     * Hides the soft keyboard before finishing so it does not stay open over the previous screen.
     */
    fun onClickBack(view: View) {
        Utility.hideKeyboard(wifiLockSetting)
        wifiLockSetting.finish()
    }

    //On Click NO
    fun onClickNo(view: View) {
        // Behaves exactly like back: it closes the screen without changing any flags.
        Utility.hideKeyboard(wifiLockSetting)
        wifiLockSetting.finish()
    }

    //On Click Yes
    fun onClickYes(view: View) {
        // Nothing happens beyond a toast unless the user confirms the blue blinking light. After
        // that the choice depends on navigationFrom and the activity's two connection flags.
        Utility.hideKeyboard(wifiLockSetting)
        val isLockBlueBlinking = wifiLockSetting.findViewById<CheckBox>(R.id.cb_is_blue_blinking)
        if (isLockBlueBlinking.isChecked) {
            // In the hotspot-setting flow only isNowConnectWithLock matters. In every other flow
            // both flags are checked together.
            if (wifiLockSetting.navigationFrom == NavigationFrom.HOT_SPOT_SETTING) {
                // Now Connect with Lock - Yes
                if (wifiLockSetting.isNowConnectWithLock) {
                    // A lock already marked for reconfiguration opens the connection page as
                    // CONNECTION_OPTION. Otherwise it opens as ADD_LOCK. Both cases pass the same
                    // lock item and null for the two middle arguments.
                    if (wifiLockSetting.lockItem.isLockConnectionReConfigure) {
                        Utility.navigateToConnectionPage(
                                wifiLockSetting,
                                wifiLockSetting.lockItem, null, null, NavigationFrom.CONNECTION_OPTION
                        )
                    } else {
                        Utility.navigateToConnectionPage(wifiLockSetting,
                                wifiLockSetting.lockItem, null, null, NavigationFrom.ADD_LOCK
                        )
                    }
                } else {
                    // The phone is not yet on the lock's network, so the user is asked to join the
                    // lock SSID. Join runs ok, which starts WifiConnection with the lock's
                    // credentials.
                    Utility.showPop(
                            wifiLockSetting, 0,
                            "",
                            "\"" + "Aran" + "\"" + " wants to join Wi-Fi network " + "\"" + wifiLockSetting.lockItem.ssid + "\"?",
                            "Join",
                            "Cancel",
                            ok, cancel
                    )
                }
            } else {
                // Now Connect with Lock - No, Now Connect with Wi-Fi - No
                if (!wifiLockSetting.isNowConnectWithLock && !wifiLockSetting.isNowConnectWithWifi) {
                    // Both flags false is the starting state, where the phone first has to join
                    // the lock's own network.
                    Utility.showPop(
                            wifiLockSetting,
                            0,
                            "",
                            "\"" + "Aran" + "\"" + " wants to join Wi-Fi network " + "\"" + wifiLockSetting.lockItem.ssid + "\"?",
                            "Join",
                            "Cancel",
                            ok,
                            cancel
                    )
                } else {
                    // Any other flag combination is turned into lock=false, wifi=true before the
                    // dialog is shown. Example: lock=true, wifi=false becomes false/true, and the
                    // dialog asks to switch to getSSID. Another tap then takes this same branch
                    // again, because wifi stays true.
                    wifiLockSetting.isNowConnectWithLock = false
                    wifiLockSetting.isNowConnectWithWifi = true
                    Utility.showPop(
                            wifiLockSetting,
                            0,
                            "Note",
                            "You need to change your connection with - " + wifiLockSetting.getSSID,
                            connectToWifi, cancel
                    )
                }
            }
        } else {
            Utility.showToast(wifiLockSetting, "Please check your lock!")
        }

    }

    @SuppressLint("CheckResult")
    fun addVerifyAPICall(lockItem: LockItem, encKey: String, nxtSSISPwd: String, flag: Int) {
        // The final true argument is passed to MyProgressDialog as given. This dialog stays on
        // screen through the following requests until a handler dismisses it.
        myProgressDialog.progressDialog(
                wifiLockSetting,
                wifiLockSetting.getString(R.string.txt_verifying),
                true
        )

        // Cleared before every request in this class, just before the observable is built.
        APIHandler.isErrorApiCall = false
        // The lockItem and flag arguments are not part of the request. They are only handed to the
        // response handler, where flag arrives as navigationFrom.
        val observable = APIFactory.builder.client(APIFactory.ikeyHttpClient).baseUrl(APIConstants.BASE_URL_iKEY).build()
                .create(APIRequest::class.java).verify(APIHandler.verifyRequest(encKey, flag, nxtSSISPwd, getDataTime))

        // The request runs on the IO scheduler and its results arrive on the main thread, so the
        // handlers can touch views directly. The subscription is not kept, hence the CheckResult
        // suppression.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    addVerifySuccessResponse(it, lockItem, flag)
                }, {
                    // On a transport or parsing error the dialog is closed first, then
                    // APIHandler.apiFailure handles the rest, so the chain stops here.
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, wifiLockSetting)
                })
    }

    //Get success response of Verify
    private fun addVerifySuccessResponse(response: Response<CommonResponse>, lockItem: LockItem, navigationFrom: Int) {
        // The chain continues only when the HTTP code is exactly 200 and status_2 equals
        // "Success". Every other case ends the chain with the same "Verify failed" message.
        if (response.code() == 200) {
            if (response.body()?.status_2 == "Success") {
                response.body()?.let {
                    // The token is stored only when the response carries one. A success without a
                    // token still continues the chain.
                    it.token?.let {it1-> MySession(wifiLockSetting).saveVerifyToken(it1) }
                }

                val ssid = wifiLockSetting.getSSID
                val ssidPass = wifiLockSetting.getSSIDKey

                // Example: SSID "Home" with key "pw" goes through network settings first. An empty
                // or null value in either one skips straight to the hotspot step.
                if (!ssid.isNullOrEmpty() && !ssidPass.isNullOrEmpty()) {
                    addNetworkSettingsAPICall(ssid, ssidPass)
                } else {
                    addHotSpotSSIDAPICall()
                }

            } else {
                myProgressDialog.dismissDialog()

                Utility.showSnackBar(wifiLockSetting, "Verify failed", SnackBarEnum.ERROR)
            }

        } else {
            myProgressDialog.dismissDialog()
            Utility.showSnackBar(wifiLockSetting, "Verify failed", SnackBarEnum.ERROR)
        }
    }

    @SuppressLint("CheckResult")
    fun addNetworkSettingsAPICall(ssid: String, ssidKey: String) {
        // Reuses the dialog opened by verify and only replaces its text.
        myProgressDialog.progressDialogMessageUpdate(wifiLockSetting, "Updating wifi details")

        APIHandler.isErrorApiCall = false
        val observable = APIFactory.builder.client(APIFactory.ikeyHttpClient).baseUrl(APIConstants.BASE_URL_iKEY).build()
                .create(APIRequest::class.java).stassid(APIHandler.networkSettingRequest(ssid, ssidKey))

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    addNetworkSettingsSuccessResponse(it)
                }, {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, wifiLockSetting)
                })
    }

    //Get success response of StaAssid
    private fun addNetworkSettingsSuccessResponse(response: Response<CommonResponse>) {
        // A 200 response with "Success" moves on to the hotspot step. Any other status_2 text is
        // shown to the user as the error.
        if (response.code() == 200) {
            if (response.body()?.status_2 == "Success") {
                addHotSpotSSIDAPICall()
            } else {
                myProgressDialog.dismissDialog()
                Utility.showSnackBar(wifiLockSetting, response.body()?.status_2 ?: throw NullPointerException(), SnackBarEnum.ERROR)
            }
        } else {
            myProgressDialog.dismissDialog()
            // isSuccessful covers all 2xx codes, so for example a 204 shows the body's error
            // field, while 4xx and 5xx codes show the generic "Failed".
            if (response.isSuccessful) {
                Utility.showSnackBar(wifiLockSetting, response.body()?.error ?: throw NullPointerException(), SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(wifiLockSetting, "Failed", SnackBarEnum.ERROR)
            }

        }
    }

    @SuppressLint("CheckResult")
    fun addHotSpotSSIDAPICall() {
        myProgressDialog.progressDialogMessageUpdate(wifiLockSetting, "Updating hotspot details")

        APIHandler.isErrorApiCall = false
        // The hotspot name and password come from the lock item, not from the network the user
        // entered.
        val observable = APIFactory.builder.client(APIFactory.ikeyHttpClient).baseUrl(APIConstants.BASE_URL_iKEY).build()
                .create(APIRequest::class.java).ssid(APIHandler.setHotspotRequest(wifiLockSetting.lockItem.myhotspotname, wifiLockSetting.lockItem.myhotspotpwd))
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    addHotSpotSSIDSuccessResponse(it)
                }, {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, wifiLockSetting)
                })
    }

    //Get success response of SSID
    private fun addHotSpotSSIDSuccessResponse(response: Response<CommonResponse>) {
        if (response.code() == 200) {
            if (response.body()?.status_2 == "Success") {
                // The success text shown is status_2 itself, which at this point is "Success".
                Utility.showSnackBar(
                        wifiLockSetting,
                        response.body()?.status_2 ?: throw NullPointerException(),
                        SnackBarEnum.SUCCESS
                )
                val ssid = wifiLockSetting.getSSID
                val ssidPass = wifiLockSetting.getSSIDKey
                // Uses the same test as the verify step: "false" when the user's SSID and key were
                // both sent, "true" when they were skipped. The value goes to the configure
                // request as a string.
                if (!ssid.isNullOrEmpty() && !ssidPass.isNullOrEmpty()) {
                    configureAPICall("false")
                } else {
                    configureAPICall("true")
                }
            } else {
                myProgressDialog.dismissDialog()
                Utility.showSnackBar(
                        wifiLockSetting,
                        response.body()?.status_2 ?: throw NullPointerException(),
                        SnackBarEnum.ERROR
                )

            }

        } else {
            myProgressDialog.dismissDialog()
            if (response.isSuccessful) {
                Utility.showSnackBar(wifiLockSetting, response.body()?.error ?: throw NullPointerException(), SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(wifiLockSetting, "Failed", SnackBarEnum.ERROR)
            }

        }
    }


    //API Call - Configure
    @SuppressLint("CheckResult")
    fun configureAPICall(getAvailableConnection: String) {
        myProgressDialog.progressDialogMessageUpdate(wifiLockSetting, "Configuring..")

        APIHandler.isErrorApiCall = false
        val observable = APIFactory.builder.client(APIFactory.ikeyHttpClient).baseUrl(APIConstants.BASE_URL_iKEY).build()
                .create(APIRequest::class.java).configure(APIHandler.setConfigureRequest(getAvailableConnection))
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    configureSuccessResponse(it)
                }, {
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(it, wifiLockSetting)

                })
    }

    //Get Success Response of Configure
    private fun configureSuccessResponse(response: Response<CommonResponse>) {
        // Dismissed first because configure is the last step, so the dialog closes whichever
        // branch follows.
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            if (response.body()?.status_2 == "Success") {
                // Setting this flag means a later tap on Yes in the hotspot flow opens the
                // connection page.
                wifiLockSetting.isNowConnectWithLock = true
                Utility.showSnackBar(wifiLockSetting, "Lock configuration is completed", SnackBarEnum.SUCCESS)
                try {
                    // On API 29 and above the process binding is cleared first, then the network
                    // callback is unregistered. Any exception is caught and logged so the screen
                    // updates below still run.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        WifiConnection.conManager.bindProcessToNetwork(null)
                    }
                    WifiConnection.conManager.unregisterNetworkCallback(WifiConnection.conManagerCallBack)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.e("ConMgrError", "${Unit}")
                }
                // The hotspot flow shows the red alert row and resets the checkbox to ask about a
                // stable blue light. It dims and disables Yes, then tells the user to switch from
                // Wi-Fi to the mobile hotspot.
                if (wifiLockSetting.navigationFrom == NavigationFrom.HOT_SPOT_SETTING) {
                    wifiLockSetting.binding.trRedIndicationAlert.visibility = View.VISIBLE
                    wifiLockSetting.binding.cbIsBlueBlinking.isChecked = false
                    wifiLockSetting.binding.cbIsBlueBlinking.text = "Do you See a stable blue light?"
                    wifiLockSetting.binding.btnWifiLockYes.alpha = 0.5f
                    wifiLockSetting.binding.btnWifiLockYes.isEnabled = false
                    Utility.showPop(
                            wifiLockSetting, 0,
                            "Aran",
                            "Turn off you mobile Wifi, then turn on your mobile Hotspot",
                            turnOnHotSpot, null
                    )
                } else {
                    // Other flows reset the same checkbox and Yes button but switch the tutorial
                    // animation instead of showing the alert row and the dialog.
                    wifiLockSetting.binding.cbIsBlueBlinking.isChecked = false
                    wifiLockSetting.binding.gifTutorial.setImageResource(R.drawable.gif_stable_blue)
                    wifiLockSetting.binding.cbIsBlueBlinking.text = "Do you See a stable blue light?"
                    wifiLockSetting.binding.btnWifiLockYes.alpha = 0.5f
                    wifiLockSetting.binding.btnWifiLockYes.isEnabled = false
                }
            } else {
                myProgressDialog.dismissDialog()
                Utility.showSnackBar(
                        wifiLockSetting,
                        response.body()?.status_2 ?: throw NullPointerException(),
                        SnackBarEnum.ERROR
                )
            }

        } else {
            myProgressDialog.dismissDialog()
            if (response.isSuccessful) {
                Utility.showSnackBar(wifiLockSetting, response.body()?.error ?: throw NullPointerException(), SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(wifiLockSetting, "Failed", SnackBarEnum.ERROR)
            }

        }
    }

    //Dialog OK
    private val ok = Runnable {
        // The lock's SSID and key are passed with fixed suffixes appended exactly as written here.
        // The key's suffix starts with a space, but the SSID's does not.
        val intent = Intent(wifiLockSetting, WifiConnection::class.java)
        intent.putExtra("navigationFrom", NavigationFrom.WIFI_LOCK_SETTING)
        intent.putExtra("isLockConnection", "1")
        intent.putExtra("wifi_ssid", wifiLockSetting.lockItem.ssid + "*#")
        intent.putExtra("wifi_key", wifiLockSetting.lockItem.ssidkey + " *#")
        wifiLockSetting.startActivity(intent)
    }

    //Connect To Wifi
    private val connectToWifi = Runnable {
        // Unlike ok, this sends the user's own network values from the activity, with no suffix
        // added.
        val intent = Intent(wifiLockSetting, WifiConnection::class.java)
        intent.putExtra("navigationFrom", NavigationFrom.WIFI_LOCK_SETTING)
        intent.putExtra("isLockConnection", "1")
        intent.putExtra("wifi_ssid", wifiLockSetting.getSSID)
        intent.putExtra("wifi_key", wifiLockSetting.getSSIDKey)
        wifiLockSetting.startActivity(intent)
    }

    //Dialog Cancel
    private val cancel = Runnable {

    }

    private val turnOnHotSpot = Runnable {

    }
}

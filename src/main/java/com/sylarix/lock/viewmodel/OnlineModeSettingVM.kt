/*
 * Edits a network name and password on a settings screen whose behaviour depends on the activity's
 * mode string: Wi-Fi setting, home network setting or hotspot. Submit first checks both fields. In
 * Wi-Fi mode it asks through a popup whether to join and then opens WifiConnection. In the other
 * modes it posts to the device endpoint (BASE_URL_iKEY) when Config.isiKeyVerifyDone is "true",
 * and otherwise goes to MainActivity. A successful home-network post writes to the local database
 * and chains a second request to BASE_URL, while a successful hotspot post saves to MySession.
 * Every request shares one progress dialog, shown before it starts and dismissed in each result
 * handler.
 */
package com.sylarix.lock.viewmodel

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.app.scriptassist.database.DBUtility
import com.google.android.material.textfield.TextInputEditText
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.OnlineModeSettingActivity
import com.sylarix.lock.WifiLockSetting
import com.sylarix.session.MySession
import com.sylarix.tab.MainActivity
import com.sylarix.util.Config
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import com.sylarix.wificonnect.WifiConnection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Field values are read from activity.binding each time they are needed, so the success handlers
 * store whatever text the fields hold when the response arrives.
 */
class OnlineModeSettingVM(var activity: OnlineModeSettingActivity) {
    /**
     * Shared by all three requests, and every success and error callback dismisses it first.
     */
    var myProgressDialog = MyProgressDialog()

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    /**
     * Fills the network name field with the connected network's name from the pair returned by
     * getConnectedWifiNameAndStatus, where first is the connected flag and second is the name. The
     * call is made twice, and the name comes from the second result.
     */
    fun onClickResetWifi(view: View) {
        if (Utility.getConnectedWifiNameAndStatus().first) {
            val pair = Utility.getConnectedWifiNameAndStatus()
            val networkName =
                activity.findViewById<TextInputEditText>(R.id.network_name)
            networkName.setText(pair.second)

            Utility.showSnackBar(activity, activity.getString(R.string.msg_wifi_name_update_success), SnackBarEnum.SUCCESS)
        } else {
            Utility.showSnackBar(activity, activity.getString(R.string.msg_wifi_name_update_off), SnackBarEnum.WARNING)
        }
    }

    fun onClickSubmit(view: View) {
        Utility.hideKeyboard(activity)
        if (isAllFieldValid()) {
            // Mode checks compare against string resources, so mode must equal the resource text
            // exactly or no branch matches.
            if (activity.mode == activity.getString(R.string.title_wifi_setting)) {
                // The ok and cancel Runnables are passed after the "Join" and "Cancel" labels. The
                // prompt shows the network field's text as typed.
                Utility.showPop(activity,
                    4,
                    "","\"${"Doorkeep"}\" wants to join Wi-Fi network \"${activity.binding.networkName.text}\"?",
                    "Join", "Cancel", ok, cancel);
            } else {
                // This is a string comparison, so any value other than "true" sends the user to
                // MainActivity and closes this screen without a request.
                if (Config.isiKeyVerifyDone == "true") {
                    if (activity.mode == activity.getString(R.string.title_network_setting)) {
                        addNetworkSettingsAPICall()
                    } else if (activity.mode == activity.getString(R.string.title_set_hotspot)) {
                        addHotSpotSSIDAPICall()
                    }
                } else {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
            }
        }
    }

    /**
     * Passes the untrimmed field text to WifiConnection, whereas the API calls trim it first.
     * isLockConnection is sent as the string "0".
     */
    private val ok = Runnable {
        activity.startActivity(Intent(activity, WifiConnection::class.java).apply {
            putExtra("navigationFrom", NavigationFrom.ONLINE_MODE_SETTING)
            putExtra("isLockConnection", "0")
            putExtra("wifi_ssid", activity.binding.networkName.text.toString())
            putExtra("wifi_key", activity.binding.ssidPassword.text.toString())
        })
    }
    /**
     * Runs nothing.
     */
    private val cancel = Runnable {

    }

    /**
     * Checks the trimmed name first and then the trimmed password, and fails on the first empty
     * one. For example, a name of "  " trims to "" and returns false with the home-network message
     * in network mode. In Wi-Fi mode neither message branch matches, so false is returned with no
     * snackbar.
     */
    private fun isAllFieldValid(): Boolean {
        if (activity.binding.networkName.text.toString().trim().isEmpty()) {
            if (activity.mode == activity.getString(R.string.title_network_setting))
                Utility.showSnackBar(activity,
                    activity.getString(R.string.please_enter_new_home_network),
                    SnackBarEnum.ERROR)
            else if (activity.mode == activity.getString(R.string.title_set_hotspot)) {
                Utility.showSnackBar(activity,
                    activity.getString(R.string.please_enter_new_hotspot_name),
                    SnackBarEnum.ERROR)
            }
            return false
        } else if (activity.binding.ssidPassword.text.toString().trim().isEmpty()) {
            if (activity.mode == activity.getString(R.string.title_network_setting))
                Utility.showSnackBar(activity,
                    activity.getString(R.string.please_enter_home_network_ssid_password),
                    SnackBarEnum.ERROR)
            else if (activity.mode == activity.getString(R.string.title_set_hotspot)) {
                Utility.showSnackBar(activity,
                    activity.getString(R.string.please_enter_new_hotspot_pwd),
                    SnackBarEnum.ERROR)
            }
            return false
        }

        return true
    }


    //region add network setting api call
    @SuppressLint("CheckResult")
    fun addNetworkSettingsAPICall() {
        // When offline, only a toast is shown and no dialog or request is started.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity,
                activity.resources.getString(R.string.loading), true)

            // The shared flag is reset to false before each request.
            APIHandler.errorApiCall = false
            // A new Retrofit service is built on every call, using the iKey client and base URL.
            val apiService =
                APIFactory.builder.client(APIFactory.ikeyHttpClient)
                    .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)


            // Requests run on the io scheduler, and results are observed on the main thread so the
            // handlers can update views and dialogs.
            val responseObservable = apiService.stassid(
                APIHandler.networkSettingRequest(
                    activity.binding.networkName.text.toString().trim(),
                    activity.binding.ssidPassword.text.toString().trim()
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

            // The returned Disposable is not kept, which is why the CheckResult lint warning is
            // suppressed.
            responseObservable.subscribe(Consumer { this.addNetworkSettingsSuccessResponse(it) },
                Consumer<Throwable> {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                })
        } else {
            Utility.showInternetCheckToast(activity,
                activity.resources.getString(R.string.internet_check_validation))
        }
    }

    /**
     * Success requires HTTP 200 and a status_2 of exactly "Success". Any other status_2 is shown
     * as an error. A 2xx code other than 200 shows body.error, and any non-2xx code shows
     * "Failed".
     */
    private fun addNetworkSettingsSuccessResponse(it: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        if (it.code() == 200) {
            if (it.body()?.status_2 == "Success") {
                activity.run {
                    // The local record is updated before the server call, so it keeps the new
                    // values even if that call fails.
                    DBUtility.updateNetworkLockSetting(binding.networkName.text.toString().trim(),
                        binding.ssidPassword.text.toString().trim(),
                        lockItem.lockuserid)

                    // Opens the progress dialog again right after it was dismissed at the top of
                    // this handler.
                    updateOnlineModeSettingAPICall(lockItem.lockuserid,
                        binding.networkName.text.toString().trim(),
                        binding.ssidPassword.text.toString().trim());
                }
                // The snackbar text is the status_2 value itself.
                Utility.showSnackBar(activity, it.body()?.status_2!!, SnackBarEnum.SUCCESS)
            } else {
                Utility.showSnackBar(activity, it.body()?.status_2!!, SnackBarEnum.ERROR)
            }
        } else {
            // isSuccessful is true for any 2xx code, so this branch covers codes such as 201.
            if (it.isSuccessful) {
                Utility.showSnackBar(activity, it.body()?.error!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }
    //endregion

    //region update online mode setting api call
    @SuppressLint("CheckResult")
    fun  updateOnlineModeSettingAPICall(
        lockuserid: String,
        network: String,
        networkssidpassword: String
    ) {
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity,
                activity.resources.getString(R.string.loading), true)

            APIHandler.errorApiCall = false
            val apiService =
                APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)


            // This request uses the plain httpClient and BASE_URL, not the iKey client.
            val responseObservable = apiService.updateHomeNetwork(
                APIHandler.updateOnlineModeSettingRequest(lockuserid, network, networkssidpassword))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

            // lockuserid is captured and passed to the handler, which needs it for the database
            // update.
            responseObservable.subscribe(
                Consumer<Response<CommonResponse>> {
                    this.updateOnlineModeSettingSuccessResponse(
                        it,
                        lockuserid
                    )
                },
                Consumer<Throwable> {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                })
        } else {
            Utility.showInternetCheckToast(activity,
                activity.resources.getString(R.string.internet_check_validation))
        }
    }

    /**
     * Success is judged by body.status equal to APIStatusCode.SUCCESS.statusCode, not by status_2.
     * In Wi-Fi mode it opens WifiLockSetting with the untrimmed fields and lockItem. Otherwise it
     * marks the lock's network state as sent and shows a snackbar that closes the activity.
     */
    private fun updateOnlineModeSettingSuccessResponse(
        response: Response<CommonResponse>,
        lockUserId: String
    ) {
        myProgressDialog.dismissDialog()

        if (response.code() == 200) {
            if (response.body() != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                if (activity.mode == activity.getString(R.string.title_wifi_setting)) {
                    activity.run {
                        startActivity(Intent(activity, WifiLockSetting::class.java).apply {
                            putExtra("navigationFrom", NavigationFrom.ONLINE_MODE_SETTING)
                            putExtra("wifi_ssid", binding.networkName.text.toString())
                            putExtra("wifi_key", binding.ssidPassword.text.toString())
                            putExtra("lockItem", lockItem)
                        })
                    }
                } else {
                    DBUtility.makeNetworkStateSentSetupUpdateAfterSuccess(lockUserId)
                    Utility.showSnackBarWithCloseActivity(activity,
                        response.body()?.msg!!, SnackBarEnum.SUCCESS, activity, null)
                }
            } else {
                // Any non-success status is passed with its msg to the shared API error handler.
                APIHandler.apiErrorHandler(activity,
                    response.body()?.status!!, response.body()?.msg!!)
            }
        } else {
            // Unlike the iKey handlers, a 2xx code other than 200 shows body.msg instead of
            // body.error.
            if (response.isSuccessful) {
                Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    //endregion

    //region set hotspot ssid api call
    @SuppressLint("CheckResult")
    fun addHotSpotSSIDAPICall() {
        // Uses the same pattern as the home-network call but sends a hotspot request to the ssid
        // endpoint of the iKey service.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity,
                activity.resources.getString(R.string.loading), true)

            APIHandler.errorApiCall = false
            val apiService =
                APIFactory.builder.client(APIFactory.ikeyHttpClient)
                    .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)


            val responseObservable = apiService.ssid(
                APIHandler.setHotspotRequest(
                    activity.binding.networkName.text.toString().trim(),
                    activity.binding.ssidPassword.text.toString().trim()
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

            responseObservable.subscribe(Consumer { this.addHotSpotSSIDSuccessResponse(it) },
                Consumer<Throwable> {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                })
        } else {
            Utility.showInternetCheckToast(activity,
                activity.resources.getString(R.string.internet_check_validation))
        }
    }

    /**
     * The result is classified the same way as in addNetworkSettingsSuccessResponse. On success
     * only the session is updated, with no database write and no follow-up request.
     */
    private fun addHotSpotSSIDSuccessResponse(it: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        if (it.code() == 200) {
            if (it.body()?.status_2 == "Success") {
                // The name and password are written through two separate MySession instances, each
                // built from the activity.
                val session = MySession(activity)
                session.hotSpotSSID = activity.binding.networkName.text.toString().trim()
                MySession(activity).hotSpotSSIDPwd = activity.binding.ssidPassword.text.toString().trim()

                Utility.showSnackBar(activity, it.body()?.status_2!!, SnackBarEnum.SUCCESS)
            } else {
                Utility.showSnackBar(activity, it.body()?.status_2!!, SnackBarEnum.ERROR)
            }
        } else {
            if (it.isSuccessful) {
                Utility.showSnackBar(activity, it.body()?.error!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }
    //endregion

}

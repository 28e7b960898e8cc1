/*
 * Lets the user enter a morse code for a lock, checks it, and submits it through two chained
 * network calls. Submit needs at least six trimmed characters. It then either calls the iKey
 * service or, when Config.isiKeyVerifyDone is not "true", opens MainActivity and finishes. A
 * "Success" status_2 from the first call stores the code locally and starts the second call to the
 * main base URL. A success status from the second call marks the local record updated and closes
 * the screen. Both calls share one progress dialog, shown before each request and dismissed in
 * each result or error handler.
 */
package com.sylarix.lock.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.databinding.ObservableBoolean

import com.app.scriptassist.database.DBUtility
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.AddMorseCodeActivity
import com.sylarix.tab.MainActivity
import com.sylarix.util.Config
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class AddMorseCodeVM(var activity: AddMorseCodeActivity) {

    /**
     * Observable so bound views follow the flags; each click handler below flips its own flag.
     */
    var isShort = ObservableBoolean(true)
    var isLong = ObservableBoolean(true)
    /**
     * One dialog instance serves both requests. Each response or error handler dismisses it before
     * the next request shows it again.
     */
    var myProgressDialog: MyProgressDialog = MyProgressDialog()

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    /**
     * Runs only when the user confirms the clear prompt. The empty cancel runnable leaves the text
     * as it is.
     */
    private val ok = Runnable {
        activity.etGetMoraseCode.text.clear()
    }

    private val cancel = Runnable {}

    fun onClickDelete(view: View) {
        Utility.showPop(activity, 0, "Confirmation", "Do you want to clear?", ok, cancel, false)
    }

    fun onClickSubmit(view: View) {
        Utility.hideKeyboard(activity)
        if (isAllFieldValid()) {
            // Compares against the literal string "true". Any other value, including "TRUE" or an
            // unset value, skips submission and sends the user to MainActivity.
            if (Config.isiKeyVerifyDone.equals("true")) {
                addMorseAPICall()
            } else {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }

    fun onClickShort(view: View) {
        if (isShort.get())
            isShort.set(false)
        else
            isShort.set(true)
    }

    fun onClickLong(view: View) {
        if (isLong.get())
            isLong.set(false)
        else
            isLong.set(true)
    }

    private fun isAllFieldValid(): Boolean {
        // The length is counted after trimming. For example, " abc12 " trims to five characters
        // and is rejected, while "abc123" passes.
        if (activity.binding.morseCode.text.toString().trim().length < 6) {
            Utility.showSnackBar(activity, activity.getString(R.string.morse_code_length), SnackBarEnum.ERROR)
            return false
        } else
            return true
    }

    //Broadcast
    private val stateReceive = object : BroadcastReceiver() {
        // Starts the first call with whatever is in the field, without the length check that
        // onClickSubmit applies.
        override fun onReceive(context: Context, intent: Intent) {
            addMorseAPICall()
        }
    }

    fun getStateReceive(): BroadcastReceiver {
        return stateReceive
    }

    //end

    fun addMorseAPICall() {
        // When offline, only a toast is shown. No dialog is opened and no request is made.
        if (Utility.isInternetAvailable(activity)) {
            val mesage = activity.resources.getString(R.string.loading)
            myProgressDialog.progressDialog(activity, mesage, true)
            APIHandler.isErrorApiCall = false
            val mApiConfig = APIFactory.builder.client(APIFactory.ikeyHttpClient)
                    .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
            // subscribeOn(io) keeps the network work off the main thread. observeOn(mainThread)
            // lets the handlers touch views and the dialog.
            val observable: Observable<Response<CommonResponse>> =
                    mApiConfig.morse(APIHandler.morseRequest(activity.binding.morseCode.text.toString()))
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            observable.subscribe({ response -> addMorseSuccessResponse(response) },
                    { throwable -> myProgressDialog.dismissDialog(); APIHandler.apiFailure(throwable, activity) })
        } else {
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    private fun addMorseSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            // Success here is the literal status_2 "Success". Only then is the code saved through
            // DBUtility and the second request sent, with the same field text and the lock's
            // lockuserid.
            if (response.body()?.status_2 == "Success") {
                DBUtility.updateMorseCodeLockSetting(
                        activity.binding.morseCode.text.toString(),
                        activity.lockItem.lockuserid)
                addMorseCodeAPICall(activity.lockItem.lockuserid, activity.binding.morseCode.text.toString())
                Utility.showSnackBar(activity, response.body()?.status_2!!, SnackBarEnum.SUCCESS)
            } else {
                Utility.showSnackBar(activity, response.body()?.status_2 ?: "Failed", SnackBarEnum.ERROR)
            }
        } else if (response.isSuccessful) {
            Utility.showSnackBar(activity, response.body()?.error ?: "Failed", SnackBarEnum.ERROR)
        } else {
            Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
        }
    }

    private fun addMorseCodeAPICall(lockuserid: String, morsecode: String) {
        if (Utility.isInternetAvailable(activity)) {
            val mesage = activity.resources.getString(R.string.loading)
            myProgressDialog.progressDialog(activity, mesage, true)
            APIHandler.isErrorApiCall = false
            val mApiConfig = APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            val observable: Observable<Response<CommonResponse>> = mApiConfig.updateMorseCode(
                    APIHandler.addMorseCodeRequest(lockuserid, morsecode, true, true))
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            observable.subscribe({ response -> updateMorseCodeResponse(response, lockuserid) },
                    { throwable -> myProgressDialog.dismissDialog();APIHandler.apiFailure(throwable, activity) })
        } else {
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    private fun updateMorseCodeResponse(response: Response<CommonResponse>, lockUserId: String) {
        myProgressDialog.dismissDialog()

        if (response.code() == 200) {
            // Unlike the first call, success is judged by status matching
            // APIStatusCode.SUCCESS.statusCode. On success the local record is marked updated and
            // the activity closes after the snackbar.
            if (response.body() != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                DBUtility.makeMorseCodeUpdateAfterSuccess(lockUserId)
                Utility.showSnackBarWithCloseActivity(activity, response.body()?.msg!!, SnackBarEnum.SUCCESS, activity, null)
            } else if (response.body() == null) {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            } else {
                // Any other status and its msg go to APIHandler.apiErrorHandler instead of a plain
                // snackbar.
                APIHandler.apiErrorHandler(activity, response.body()?.status!!, response.body()?.msg!!)
            }
        } else if (response.isSuccessful) {
            Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
        } else {
            Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
        }
    }
}

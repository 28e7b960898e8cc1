/*
 * Runs the lock settings screen. Its click handlers either open other setting screens or start one
 * of three multi-step server flows: deleting the lock, updating its firmware, or running the shem
 * repair. In each flow a request method shows the shared progress dialog and sends a Retrofit call
 * on the io scheduler. The reply comes back on the main thread to a matching response method,
 * which dismisses the dialog and then starts the next request or shows a snackbar, toast or popup.
 * Requests use one of two pairs: BASE_URL with httpClient, whose replies are judged by status
 * against APIStatusCode.SUCCESS, or BASE_URL_iKEY with ikeyHttpClient, whose replies are judged by
 * the status_2 string "Success". Steps that need the user's consent are Runnable fields handed to
 * Utility dialogs, so a chain resumes only when a dialog runs its Runnable.
 */
package com.sylarix.lock.viewmodel

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.LockRepairUpdateType
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.AddMorseCodeActivity
import com.sylarix.lock.LiveHistoryUpdateActivity
import com.sylarix.lock.LockSettingActivity
import com.sylarix.lock.OnlineModeSettingActivity
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.model.LockRepairandFirmwareResponse
import com.sylarix.tab.MainActivity
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import retrofit2.Response

/**
 * Takes its LockSettingActivity as the context for every dialog, intent and resource lookup, and
 * as the source of the lockItem each flow acts on. The View parameter of each onClick method is
 * ignored.
 */
class LockSettingVM(activity: LockSettingActivity) {
    /**
     * Public and mutable. Handlers read it when they run, so replacing it changes the screen used
     * by later dialogs and intents.
     */
    var activity: LockSettingActivity = activity
    /**
     * Assigned only when the firmware countdown dialog is shown, and dismissed by that timer's
     * onFinish. Reading it before the first assignment throws because it is lateinit.
     */
    private lateinit var mAlertDialog: AlertDialog
    /**
     * Holds the 60-second countdown started after the lock-side firmware call succeeds. It stays
     * null until a firmware update reaches that step.
     */
    var firmwareTimer: CountDownTimer? = null
    /**
     * One progress dialog is shared by every request. Each request shows it and each reply or
     * error handler dismisses it first, so a chained call shows it again for the next step.
     */
    var myProgressDialog = MyProgressDialog()
    /**
     * Replaced by the lockdetail of the last successful view-lock reply. Its shemrepair and
     * updateavailable flags decide which popup appears.
     */
    var viewLockResponseItem: LockItem = LockItem()

    // The runnables read the activity property at run time, not the constructor argument
    private val doRunnable = Runnable {
        // Passed to the morse code GIF dialog in onClickSetMorseCode. Opens AddMorseCodeActivity
        // with the current lockItem and LOCK_SETTING as the origin.
        Utility.hideKeyboard(this@LockSettingVM.activity)
        val intent: Intent = Intent(this@LockSettingVM.activity, AddMorseCodeActivity::class.java)
        intent.putExtra("navigationFrom", NavigationFrom.LOCK_SETTING)
        intent.putExtra("lockItem", this@LockSettingVM.activity.lockItem)
        this@LockSettingVM.activity.startActivity(intent)
    }

    /**
     * Confirm action of the delete popup. Starts the three-request delete chain with the
     * server-side delete.
     */
    private val confirmDelete = Runnable {
        Utility.hideKeyboard(this@LockSettingVM.activity)
        deleteLockServerAPICall(this@LockSettingVM.activity.lockItem)
    }

    /**
     * Run from the admin finger verification popup. Sends the second delete step, which takes no
     * arguments and names no lock.
     */
    private val verifyAdmin = Runnable {
        Utility.hideKeyboard(this@LockSettingVM.activity)
        deleteLockiKeyAPICall()
    }

    /**
     * Repair action of the lock repair popup, which is offered only when the viewed lock reports
     * shemrepair "1".
     */
    private val repaiShemRunnable = Runnable {
        Utility.hideKeyboard(this@LockSettingVM.activity)
        repairShemAPICall()
    }

    /**
     * Update action of the firmware popup, which is offered only when the viewed lock reports
     * updateavailable "1". Requests the firmware link for the current lockItem.
     */
    private val firmwareUpdateRunnable = Runnable {
        Utility.hideKeyboard(this@LockSettingVM.activity)
        firmwareDownloadServerAPICall(this@LockSettingVM.activity.lockItem)
    }

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickSetLiveHistoryUpdate(view: View) {
        Utility.hideKeyboard(activity)
        activity.startActivity(
            Intent(activity, LiveHistoryUpdateActivity::class.java)
                .putExtra("navigationFrom", NavigationFrom.LOCK_SETTING)
                .putExtra("lockItem", activity.lockItem)
        )
    }

    fun onClickSetMorseCode(view: View) {
        Utility.showGifDialog(activity, R.drawable.gif_morse_code, doRunnable)
    }

    /**
     * Both this and onClickSetHotSpotSetting open OnlineModeSettingActivity. Only the mode extra,
     * a localized title string, differs between the two.
     */
    fun onClickOnlineModeSetting(view: View) {
        Utility.hideKeyboard(activity)
        activity.startActivity(
            Intent(activity, OnlineModeSettingActivity::class.java)
                .putExtra("navigationFrom", NavigationFrom.LOCK_SETTING)
                .putExtra("lockItem", activity.lockItem)
                .putExtra("mode", activity.getString(R.string.title_network_setting))
        )
    }

    fun onClickSetHotSpotSetting(view: View) {
        Utility.hideKeyboard(activity)
        activity.startActivity(
            Intent(activity, OnlineModeSettingActivity::class.java)
                .putExtra("navigationFrom", NavigationFrom.LOCK_SETTING)
                .putExtra("lockItem", activity.lockItem)
                .putExtra("mode", activity.getString(R.string.title_set_hotspot))
        )
    }

    /**
     * Starts the firmware flow by fetching fresh lock details. The LOCKFIRMWARE type is carried to
     * the reply handler, where it selects the firmware popup.
     */
    fun onClickFirmware(view: View) {
        Utility.hideKeyboard(activity)
        viewLockAPICall(activity.lockItem, LockRepairUpdateType.LOCKFIRMWARE.TYPE)
    }

    /**
     * Same view-lock fetch as onClickFirmware, but tagged REPAIR_TWO so the reply handler decides
     * on the repair popup instead.
     */
    fun onClickRepairShem(view: View) {
        Utility.hideKeyboard(activity)
        viewLockAPICall(activity.lockItem, LockRepairUpdateType.REPAIR_TWO.TYPE)
    }

    /**
     * Only shows the confirmation popup. Nothing is sent unless its confirm action runs
     * confirmDelete.
     */
    fun onClickDeleteLock(view: View) {
        Utility.showPop(
            activity,
            4,
            "Confirmation",
            "Do you want to delete the lock?",
            confirmDelete,
            null
        )
    }

    /**
     * The Disposable returned by subscribe is not kept. The annotation silences the lint check on
     * that unused result, here and on the other request methods.
     */
    @SuppressLint("CheckResult")
    private fun deleteLockServerAPICall(lockItem: LockItem) {
        // Step one of deletion: with a connection, removes the lock for this lockuserid on
        // BASE_URL. Without a connection only a toast appears, and no progress dialog is shown.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading),
                true
            )
            APIHandler.errorApiCall = false
            // A new APIRequest is built on every call from the shared builder. httpClient is
            // paired with BASE_URL, just as ikeyHttpClient is paired with BASE_URL_iKEY elsewhere.
            val apiService: APIRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            val observable: Observable<Response<CommonResponse>>? =
                apiService.deleteLock(APIHandler.deleteLockRequest(lockItem.lockuserid))
            // subscribeOn runs the request on the io scheduler, and observeOn delivers both the
            // reply and any error on the main thread, where the handlers touch views and dialogs.
            // The error branch dismisses the progress dialog before handing the throwable to
            // APIHandler.
            observable!!.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    { response -> deleteLockServerSuccessResponse(response) },
                    { throwable: Throwable ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(throwable, activity)
                    })
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * Routing shared by every reply handler: exactly 200 reads the body and checks its status. Any
     * other 2xx, such as 201, goes to the isSuccessful branch and shows the body message. Anything
     * else, such as 404 or 500, shows a fixed error text. A 200 reply needs a non-null body,
     * because !! throws otherwise.
     */
    private fun deleteLockServerSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        when {
            response.code() == 200 -> {
                val deleteLockResponse: CommonResponse = response.body()!!
                when {
                    // Server-side delete accepted: shows the server message, then asks the user to
                    // hold the admin finger on the lock. The chain continues only if that popup
                    // runs verifyAdmin.
                    deleteLockResponse.status == APIStatusCode.SUCCESS.statusCode -> {
                        Utility.showSnackBar(
                            activity,
                            response.body()?.msg!!,
                            SnackBarEnum.SUCCESS
                        )
                        Utility.showPop(
                            activity,
                            1,
                            "Verification",
                            "Please keep your admin finger on the lock to verify and click OK",
                            verifyAdmin,
                            null
                        )
                    }
                    else -> {
                        // Any status other than success goes to APIHandler with the server's
                        // status code and message.
                        APIHandler.apiErrorHandler(
                            activity,
                            response.body()?.status!!,
                            response.body()?.msg!!
                        )
                    }
                }
            }
            response.isSuccessful -> {
                Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
            }
            else -> {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun deleteLockiKeyAPICall() {
        // Step two of deletion, sent to BASE_URL_iKEY through ikeyHttpClient. The request carries
        // no lock identifier.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading),
                true
            )
            APIHandler.errorApiCall = false
            val apiService: APIRequest = APIFactory.builder.client(APIFactory.ikeyHttpClient)
                .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
            val observable: Observable<Response<CommonResponse>>? =
                apiService.deletelock(APIHandler.deleteLockRequest())
            observable!!.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    { response -> deleteLockiKeyAPIResponse(response) },
                    { throwable: Throwable ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(throwable, activity)
                    })
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun deleteLockiKeyAPIResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        when {
            // This endpoint reports its result in status_2 rather than status. Only the exact,
            // case-sensitive string "Success" moves on to the confirmation step. Any other value
            // is shown as an error snackbar.
            response.code() == 200 -> {
                val deleteLockResponse: CommonResponse = response.body()!!
                when (deleteLockResponse.status_2) {
                    "Success" -> {
                        // The confirmation request starts before the snackbar appears. It uses the
                        // activity's lockItem as read at this moment.
                        deleteLockconfirmationServerAPICall(activity.lockItem)
                        Utility.showSnackBar(
                            activity,
                            response.body()?.status_2!!,
                            SnackBarEnum.SUCCESS
                        )
                    }
                    else -> {
                        Utility.showSnackBar(
                            activity,
                            response.body()?.status_2!!,
                            SnackBarEnum.ERROR
                        )
                    }
                }
            }
            response.isSuccessful -> {
                Utility.showSnackBar(activity, response.body()?.status_2!!, SnackBarEnum.ERROR)
            }
            else -> {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun deleteLockconfirmationServerAPICall(lockItem: LockItem) {
        // Step three of deletion: tells BASE_URL that the device-side delete succeeded, again
        // keyed by lockuserid.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading),
                true
            )
            APIHandler.errorApiCall = false
            val apiService: APIRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            val observable: Observable<Response<CommonResponse>>? = apiService.deleteLockConfirmation(
                APIHandler.deleteLockConfirmationRequest(lockItem.lockuserid))
            observable!!.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    { response -> deleteLockconfirmationServerSuccessResponse(response) },
                    { throwable: Throwable ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(throwable, activity)
                    })
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun deleteLockconfirmationServerSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        when {
            response.code() == 200 -> {
                val deleteLockResponse: CommonResponse = response.body()!!
                when {
                    deleteLockResponse.status == APIStatusCode.SUCCESS.statusCode -> {
                        // Restarts at MainActivity. finishAffinity then closes this activity and
                        // those below it in the same task, so back navigation cannot return to the
                        // deleted lock's screens.
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finishAffinity()
                        Utility.showSnackBar(
                            activity,
                            response.body()?.msg!!,
                            SnackBarEnum.SUCCESS
                        )
                    }
                    else -> {
                        APIHandler.apiErrorHandler(
                            activity,
                            response.body()?.status!!,
                            response.body()?.msg!!
                        )
                    }
                }
            }
            response.isSuccessful -> {
                Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
            }
            else -> {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun viewLockAPICall(lockItem: LockItem?, type: Int) {
        // Shared first step of the firmware and repair flows. The type argument is never sent to
        // the server; it only travels to the reply handler.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading),
                true
            )
            // The request is sent only for a non-null item with a non-empty lockid, although the
            // request itself is keyed by lockuserid.
            if (lockItem != null && lockItem.lockid != "") {
                APIHandler.errorApiCall = false
                val apiService: APIRequest = APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
                val observable: Observable<Response<CommonResponse>>? =
                    apiService.viewLock(
                        lockItem.lockuserid.let { APIHandler.viewLockRequest(it) }
                    )
                observable!!.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(
                        { response -> viewLockSuccessResponse(response, type) },
                        { throwable: Throwable ->
                            myProgressDialog.dismissDialog()
                            APIHandler.apiFailure(throwable, activity)
                        })
            }
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun viewLockSuccessResponse(response: Response<CommonResponse>, type: Int) {
        myProgressDialog.dismissDialog()
        when {
            response.code() == 200 -> {
                val viewLockResponse: CommonResponse = response.body()!!
                when {
                    viewLockResponse.status == APIStatusCode.SUCCESS.statusCode -> {
                        // Kept in the field so the flag checks below, and any later reads, see the
                        // fresh details.
                        viewLockResponseItem = response.body()!!.lockdetail
                        // Example: REPAIR_TWO with shemrepair "1" offers Repair and Cancel, wired
                        // to repaiShemRunnable. With "0" or any other value, only a
                        // contact-customer-care notice appears, with no action attached.
                        if (type == LockRepairUpdateType.REPAIR_TWO.TYPE) {
                            if (viewLockResponseItem.shemrepair == "1") {
                                Utility.showPop(
                                    activity,
                                    4,
                                    "Lock repair",
                                    "Your lock have problem, would you like to repair?",
                                    "Repair",
                                    "Cancel",
                                    repaiShemRunnable,
                                    null
                                )
                            } else {
                                Utility.showPop(
                                    activity,
                                    0,
                                    "Lock repair",
                                    "If your lock have problem please contact customer care",
                                    "OK",
                                    "",
                                    null,
                                    null
                                )
                            }
                        } else if (type == LockRepairUpdateType.LOCKFIRMWARE.TYPE) {
                            // Same pattern for LOCKFIRMWARE: only updateavailable exactly "1"
                            // offers an update, and any other value reports the firmware as up to
                            // date. A type matching neither constant shows nothing after the
                            // dialog closes.
                            if (viewLockResponseItem.updateavailable == "1") {
                                Utility.showPop(
                                    activity,
                                    4,
                                    "Firmware update",
                                    "Your lock have new firmware update. Do you want to update? ",
                                    "Update",
                                    "Cancel",
                                    firmwareUpdateRunnable,
                                    null
                                )
                            } else {
                                Utility.showPop(
                                    activity,
                                    0,
                                    "Firmware update",
                                    "Your lock firmware is up to date",
                                    null,
                                    null
                                )
                            }
                        }
                    }
                    else -> {
                        APIHandler.apiErrorHandler(
                            activity,
                            response.body()?.status!!,
                            response.body()?.msg!!
                        )
                    }
                }
            }
            response.isSuccessful -> {
                Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
            }
            else -> {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun firmwareDownloadServerAPICall(lockItem: LockItem) {
        // First firmware step after the user confirms: asks BASE_URL for a download link for this
        // lockid.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading),
                true
            )
            APIHandler.errorApiCall = false
            val apiService: APIRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            val observable: Observable<Response<CommonResponse>>? =
                apiService.firmwareDownloadLink(
                    APIHandler.firmwareDownloadLinkRequest(lockItem.lockid)
                )
            observable!!.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    { response -> firmwareDownloadServerSuccessResponse(response) },
                    { throwable: Throwable ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(throwable, activity)
                    })
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun firmwareDownloadServerSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        when {
            response.code() == 200 -> {
                val firmwareLinkDownloadResponse: CommonResponse = response.body()!!
                when {
                    firmwareLinkDownloadResponse.status == APIStatusCode.SUCCESS.statusCode -> {
                        // The returned firmwareUrl and version_latest are passed straight on to
                        // firmwareAPICall, which sends them to the BASE_URL_iKEY endpoint.
                        firmwareAPICall(
                            response.body()!!.firmwareUrl,
                            response.body()!!.version_latest
                        )
                    }
                    else -> {
                        // Messages in this handler are prefixed with "FW download " so they can be
                        // told apart from messages of the other steps.
                        APIHandler.apiErrorHandler(
                            activity,
                            response.body()?.status!!,
                            "FW download ${response.body()?.msg!!}"
                        )
                    }
                }
            }
            response.isSuccessful -> {
                Utility.showSnackBar(
                    activity, "FW download ${response.body()?.msg!!}", SnackBarEnum.ERROR
                )
            }
            else -> {
                Utility.showSnackBar(activity, "FW download Failed", SnackBarEnum.ERROR)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun firmwareAPICall(fileLocation: String, fwVersion: String) {
        // Sends the firmware location and version to BASE_URL_iKEY. A success reply here leads to
        // the countdown, not directly to the final status update.
        myProgressDialog.progressDialog(
            activity,
            activity.resources.getString(R.string.loading),
            true
        )
        APIHandler.errorApiCall = false
        val apiService: APIRequest = APIFactory.builder.client(APIFactory.ikeyHttpClient)
            .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
        val observable: Observable<Response<CommonResponse>>? = apiService.firmware(
            APIHandler.firmwareRequest(fileLocation, fwVersion)
        )
        observable!!.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(
                { response -> firmwareSuccessResponse(response) },
                { throwable: Throwable ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(throwable, activity)
                })
    }

    private fun firmwareSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        when {
            response.code() == 200 -> {
                // Handles status_2 in three ways. "Success" starts the countdown. "Failed" shows
                // report_firmware in a popup plus a snackbar. Any other value, including null,
                // only dismisses the progress dialog.
                when (response.body()?.status_2) {
                    "Success" -> {
                        firmwareProgressDialog()
                    }
                    "Failed" -> {
                        Utility.showPop(
                            activity,
                            0,
                            "Firmware update",
                            response.body()?.report_firmware!!,
                            null,
                            null
                        )
                        Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
                    }
                }
            }
            // Both non-200 branches show the same message.
            response.isSuccessful -> {
                Utility.showSnackBar(activity, "Firmware link time out", SnackBarEnum.ERROR)
            }
            else -> {
                Utility.showSnackBar(activity, "Firmware link time out", SnackBarEnum.ERROR)
            }
        }
    }

    /**
     * Shows a non-cancelable dialog for a fixed 60 seconds and then calls fwSuccessAPICall. The
     * countdown does not query the lock, so its length alone decides when the next step runs.
     */
    private fun firmwareProgressDialog() {
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_firmware_progress, null)
        mAlertDialog =
            AlertDialog.Builder(activity).setView(dialogView).setCancelable(false)
                .setTitle("Firmware update")
                .show()
        // 60000 ms in total with a 1000 ms interval, so onTick fires about once a second until
        // onFinish.
        firmwareTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: millisUntilFinished 59500 gives 59500/1000 = 59 whole seconds, which is
                // 0 minutes and 59 seconds, shown as "00:59". Long division drops the partial
                // second.
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                val timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                // Looked up on each tick from the dialog's own inflated view, which stays attached
                // while the dialog is showing.
                val tvProgressStatus: TextView = dialogView.findViewById(R.id.tv_progress_status)
                tvProgressStatus.text = "Lock firmware updating $timeLeftFormatted"
            }

            override fun onFinish() {
                // The countdown dialog is dismissed before the follow-up request shows the
                // progress dialog, so the two never appear together.
                mAlertDialog.dismiss()
                fwSuccessAPICall()
            }
        }
        firmwareTimer!!.start()
    }

    @SuppressLint("CheckResult")
    private fun fwSuccessAPICall() {
        // Sends the fwSuccess request to BASE_URL_iKEY once the countdown ends. The request
        // carries no lock identifier.
        myProgressDialog.progressDialog(
            activity,
            activity.resources.getString(R.string.loading),
            true
        )
        APIHandler.errorApiCall = false
        val apiService: APIRequest = APIFactory.builder.client(APIFactory.ikeyHttpClient)
            .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
        val observable: Observable<Response<CommonResponse>>? =
            apiService.fwSuccess(APIHandler.fwSuccessRequest())
        observable!!.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(
                { response -> fwSuccessResponse(response) },
                { throwable: Throwable ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(throwable, activity)
                })
    }

    private fun fwSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        when {
            response.code() == 200 -> {
                // Only status_2 "Success" moves on to record the update on the server. Any other
                // value shows report_firmware in a popup.
                when (response.body()?.status_2) {
                    "Success" -> {
                        firmwareSuccessUpdate(activity.lockItem)
                    }
                    else -> {
                        Utility.showPop(
                            activity,
                            0,
                            "Firmware update",
                            response.body()?.report_firmware!!,
                            null,
                            null
                        )
                    }
                }
            }
            response.isSuccessful -> {
                Utility.showSnackBar(activity, "Firmware link time out", SnackBarEnum.ERROR)
            }
            else -> {
                Utility.showSnackBar(activity, "Firmware link time out", SnackBarEnum.ERROR)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun firmwareSuccessUpdate(lockItem: LockItem?) {
        // Final firmware step: reports the update to BASE_URL for this lockid. Like
        // viewLockAPICall, it sends nothing when the item is null or its lockid is empty.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading),
                true
            )
            if (lockItem != null && lockItem.lockid != "") {
                APIHandler.errorApiCall = false
                val apiService: APIRequest = APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
                val observable: Observable<Response<CommonResponse>>? =
                    apiService.firmwareUpdatedStatus(
                        lockItem.lockid.let { APIHandler.firmwareUpdatedStatusRequest(it) }
                    )
                observable!!.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(
                        { response -> firmwareSuccessUpdateResponse(response) },
                        { throwable: Throwable ->
                            myProgressDialog.dismissDialog()
                            APIHandler.apiFailure(throwable, activity)
                        })
            }
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun firmwareSuccessUpdateResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        when {
            response.code() == 200 -> {
                val firmwareUpdateResponse: CommonResponse = response.body()!!
                when {
                    firmwareUpdateResponse.status == APIStatusCode.SUCCESS.statusCode -> {
                        // A toast, unlike a snackbar, is not tied to this activity's views, so it
                        // stays visible after finishAffinity clears the task's screens.
                        Utility.showToast(activity, "Firmware update success!")
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finishAffinity()
                    }
                    else -> {
                        APIHandler.apiErrorHandler(
                            activity,
                            response.body()?.status!!,
                            response.body()?.msg!!
                        )
                    }
                }
            }
            response.isSuccessful -> {
                Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
            }
            else -> {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun repairShemAPICall() {
        // Sends the repair request to BASE_URL_iKEY with no lock identifier. It runs only after
        // the user accepts the repair popup.
        myProgressDialog.progressDialog(
            activity,
            activity.resources.getString(R.string.loading),
            true
        )
        APIHandler.errorApiCall = false
        val apiService: APIRequest = APIFactory.builder.client(APIFactory.ikeyHttpClient)
            .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
        val observable: Observable<Response<CommonResponse>>? =
            apiService.shemRepair(APIHandler.shemRepairRequest())
        observable!!.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(
                { response -> repairShemSuccessResponse(response) },
                { throwable: Throwable ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(throwable, activity)
                })
    }

    private fun repairShemSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        when {
            // Any 200 counts as success here; unlike the other handlers, this one never reads the
            // body. Success then records the repair on BASE_URL under REPAIR_TWO.
            response.code() == 200 -> {
                Utility.showSnackBar(activity, "RepairShem success", SnackBarEnum.SUCCESS)
                updateLockRepairAndFirmware(activity.lockItem, LockRepairUpdateType.REPAIR_TWO.TYPE)
            }
            response.isSuccessful -> {
                Utility.showSnackBar(activity, "RepairShem failed", SnackBarEnum.ERROR)
            }
            else -> {
                Utility.showSnackBar(activity, "RepairShem failed", SnackBarEnum.ERROR)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun updateLockRepairAndFirmware(lockItem: LockItem?, type: Int) {
        // Records a finished repair or firmware process on BASE_URL for this lockid. The type is
        // sent in the request and also selects the success action in the reply handler.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading),
                true
            )
            if (lockItem != null && lockItem.lockid != "") {
                APIHandler.errorApiCall = false
                val apiService: APIRequest = APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
                // This reply is typed LockRepairandFirmwareResponse rather than CommonResponse,
                // but it is read through the same status and msg fields.
                val observable: Observable<Response<LockRepairandFirmwareResponse>>? =
                    apiService.updateLockRepairFirmware(
                        APIHandler.updateLockRepairFirmwareRequest(lockItem.lockid, type)
                    )
                observable!!.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(
                        { response -> updateLockRepairAndFirmwareResponse(response, type) },
                        { throwable: Throwable ->
                            myProgressDialog.dismissDialog()
                            APIHandler.apiFailure(throwable, activity)
                        })
            }
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun updateLockRepairAndFirmwareResponse(
        response: Response<LockRepairandFirmwareResponse>,
        type: Int
    ) {
        myProgressDialog.dismissDialog()
        when {
            response.code() == 200 -> {
                val firmwareUpdateResponse: LockRepairandFirmwareResponse = response.body()!!
                when {
                    firmwareUpdateResponse.status == APIStatusCode.SUCCESS.statusCode -> {
                        // LOCKFIRMWARE returns to a fresh MainActivity and clears the task.
                        // REPAIR_TWO only shows a snackbar and leaves the user on this screen. Any
                        // other type shows nothing.
                        when (type) {
                            LockRepairUpdateType.LOCKFIRMWARE.TYPE -> {
                                Utility.showToast(activity, "Lock update process success")
                                activity.startActivity(Intent(activity, MainActivity::class.java))
                                activity.finishAffinity()
                            }
                            LockRepairUpdateType.REPAIR_TWO.TYPE -> {
                                Utility.showSnackBar(
                                    activity,
                                    "RepairShem update success",
                                    SnackBarEnum.SUCCESS
                                )
                            }
                        }
                    }
                    else -> {
                        APIHandler.apiErrorHandler(
                            activity,
                            response.body()?.status!!,
                            response.body()?.msg!!
                        )
                    }
                }
            }
            response.isSuccessful -> {
                Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
            }
            else -> {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }
}

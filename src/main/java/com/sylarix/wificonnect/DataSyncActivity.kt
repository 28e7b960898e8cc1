/*
 * Uploads locally stored lock changes to the server in a fixed chain of steps, and only while the
 * device is on mobile data with Wi-Fi off. The order is added fingerprints, deleted fingerprints,
 * Morse code updates, unlock history, then home network settings, and the activity then opens
 * MainActivity. Each step reads its pending rows from DBUtility and sends the first row through a
 * Retrofit API built with RxJava. On success the step marks the row in the database and calls
 * itself again, so the list is read fresh; an empty list hands control to the next step. Any
 * failed request shows the retry screen, and pressing Proceed starts the chain again from
 * fingerprints.
 */
package com.sylarix.wificonnect

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.app.scriptassist.database.DBUtility
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.database.UnLockTypeEntity
import com.sylarix.databinding.ActivityDataSyncBinding
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.tab.MainActivity
import com.sylarix.util.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class DataSyncActivity : AppCompatActivity() {
    lateinit var binding: ActivityDataSyncBinding
    var navigationFrom: NavigationFrom = NavigationFrom.NONE
    /**
     * Index into the unlock history list. It only goes up, once per accepted upload, and nothing
     * in this activity resets it, so a retry resumes at the row where the last attempt stopped.
     */
    var getCount = 0

    /**
     * bindView must run before syncData, because syncData writes to the lateinit binding and would
     * throw if binding were not yet assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()
        syncData()
    }

    private fun syncData() {
        // Starts the sync at once only with Wi-Fi off and mobile data on. Otherwise the screen
        // waits for the user to change connections and press Proceed.
        if (!Utility.wifiDataIsAvailable(this) && Utility.mobileDataIsAvailable(this)) {
            binding.messageTv.text = getString(R.string.data_sync_alert)
            binding.btnProcced.visibility = View.GONE
            addFingerPrintAPICall()
        }
    }

    private fun bindView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_sync)

        // Makes the same connection checks as syncData, but with a warning for each case. Wi-Fi is
        // tested first, so with both Wi-Fi and mobile data on the user is told to turn Wi-Fi off.
        // Hiding the button keeps it from being pressed twice while the chain is running.
        binding.btnProcced.setOnClickListener {
            if (Utility.wifiDataIsAvailable(this))
            {
                Utility.showSnackBar(this,getString(R.string.turn_off_mobile_wifi), SnackBarEnum.WARNING)
            }
            else if (!Utility.mobileDataIsAvailable(this))
            {
                Utility.showSnackBar(this,getString(R.string.turn_on_mobile_internet), SnackBarEnum.WARNING)
            }
            else
            {
                binding.messageTv.text = getString(R.string.data_sync_alert)
                binding.btnProcced.visibility = View.GONE
                addFingerPrintAPICall()
            }
        }

        binding.btnCancel.setOnClickListener {
            // finishAffinity closes every activity in this task, so Back does not come back to the
            // sync screen after MainActivity opens.
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()
        }

    }

    /**
     * Shared end state for every failed step: shows both buttons again, and the Proceed button now
     * reads as retry. Its click handler still starts the chain from addFingerPrintAPICall.
     */
    private fun showTryagain() {
        binding.btnProcced.visibility = View.VISIBLE
        binding.btnCancel.visibility = View.VISIBLE
        binding.messageTv.text = getString(R.string.try_again)
        binding.btnProcced.text = getString(R.string.retry)
    }

    /*add Finger API Call*/
    private fun addFingerPrintAPICall() {
        // Without a connection the step ends after the toast, and nothing moves the chain on to
        // the next step.
        if (!Utility.isInternetAvailable(this)) {
            Utility.showInternetCheckToast(this, resources.getString(R.string.internet_check_validation))
            return
        }
        val addedFingerPrintList = DBUtility.getAddedFingerPrintList()

        // Only the first pending fingerprint is sent per call. The others are sent as the success
        // handler calls this method again and re-reads the list.
        if (addedFingerPrintList != null && addedFingerPrintList.size > 0) {
            binding.progressBar.visibility = View.VISIBLE
            APIHandler.errorApiCall = false
            val api = APIFactory.builder
                    .client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL)
                    .build()
                    .create(APIRequest::class.java)

            // The request runs on the io scheduler and the result comes back on the main thread,
            // so both lambdas can touch views. The success lambda uses the row read before the
            // request, not a fresh read.
            api.addFingerprint(APIHandler.addFingerprintRequest(addedFingerPrintList[0].lockuserid,
                    addedFingerPrintList[0].fingerprintid,addedFingerPrintList[0].fingerprintname,
                    addedFingerPrintList[0].fingerprinthand.toInt(),addedFingerPrintList[0].fingerprintfinger.toInt()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ addFingerPrintSuccessResponse(it,addedFingerPrintList[0].fingerprintid,addedFingerPrintList[0].lockuserid) }, {
                        // Network or parsing errors end up here, not in the success handler. This
                        // is the only path in the step that hides the progress bar.
                        binding.progressBar.visibility = View.GONE
                        showTryagain()
                        APIHandler.apiFailure(it,this)
                    })
        } else {
            deleteFingerPrintAPICall()
        }
    }

    /**
     * The progress bar is set visible on entry and stays that way on every branch of this handler.
     */
    private fun addFingerPrintSuccessResponse(response: Response<CommonResponse>, fingprintid: String, lockUserId: String) {
        binding.progressBar.visibility = View.VISIBLE
        // Three outcomes: HTTP 200 with the SUCCESS status code moves on. HTTP 200 with any other
        // status goes to apiErrorHandler. Any other code shows a snackbar. For example, a 201 is
        // isSuccessful, so the body's msg is shown, while a 500 shows "Failed".
        if (response.code() == 200)
        {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                DBUtility.makeDeleteFingerIdAfterSuccess(fingprintid,lockUserId)
                Utility.showToast(this, response.body()!!.msg!!)
                // Calls the step again, not the next one. The delete step runs only once
                // getAddedFingerPrintList returns nothing.
                addFingerPrintAPICall()
            }
            else
            {
                showTryagain()
                APIHandler.apiErrorHandler(this,response.body()?.status!!,response.body()!!.msg!!)
            }
        }
        else
        {
            showTryagain()
            if (response.isSuccessful)
            {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            }
            else
            {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)

            }
        }
    }

    /**
     * Same pattern as the add step, but it works through getDeletedFingerPrintList. The request
     * identifies the entry by lockfingerid.
     */
    private fun deleteFingerPrintAPICall() {
        if (!Utility.isInternetAvailable(this)) {
            Utility.showInternetCheckToast(this, resources.getString(R.string.internet_check_validation))
            return
        }
        val deleteFingerPrintList = DBUtility.getDeletedFingerPrintList()
        if (deleteFingerPrintList != null && deleteFingerPrintList.size > 0) {
            binding.progressBar.visibility = View.VISIBLE
            APIHandler.errorApiCall = false
            val api = APIFactory.builder
                    .client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL)
                    .build()
                    .create(APIRequest::class.java)

            api.deleteFingerprint(APIHandler.deleteFingerprintRequest(deleteFingerPrintList[0].lockfingerid))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ deleteFingerPrintSuccessResponse(it,deleteFingerPrintList[0].fingerprintid,deleteFingerPrintList[0].lockuserid) }, {
                        binding.progressBar.visibility = View.GONE
                        showTryagain()
                        APIHandler.apiFailure(it,this)
                    })

        } else {
            // Reached only when no deletions are pending. This is the handoff to the Morse code
            // step.
            addMorseCodeAPICall()
        }
    }

    private fun deleteFingerPrintSuccessResponse(response: Response<CommonResponse>, fingprintid: String, lockUserId: String) {
        binding.progressBar.visibility = View.VISIBLE
        if (response.code() == 200)
        {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                DBUtility.makeDeleteFingerIdAfterSuccess(fingprintid,lockUserId)
                Utility.showToast(this, response.body()!!.msg!!)
                deleteFingerPrintAPICall()
            }
            else
            {
                showTryagain()
                APIHandler.apiErrorHandler(this,response.body()?.status!!,response.body()!!.msg!!)
            }
        }
        else
        {
            showTryagain()
            if (response.isSuccessful)
            {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            }
            else
            {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)

            }
        }
    }

/*
* morse code data sync
* **/

    /**
     * API Call :: addMorseCode Call
     */
    private fun addMorseCodeAPICall() {
        if (!Utility.isInternetAvailable(this)) {
            Utility.showInternetCheckToast(this, resources.getString(R.string.internet_check_validation))
            return
        }
        // Only the first row decides this step. If its morsecode is an empty string, the whole
        // step is skipped, even if later rows hold a code.
        val getAllLockSettingsList = DBUtility.getAllMorseCodeUpdateLockSetup()
        if (getAllLockSettingsList != null && getAllLockSettingsList.size>0) {
            if(getAllLockSettingsList[0].morsecode != "")
            {
                binding.progressBar.visibility = View.VISIBLE
                APIHandler.errorApiCall = false
                val api = APIFactory.builder
                        .client(APIFactory.httpClient)
                        .baseUrl(APIConstants.BASE_URL)
                        .build()
                        .create(APIRequest::class.java)
                // The request is built from the first row's lockuserid and morsecode, and both
                // boolean arguments are passed as true.
                api.updateMorseCode(APIHandler.addMorseCodeRequest(getAllLockSettingsList[0].lockuserid,getAllLockSettingsList[0].morsecode,true,true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ updateMorseCodeResponse(it,getAllLockSettingsList[0].lockuserid) }, {
                            binding.progressBar.visibility = View.GONE
                            showTryagain()
                            APIHandler.apiFailure(it,this)
                        })


            }
            else
            {
                // A first row with an empty Morse code ends the step just as an empty list does,
                // by going on to unlock history.
                getAllUnlockHistoryData()
            }
        } else {
            getAllUnlockHistoryData()
        }
    }

    /**
     * Same response handling as the fingerprint handlers. On success the row is marked with
     * makeMorseCodeUpdateAfterSuccess, and a success snackbar is shown instead of a toast.
     */
    private fun updateMorseCodeResponse(response: Response<CommonResponse>, lockUserId: String) {
        binding.progressBar.visibility = View.VISIBLE
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                DBUtility.makeMorseCodeUpdateAfterSuccess(lockUserId)
                Utility.showSnackBar(this, response.body()!!.msg!!, SnackBarEnum.SUCCESS)
                addMorseCodeAPICall()
            }
            else
            {
                showTryagain()
                APIHandler.apiErrorHandler(this,response.body()?.status!!,response.body()!!.msg!!)
            }
        }
        else
        {
            showTryagain()
            if (response.isSuccessful)
            {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            }
            else
            {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    /**
     * Unlike the other steps, this one walks the list by getCount rather than always taking the
     * first row. Example: with 3 history rows and getCount at 0, rows 0, 1 and 2 are sent in turn.
     * When getCount reaches 3, all history is deleted and the network step starts.
     */
    private fun getAllUnlockHistoryData() {
        try {
            var getUnlockHistoryList = DBUtility.getAllUnlockHistory()
            if (getUnlockHistoryList != null && getUnlockHistoryList.size > 0)
            {
                if (getCount < getUnlockHistoryList.size) {
                    addUnlockHistoryAPICall(getUnlockHistoryList[getCount])
                } else {
                    // History rows are deleted all at once, and only after every row up to the
                    // list size has been accepted. A failure partway through leaves them all in
                    // the database.
                    DBUtility.deleteUnlockHistory()
                    updateOnlineModeSettingAPICall()
                }
            }
            else
            {
                updateOnlineModeSettingAPICall()
            }
        }
        catch (ex:java.lang.Exception)
        {
            ex.printStackTrace()
            // Any exception while reading or dispatching history skips this step and goes on to
            // the network settings, so the chain does not stop here.
            updateOnlineModeSettingAPICall()
        }
    }


    /**
     * The argument comes from the list the caller read. A null row sends nothing, but the progress
     * bar has already been made visible.
     */
    private fun addUnlockHistoryAPICall(getUnlockHistory: UnLockTypeEntity?) {
        if (!Utility.isInternetAvailable(this)) {
            Utility.showInternetCheckToast(this, resources.getString(R.string.internet_check_validation))
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        if (getUnlockHistory != null) {
            APIHandler.errorApiCall = false
            val api = APIFactory.builder
                    .client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL)
                    .build()
                    .create(APIRequest::class.java)
            // Coordinates and time are sent as strings built with toString on the stored values.
            api.addUnlockHistory(APIHandler.addUnlockHistoryRequest(getUnlockHistory.lockid, getUnlockHistory.lockid,
                    getUnlockHistory.type, getUnlockHistory.lockfingerid,
                    getUnlockHistory.latitude.toString(), getUnlockHistory.longitude.toString(), getUnlockHistory.time.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ addUnlockHistorySuccessResponse(it) }, {
                        binding.progressBar.visibility = View.GONE
                        showTryagain()
                        APIHandler.apiFailure(it,this)
                    })

        }
    }

    private fun addUnlockHistorySuccessResponse(response: Response<CommonResponse>) {
        binding.progressBar.visibility = View.VISIBLE
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showSnackBar(this,response.body()!!.msg!!,SnackBarEnum.SUCCESS)
                // The index moves on only after the server accepts a row. getAllUnlockHistoryData
                // then reads the list again and sends the next row, or finishes the step.
                getCount++
                getAllUnlockHistoryData()
            }
            else
            {
                showTryagain()
                APIHandler.apiErrorHandler(this,response.body()?.status!!,response.body()!!.msg!!)
            }
        }
        else
        {
            showTryagain()
            if (response.isSuccessful)
            {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            }
            else
            {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    /**
     * This is the final step. Finishing it, or finding nothing to send, opens MainActivity and
     * ends the sync screen.
     */
    private fun updateOnlineModeSettingAPICall() {
        if (!Utility.isInternetAvailable(this)) {
            Utility.showInternetCheckToast(this, resources.getString(R.string.internet_check_validation))
            return
        }
        val networkStateUpdateLockSetupList = DBUtility.getAllNetworkStateUpdateLockSetupList()
        if (networkStateUpdateLockSetupList != null && networkStateUpdateLockSetupList.size > 0) {
            // The first row is sent only when both the network name and its password are non-empty
            // strings. Otherwise the sync is treated as complete.
            if(networkStateUpdateLockSetupList[0].network != "" && networkStateUpdateLockSetupList[0].networkssidpassword != "")
            {
                binding.progressBar.visibility = View.VISIBLE
                APIHandler.errorApiCall = false
                val api = APIFactory.builder
                        .client(APIFactory.httpClient)
                        .baseUrl(APIConstants.BASE_URL)
                        .build()
                        .create(APIRequest::class.java)
                api.updateHomeNetwork(APIHandler.updateOnlineModeSettingRequest(networkStateUpdateLockSetupList[0].lockuserid,
                        networkStateUpdateLockSetupList[0].network,networkStateUpdateLockSetupList[0].networkssidpassword))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ updateOnlineModeSettingSuccessResponse(it,networkStateUpdateLockSetupList[0].lockuserid) }, {
                            binding.progressBar.visibility = View.GONE
                            showTryagain()
                            APIHandler.apiFailure(it,this)
                        })
            }
            else
            {
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            }
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()
        }
    }

    /**
     * On success the row is marked sent, and the step runs again so the next pending row is sent.
     * An empty list then leads to MainActivity.
     */
    private fun updateOnlineModeSettingSuccessResponse(response: Response<CommonResponse>, lockUserId: String) {
        binding.progressBar.visibility = View.VISIBLE
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                DBUtility.makeNetworkStateSentSetupUpdateAfterSuccess(lockUserId)
                Utility.showSnackBar(this,response.body()!!.msg!!,SnackBarEnum.SUCCESS)
                updateOnlineModeSettingAPICall()
            }
            else
            {
                showTryagain()
                APIHandler.apiErrorHandler(this,response.body()?.status!!,response.body()!!.msg!!)
            }
        }
        else
        {
            showTryagain()
            if (response.isSuccessful)
            {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            }
            else
            {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)

            }
        }
    }
}

/*
 * Lets a user edit or delete an existing shared access entry from the screen's bound views, driven
 * by the activity's click handlers. The update path validates the form first, then sends an update
 * request. The delete path runs only after a confirmation popup. Both paths check connectivity,
 * show a progress dialog and run the request on the IO scheduler. They handle the reply on the
 * main thread, and on success return RESULT_OK and finish the activity. Start and end dates are
 * filled by a date picker followed by a time picker, writing straight into the bound text views.
 */
package com.sylarix.sharedlock.viewmodel

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.contacts.ContactListActivity
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.AccessType
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.sharedlock.EditShareAccessActivity
import com.sylarix.sharedlock.model.ShareAccessItem
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import com.sylarix.util.Utility.hideKeyboard
import com.sylarix.util.Utility.isInternetAvailable
import com.sylarix.util.Utility.showInternetCheckToast
import com.sylarix.util.Utility.showPop
import com.sylarix.util.Utility.showSnackBar
import com.sylarix.util.Utility.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Response

/**
 * Reads and writes the activity's binding and its shareAccessItem directly, so it must not outlive
 * the activity it was built with.
 */
class EditShareAccessVM(var activity: EditShareAccessActivity)  {

    var myProgressDialog = MyProgressDialog()
    /**
     * Collects the update and delete subscriptions so an owner can dispose them together.
     */
    val disposables = CompositeDisposable()
    /**
     * Handed to showPop as the confirmation action, so the delete request is sent only when this
     * runnable is run.
     */
    private val confirmDelete = Runnable {
        hideKeyboard(activity)
        deleteSharedAccessAPICall()
    }

    fun onClickBack(view: View) {
        hideKeyboard(activity)
        activity.finish()
    }

    fun onClickSharedAccessDelete(view: View) {
        hideKeyboard(activity)
        showPop(activity, 4, "Confirmation", "Do you want to delete?", confirmDelete, null)
    }

    fun onClickUpdate(view: View, shareAccessItem: ShareAccessItem) {
        hideKeyboard(activity)
        // Validation shows its own snackbar on failure, so nothing else happens here when it
        // returns false.
        if (isAllFieldValid(shareAccessItem) === true) {
            updateSharedAccessAPICall()
        }
    }

    fun onClickShareTo(view: View) {
        // The chosen contact comes back through the activity's result callback under request code
        // REQUEST_SEND_TO.
        activity.startActivityForResult(Intent(activity, ContactListActivity::class.java).putExtra("navigationFrom", NavigationFrom.ADD_SHARE_ACCESS), activity.REQUEST_SEND_TO)
    }

    fun onClickStartDate(view: View) {
        // The picker opens on today's date; the chosen date is passed on to getTime rather than
        // stored here.
        val calendar = Calendar.getInstance()
        val mYear = calendar.get(Calendar.YEAR)
        val mMonth = calendar.get(Calendar.MONTH)
        val mDay = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(activity, R.style.DateTheme,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    getTime(activity.binding.startDate, activity,year, monthOfYear, dayOfMonth)
                }, mYear, mMonth, mDay)
        datePickerDialog.show()
    }

    fun onClickEndDate(view: View) {
        val calendar = Calendar.getInstance()
        val mYear = calendar.get(Calendar.YEAR)
        val mMonth = calendar.get(Calendar.MONTH)
        val mDay = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(activity, R.style.DateTheme,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    getTime(activity.binding.endDate, activity,year, monthOfYear, dayOfMonth)
                }, mYear, mMonth, mDay)
        datePickerDialog.show()
    }


    /**
     * Chains a time picker after a date pick and writes the combined text into tv; nothing is
     * written if the time picker is dismissed.
     */
    private fun getTime(tv: TextView,context: Context,mYear: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Seeds the time picker with the current hour and minute; only the hour and minute of c
        // are later formatted.
        val c = Calendar.getInstance()
        val timeSetListener = TimePickerDialog.OnTimeSetListener { timePicker, hour, min ->
            c.set(Calendar.HOUR_OF_DAY, hour)
            c.set(Calendar.MINUTE, min)
            // Adds one because DatePickerDialog months are zero-based, so day 5 with monthOfYear 2
            // becomes "5-3-" followed by the year.
            val dt = ((dayOfMonth.toString()) + "-" + (monthOfYear + 1) + "-" + (mYear))
            // Formats a 12-hour time with an AM/PM marker, so 14:05 is shown as "2:05 PM" in an
            // English locale, even though the picker itself uses 24-hour mode.
            val sdf = SimpleDateFormat("h:mm a")
            tv.text = dt + " " + sdf.format(c.time)

        }
        TimePickerDialog(context, timeSetListener, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show()
    }

    /**
     * Checks in a fixed order (share-to, access type, start date, end date) and stops at the first
     * failure with an error snackbar.
     */
    private fun isAllFieldValid(shareAccessItem: ShareAccessItem):Boolean {

        //------- share to validation -------
        shareAccessItem.contactid
        // A contact id of -1 stands for no recipient picked yet.
        if (activity.shareAccessItem.contactid === -1) {
            val errormsg = activity.getString(R.string.please_select_share_to)
            showSnackBar(activity, errormsg, SnackBarEnum.ERROR)
            return false
        }

        //--------- Access type validation ---------
        if (!activity.binding.oneTime.isChecked && (!activity.binding.temporary.isChecked && !activity.binding.permanent.isChecked)) {
            val errormsg = activity.getString(R.string.please_select_access_type)
            showSnackBar(activity, errormsg, SnackBarEnum.ERROR)
            return false
        }


        //--------- validate start date for Temporary Access -----------
        if (activity.binding.temporary.isChecked) {
            val startDate = activity.binding.startDate.text.toString()
            // Trimming with it <= ' ' treats a field of only spaces or control characters as
            // empty.
            if (startDate.trim { it <= ' ' }.isEmpty()) {
                val errormsg = activity.getString(R.string.please_select_start_date)
                showSnackBar(activity, errormsg, SnackBarEnum.ERROR)
                return false
            }
        }


        //--------- validate end date for Temporary Access ----------
        if (activity.binding.temporary.isChecked) {
            // Dates are required only for temporary access; one-time and permanent pass without
            // them.
            val endDate = activity.binding.endDate.text.toString()
            if (endDate.trim { it <= ' ' }.isEmpty()) {
                val errormsg = activity.getString(R.string.please_select_end_date)
                showSnackBar(activity, errormsg, SnackBarEnum.ERROR)
                return false
            }
        }
        return true
    }

    //--------- Edit Share Access API Call ---------
    private fun updateSharedAccessAPICall() {

        // Without a connection only a toast is shown and no progress dialog is opened.
        if (isInternetAvailable(activity)) {
            val accessTypeId: AccessType
            // Permanent wins over temporary, and any state with neither checked maps to ONE_TIME,
            // which after validation means the one-time box is checked.
            accessTypeId = if (activity.binding.permanent.isChecked) {
                AccessType.PERMANENT
            } else if (activity.binding.temporary.isChecked) {
                AccessType.TEMPORARY
            } else {
                AccessType.ONE_TIME
            }

            val loadingMsg = activity.resources.getString(R.string.loading)
            myProgressDialog.progressDialog(activity, loadingMsg, true)
            // Called with false before every request, in both the update and the delete path.
            APIHandler.setErrorApiCall(false)
            val request = APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            // Ids are sent as strings, and the date texts are sent trimmed whatever the access
            // type, so a non-temporary update may carry empty dates; replies and errors are
            // handled on the main thread.
            disposables.add(request.updateSharedAccess(APIHandler.updateSharedAccessRequest(activity.shareAccessItem.sharedaccessid.toString(), activity.shareAccessItem.contactid.toString(), accessTypeId.id,
                    activity.binding.startDate.text.toString().trim { it <= ' ' },
                    activity.binding.endDate.text.toString().trim { it <= ' ' })).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe({ response -> updateSharedAccessSuccessResponse(response) }) { e ->
                        myProgressDialog.dismissDialog()
                        // The progress dialog is dismissed before the failure is reported, in both
                        // request paths.
                        APIHandler.apiFailure(e, activity)
                    })
        } else {
            val network = activity.resources.getString(R.string.internet_check_validation)
            showInternetCheckToast(activity, network)
        }
    }

    private fun updateSharedAccessSuccessResponse(response: Response<CommonResponse>) {

        myProgressDialog.dismissDialog()
        // Only an HTTP 200 can close the screen; a 200 whose body status is not the success code
        // is passed to the shared error handler with its status and message.
        val code = response.code()

        if (code == 200) {
            if (response.body() != null && response.body()!!.status === APIStatusCode.SUCCESS.statusCode) {
                showToast(activity, response.body()!!.msg!!)
                val intent = Intent()
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                APIHandler.apiErrorHandler(activity, response.body()!!.status!!, response.body()!!.msg!!)
            }
        } else if (response.isSuccessful) {
            // Reached for 2xx codes other than 200, which show the body's message as an error.
            showSnackBar(activity, response.body()!!.msg!!, SnackBarEnum.ERROR)
        } else {
            // Any non-2xx reply gets a generic message and the screen stays open for retry.
            showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
        }

    }

    //--------- Delete Edit Share Access API Call ---------
    private fun deleteSharedAccessAPICall() {

        if (Utility.isInternetAvailable(activity)) {
            val loadingMsg = activity.resources.getString(R.string.loading)
            myProgressDialog.progressDialog(activity, loadingMsg, true)
            APIHandler.setErrorApiCall(false)
            val request = APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            // Identifies the entry only by sharedaccessid; the form fields are not read or
            // validated for deletion.
            disposables.add(request.deleteSharedAccess(APIHandler.deleteSharedAccessRequest(activity.shareAccessItem.sharedaccessid.toString())).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response -> deleteSharedAccessSuccessResponse(response) }) { e ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(e, activity)
                    })
        } else {
            val network = activity.resources.getString(R.string.internet_check_validation)
            showInternetCheckToast(activity, network)
        }
    }

    private fun deleteSharedAccessSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        val code = response.code()
        // Uses the same outcome rules as the update reply: success finishes with RESULT_OK, other
        // 200 statuses go to the error handler, other codes show a snackbar.
        if (code == 200) {
            if (response.body() != null && response.body()!!.status === APIStatusCode.SUCCESS.statusCode) {
                showToast(activity, response.body()!!.msg!!)
                val intent = Intent()
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                APIHandler.apiErrorHandler(activity, response.body()!!.status!!, response.body()!!.msg!!)
            }
        } else if (response.isSuccessful) {
            showSnackBar(activity, response.body()!!.msg!!, SnackBarEnum.ERROR)
        } else {
            showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
        }

    }

}

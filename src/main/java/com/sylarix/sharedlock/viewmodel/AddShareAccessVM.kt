/*
 * Drives the screen for granting another contact access to a lock. It collects a contact, an
 * access type and, for temporary access, start and end date-times, then sends them to the server.
 * The date and time pickers write formatted text straight into the binding's date fields.
 * onClickSave validates those fields and only then makes the network call. The reply is handled on
 * the main thread, where the progress dialog opened before the request is dismissed and, on
 * success, the activity finishes with RESULT_OK.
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
import com.sylarix.sharedlock.AddShareAccessActivity
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar

import retrofit2.Response

class AddShareAccessVM(var activity:AddShareAccessActivity){
    /**
     * Shown by addSharedAccessAPICall and dismissed on both the error path and the response path,
     * so it never stays up after a reply.
     */
    var myProgressDialog: MyProgressDialog= MyProgressDialog()
    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }
    fun onClickSave(view: View) {
        Utility.hideKeyboard(activity)
        // Validation runs first, so no request is sent while a required field is empty.
        if (isAllFieldValid()) {
            addSharedAccessAPICall()
        }
    }

    fun onClickShareTo(view: View) {
        var intent = Intent(activity, ContactListActivity::class.java)
        intent.putExtra("navigationFrom", NavigationFrom.ADD_SHARE_ACCESS)
        // The picked contact comes back through the activity's result handling under
        // REQUEST_SEND_TO. This class only reads activity.contactItem later.
        activity.startActivityForResult(intent, activity.REQUEST_SEND_TO)
    }

    fun onClickStartDate(view1: View) {
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        // The picker opens on today's date. Choosing a date chains into a time picker through
        // getTime, so the field's text changes only once a time is also set.
        val datePickerDialog = DatePickerDialog(activity, R.style.DateTheme,DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            getTime(activity.binding.startDate,activity,year,month,dayOfMonth)

        }, mYear, mMonth, mDay)
        datePickerDialog.show()
    }

    fun onClickEndDate(view2: View) {
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        // Same chain as the start date, but the result is written to endDate.
        val datePickerDialog = DatePickerDialog(activity, R.style.DateTheme,DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            getTime(activity.binding.endDate,activity,year,month,dayOfMonth)

        }, mYear, mMonth, mDay)
        datePickerDialog.show()
    }

    /**
     * Builds "d-M-yyyy h:mm a" text. DatePickerDialog months are 0-based, so 1 is added. For
     * example, day 5, month index 2 and time 14:30 give "5-3-<year> 2:30 PM". Day and month are
     * not zero-padded.
     */
    private fun getTime(textview: TextView, context: Context, mYear:Int, monthOfYear:Int, dayOfMonth:Int) {
        val calendar: Calendar = Calendar.getInstance()
        // The calendar only carries hour and minute into the formatter. The date part comes from
        // the picker's arguments.
        val onTimeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            textview.text=dayOfMonth.toString()+"-"+(monthOfYear+1).toString()+"-"+(mYear).toString()+" "+
                    SimpleDateFormat("h:mm a").format(calendar.time)

        }
        // The picker is 24-hour, but the text written above uses 12-hour time with an AM/PM
        // marker.
        TimePickerDialog(
            context, onTimeSetListener, calendar.get(
                Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true
        ).show()
    }

    /**
     * Stops at the first failure and shows one snackbar. Dates are required only when temporary is
     * checked, and are not checked for one-time or permanent.
     */
    private fun isAllFieldValid():Boolean {
        if (activity.contactItem == null) {
            Utility.showSnackBar(activity, activity.getString(R.string.please_select_share_to), SnackBarEnum.ERROR)
            return false
        }
        if (!activity.binding.oneTime.isChecked && !activity.binding.temporary.isChecked && !activity.binding.permanent.isChecked) {
            Utility.showSnackBar(activity, activity.getString(R.string.please_select_access_type), SnackBarEnum.ERROR)
            return false
        }
        if (activity.binding.temporary.isChecked) {
            var startDate = activity.binding.startDate.text.toString()
            if (startDate.trim().isEmpty()) {
                Utility.showSnackBar(activity, activity.getString(R.string.please_select_start_date), SnackBarEnum.ERROR)
                return false
            }
        }

        if (activity.binding.temporary.isChecked) {
            var endDate = activity.binding.endDate.text.toString()
            if (endDate.trim().isEmpty()) {
                Utility.showSnackBar(activity, activity.getString(R.string.please_select_end_date), SnackBarEnum.ERROR)
                return false
            }
        }
        return true
    }

    private fun addSharedAccessAPICall() {
        if (Utility.isInternetAvailable(activity)) {
            var accessType: AccessType
            // Permanent wins if more than one box is checked. ONE_TIME is the fallback, which
            // validation guarantees is checked when neither of the other two is.
            if (activity.binding.permanent.isChecked) {
                accessType = AccessType.PERMANENT
            }else if (activity.binding.temporary.isChecked) {
                accessType = AccessType.TEMPORARY
            }else{
                accessType=AccessType.ONE_TIME
            }

            myProgressDialog.progressDialog(
                    activity,
                    activity.resources.getString(
                            R.string.loading
                    ), true
            )

            APIHandler.errorApiCall = false
            var apiRequest = APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL)
                    .build().create(APIRequest::class.java)
            // Both date texts are sent for every access type, whatever the fields hold, including
            // empty strings. contactItem is known to be non-null here because of validation.
            apiRequest.addSharedAccess(APIHandler.addSharedAccessRequest(activity.lockItem.lockuserid,activity.contactItem?.contactid.toString(),
                    accessType.id,
                    activity.binding.startDate.text.toString().trim(),
                    activity.binding.endDate.text.toString().trim()

            )).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response: Response<CommonResponse> ->
                        addSharedAccessSuccessResponse(response)
                    }, { error: Throwable ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(error, activity)
                    })
        } else {
            Utility.showInternetCheckToast(
                    activity,
                    activity.resources.getString(
                            R.string.internet_check_validation
                    )
            )
        }
    }

    private fun addSharedAccessSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        // There are three outcomes. HTTP 200 compares the body status with SUCCESS, another 2xx
        // code shows the body's msg, and any other code shows "Failed". Each !! throws if the body
        // or msg is null.
        if (response.code() == 200) {
            if (response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showToast(activity, response.body()?.msg!!)
                var intent = Intent()
                // Signals the calling screen that access was added before this one closes.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                APIHandler.apiErrorHandler(activity, response.body()?.status!!, response.body()?.msg!!)
            }
        } else if (response.isSuccessful) {
            var msg = response.body()?.msg!!
            Utility.showSnackBar(activity, msg, SnackBarEnum.ERROR)
        } else {
            Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
        }
    }


}

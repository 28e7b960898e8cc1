/*
 * Loads a paged contact list for the screen and opens the add-contact screen. Construction fetches
 * the activity's current pageNumber at once, and the activity calls contactListAPICall for later
 * pages. Each response removes the adapter's load view and hands the contacts to the adapter. It
 * also sets activity.loading to whether more pages remain. The add screen is started for a result
 * with CONTACT_ADD_REQUEST so the activity can handle its return.
 */
package com.sylarix.contacts.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.contacts.AddContactActivity
import com.sylarix.contacts.ContactListActivity
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import com.sylarix.contacts.model.ContactListResponse

class ContactListVM(var activity: ContactListActivity) {

    var myProgressDialog: MyProgressDialog = MyProgressDialog()

    /**
     * The first fetch runs during construction, so the activity's pageNumber and adapter must be
     * ready before this object is created.
     */
    init {
        contactListAPICall(activity.pageNumber)
    }

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickAdd(view: View) {
        Utility.hideKeyboard(activity)
        val intent = Intent(activity, AddContactActivity::class.java)
        // The extra tells AddContactActivity that it was opened from the list.
        intent.putExtra("navigationFrom", NavigationFrom.CONTACT_LIST)
        activity.startActivityForResult(intent, activity.CONTACT_ADD_REQUEST)
    }

    fun contactListAPICall(pageNo: Int) {
        if (Utility.isInternetAvailable(activity)) {
            // Only the first page shows the blocking dialog; later pages show none, and both
            // callbacks still remove the adapter's load view.
            if (pageNo == 1) {
                myProgressDialog.progressDialog(
                    activity,
                    activity.resources.getString(R.string.loading),
                    setShow = true
                )
            }
            APIHandler.errorApiCall = false
            val apiRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build()
                .create(APIRequest::class.java)
            apiRequest.contactList(APIHandler.contactListRequest(pageNo)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
                Schedulers.io()
            ).subscribe(
                    { contactListSuccessResponse(it) },
                    {
                        // A failure clears the load view and sets loading false, leaving the
                        // contacts already shown in place.
                        myProgressDialog.dismissDialog()
                        activity.adapter?.removeLoadView()
                        activity.loading = false
                        APIHandler.apiFailure(it, activity)
                    }
                )
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun contactListSuccessResponse(response: Response<ContactListResponse>) {
        myProgressDialog.dismissDialog()

        activity.adapter?.removeLoadView()

        when (response.code()) {
            200 -> {
                if (response.body() != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                    // This compares the activity's pageNumber, not the pageNo sent, so the
                    // activity must update it before calling. With pageNumber 2 and totalpages 3,
                    // loading becomes true; with pageNumber 3 it becomes false.
                    activity.loading = activity.pageNumber < response.body()?.totalpages!!
                    activity.adapter?.setData(response.body()?.contactlist!!)
                } else {
                    // Every non-success path sets loading false, like the failure callback.
                    activity.loading = false
                    APIHandler.apiErrorHandler(
                        activity,
                        response.body()?.status!!,
                        response.body()?.msg!!
                    )
                }
            }
            else -> {
                activity.loading = false
                // A 2xx code other than 200 shows the server msg; a non-2xx code shows a fixed
                // "Failed".
                if (response.isSuccessful) {
                    Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
                } else {
                    Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
                }
            }
        }
    }
}

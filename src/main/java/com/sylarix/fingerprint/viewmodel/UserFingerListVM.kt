/*
 * Drives the user fingerprint list screen: back closes it, and add opens a dialog that asks for a
 * user name. A non-blank name is sent to the server through an RxJava Retrofit call that checks it
 * against the lock's user id, while a progress dialog is shown. On a successful reply the name is
 * stored on the activity and FingerPrintActivity is started with it. Every other outcome ends in a
 * snackbar or the shared failure handler, and the progress dialog is dismissed before either.
 */
package com.sylarix.fingerprint.viewmodel

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.fingerprint.FingerPrintActivity
import com.sylarix.fingerprint.UserFingerList
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.model.LockItem
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import com.sylarix.wificonnect.ConnectWifiToAddFPActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class UserFingerListVM(var activity: UserFingerList) {
    var myProgressDialog : MyProgressDialog = MyProgressDialog()

    fun onClickBack(view : View){
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickAdd(view : View){
        Utility.hideKeyboard(activity)
        showAddUserNameDialog(activity, activity.lockItem)
    }

    private fun showAddUserNameDialog(activity: Activity, lockItem: LockItem) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle("Add new user")
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_create_user, null)
        val getUserName: EditText = dialogView.findViewById(R.id.et_enter_user_name)
        builder.setView(dialogView)
        // A blank or whitespace-only name only shows an error snackbar, so the name check runs
        // only for non-blank input.
        builder.setPositiveButton(android.R.string.ok) { dialogInterface, i ->
            if (getUserName.text.isBlank()) {
                Utility.showSnackBar(activity, "Please enter user name", SnackBarEnum.ERROR)
            } else {
                checkUserNameAPICall(lockItem, getUserName.text.toString())
                dialogInterface.dismiss()
            }
        }
        builder.setNegativeButton(android.R.string.cancel) { dialogInterface, i ->
            dialogInterface.cancel()
        }

        builder.show()
    }

    private fun checkUserNameAPICall(lockItem: LockItem, userName : String) {
        // Without a connection, no progress dialog is shown and only a toast appears.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading),
                true
            )
            // Resets the shared APIHandler error flag before each request.
            APIHandler.errorApiCall = false
            // A new Retrofit service is built on every call from the shared builder and HTTP
            // client.
            val apiService = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            apiService
                .checkFingerPrintName(APIHandler.checkUserFingerPrintNameRequest(lockItem.lockuserid, userName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    checkUserNameSuccessResponse(it, userName)
                }, {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                })
        } else {
            val message = activity.resources.getString(R.string.internet_check_validation)
            Utility.showInternetCheckToast(activity, message)
        }
    }

    /**
     * Dismisses the progress dialog, then branches on the HTTP code. A 200 with a success status
     * starts enrollment and shows a success snackbar. A 200 with any other status shows an error
     * snackbar. Another 2xx code, such as 201, shows the body's message as an error. Any non-2xx
     * code shows "Failed".
     */
    private fun checkUserNameSuccessResponse(response: Response<CommonResponse>, userName: String) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            val data = response.body()
            if (data != null && data.status==APIStatusCode.SUCCESS.statusCode) {
                // The name is stored on the activity before the Intent is built, because the name
                // extra is read back from it.
                activity.getUserName = userName
                activity.apply {
                    startActivity(
                        Intent(
                            this@UserFingerListVM.activity,
                            FingerPrintActivity::class.java
                        ).apply {
                            putExtra("navigationFrom", NavigationFrom.USER_FINGER_LIST)
                            putExtra("lockItem", ConnectWifiToAddFPActivity.lockitem)
                            putExtra("name", activity.getUserName)
                        })
                }
                Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.SUCCESS)
                return
            } else {
                Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
                return
            }

        } else if (response.isSuccessful) {
            Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
        } else {
            Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
        }
    }
}

/*
 * Loads one page of Wi-Fi unlock history for the lock held by the hosting activity and hands the
 * list to the fragment's adapter. The request starts as soon as the view model is built, runs on
 * an IO thread and is handled on the main thread. The fragment's loading flag is shared state: it
 * is true only when more pages remain and false after a status error or a non-200 reply.
 */
package com.sylarix.history.viewmodel

import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.enums.UnlockType
import com.sylarix.history.HistoryActivity
import com.sylarix.history.WifiHistoryFragment
import com.sylarix.history.model.UnlockHistoryResponse
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * View model for [WifiHistoryFragment] for perform any operation which is belongs to this Screen.
 * @param activity reference to [HistoryActivity]
 * @param wifiHistoryFragment reference to [WifiHistoryFragment]
 */
class WifiHistoryVM(var activity : HistoryActivity, var wifiHistoryFragment : WifiHistoryFragment){

    var myProgressDialog = MyProgressDialog()

    init {
        // Runs during construction, so the fragment's pageNumber must already hold the page to
        // fetch.
        unlockHistoryListAPICall(wifiHistoryFragment.pageNumber)
    }

    /**
     *  Method to call unlockHistoryList API request.
     *  @param pageNo it holds pageNumber
     */
    fun unlockHistoryListAPICall(pageNo : Int){
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity, activity.resources.getString(R.string.loading), true)
            APIHandler.errorApiCall = false
            val apiRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            // The request carries the Wi-Fi unlock type id, the page number and the lock id from
            // the activity's current lock item.
            val observable = apiRequest.unlockHistoryList(APIHandler.unlockHistoryListRequest(UnlockType.WIFI.id, pageNo, activity.lockItem.lockid))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            observable.subscribe(::unlockHistoryListSuccessResponse,{error: Throwable ->
                myProgressDialog.dismissDialog()
                APIHandler.apiFailure(error, activity)
            })
        } else {
            // When offline, no dialog or request is made and the loading flag is left unchanged.
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    /**
     * Method to call unlockHistoryList API response.
     * @param value it holds response getting from [unlockHistoryListAPICall] API call
     */
    private fun unlockHistoryListSuccessResponse(value: Response<UnlockHistoryResponse>){
        myProgressDialog.dismissDialog()
        if (value.code() == 200){
            if (value.body() != null && value.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                // More pages remain while the current page is below the total; for example, page 2
                // of 3 gives true and page 3 of 3 gives false.
                wifiHistoryFragment.loading = wifiHistoryFragment.pageNumber < value.body()?.totalpages!!
                wifiHistoryFragment.adapter?.setData(value.body()?.unlockhistorylist!!)
            } else {
                wifiHistoryFragment.loading = false
                APIHandler.apiErrorHandler(activity, value.body()?.status!!, value.body()?.msg!!)
            }
        }else{
            wifiHistoryFragment.loading = false
            when {
                // Retrofit treats any 2xx code as successful, so a 2xx reply other than 200 shows
                // the server's message, while every other code shows a generic failure.
                value.isSuccessful -> Utility.showSnackBar(activity, value.body()?.msg!!, SnackBarEnum.ERROR)
                else -> Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }
}

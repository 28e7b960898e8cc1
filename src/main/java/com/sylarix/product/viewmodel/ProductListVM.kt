/*
 * Handles the lock list screen's clicks and fetches pages of locks from the server. The add button
 * opens AddLockActivity. The search buttons swap the fragment's header and search bars or run the
 * search, hiding the keyboard and asking the fragment to reload. lockListAPICall sends a page
 * number with the trimmed search text. lockListSuccessResponse closes the progress dialog, sets
 * the fragment's loading flag and appends the returned locks to its adapter, or shows an error.
 */
package com.sylarix.product.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.lock.AddLockActivity
import com.sylarix.product.ProductListFragment
import com.sylarix.product.model.LockListResponse
import com.sylarix.tab.MainActivity
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class ProductListVM(var activity: MainActivity,var productListFragment : ProductListFragment) {

    /**
     * One dialog instance per view model, so the success and error paths can dismiss the one shown
     * when the call started.
     */
    var myProgressDialog = MyProgressDialog()

    fun onClickAdd(view: View) {
        val intent = Intent(activity, AddLockActivity::class.java)
        activity.startActivity(intent)
    }

    fun onClickShowSearchView(view: View) {
        productListFragment.binding.headerLayout.visibility = View.GONE
        productListFragment.binding.searchLayout.visibility = View.VISIBLE
        productListFragment.binding.searchText.setText("")
    }

    fun onClickSearchBack(view: View) {
        productListFragment.binding.searchLayout.visibility = View.GONE
        productListFragment.binding.headerLayout.visibility = View.VISIBLE
        productListFragment.binding.searchText.setText("")
        Utility.hideKeyboard(activity)
        productListFragment.reloadList()
    }

    fun onClickSearch(view: View) {
        Utility.hideKeyboard(activity)
        productListFragment.reloadList()
    }

    fun lockListAPICall(pageNo: Int, shouldShowLoad: Boolean) {
        if (Utility.isInternetAvailable(activity)) {
            if (shouldShowLoad) {
                val pd = activity.resources.getString(R.string.loading)
                myProgressDialog.progressDialog(activity, pd, true)
            }
            APIHandler.errorApiCall = false
            val request = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            // The query is read from the search field at call time and trimmed, so every page
            // requested while the field is unchanged carries the same filter.
            val call = request.locksList(APIHandler.locksListRequest(pageNo,productListFragment.binding.searchText.text.toString().trim()))
            // subscribeOn runs the request on the io scheduler and observeOn delivers both
            // callbacks on the main thread, where views and the dialog may be touched.
            call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        lockListSuccessResponse(response)
                    },
                    { error ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(error, activity)
                    })
        } else {
            // Without a connection no request is made and no dialog is shown; the fragment's
            // loading flag keeps its previous value.
            val internet = activity.resources.getString(R.string.internet_check_validation)
            Utility.showInternetCheckToast(activity, internet)
        }
    }

    private fun lockListSuccessResponse(response: Response<LockListResponse>) {
        myProgressDialog.dismissDialog()
        val statusCode = response.code()
        if (statusCode == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                // More pages remain while the fragment's pageNumber is below totalpages: on page 2
                // of 3 loading becomes true, on page 3 of 3 it becomes false.
                productListFragment.loading = productListFragment.pageNumber < response.body()!!.totalpages
                productListFragment.adapter?.setData(response.body()!!.lockslist)
            } else {
                productListFragment.loading = false
                val body = response.body()
                if (body != null) {
                    APIHandler.apiErrorHandler(activity, body.status, body.msg)
                } else {
                    Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
                }
            }
        } else {
            productListFragment.loading = false
            // Getting here with isSuccessful true means some other 2xx code such as 204, for which
            // the body's msg is shown if present, else "Failed".
            if (response.isSuccessful) {
                Utility.showSnackBar(activity, response.body()?.msg ?: "Failed", SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

}

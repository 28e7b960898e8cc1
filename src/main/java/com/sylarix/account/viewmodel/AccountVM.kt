/*
 * Runs the account screen's actions for MainActivity. Each click handler either starts a screen,
 * hands sharing or rating to Utility, or starts one of two network calls. The three static-page
 * handlers share one request: each stores a page code in webPage, GetpageurlsAPICall fetches all
 * page URLs, and GetpageurlsSuccessResponse picks the URL matching webPage. Logout first shows a
 * confirmation popup, and its positive button runs positiveRunnable, which calls logoutAPICall.
 * Both requests show myProgressDialog, and their success and error handlers dismiss it before
 * doing anything else.
 */
package com.sylarix.account.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.sylarix.R
import com.sylarix.account.AccountFragment
import com.sylarix.account.AlertMobileNumber
import com.sylarix.account.MyProfileActivity
import com.sylarix.account.model.GetPageUrlsResponse
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.LoginActivity
import com.sylarix.launch.TutorialActivity
import com.sylarix.launch.model.CommonResponse
import com.sylarix.session.DevicePreferences
import com.sylarix.session.MySession
import com.sylarix.tab.MainActivity
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import com.sylarix.webpage.StaticContentActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class AccountVM(@SuppressLint("StaticFieldLeak") var activity: MainActivity, @SuppressLint("StaticFieldLeak") var accountFragment: AccountFragment)
{
    /**
     * One dialog is shared by both requests. It is shown before a request and dismissed first
     * thing in the success handler or the error lambda.
     */
    var myProgressDialog: MyProgressDialog = MyProgressDialog()

    /*
    * This method will launch MyProfile screen
    * */
    fun onClickMyProfile(view: View)
    {
        activity.startActivity(Intent(activity, MyProfileActivity::class.java))
    }

    /*
     * This method will launch static website for Terms and Conditions
     * */
    fun onClickTermsAndConditions(view: View)
    {
        // Code 1 means terms and conditions. It must be stored before the call, because the
        // success handler reads webPage only when the response arrives.
        webPage = 1
        GetpageurlsAPICall()
    }

    /**
     * Kept as a property so it can be passed to Utility.showPop as the positive action. The logout
     * request starts only after the user confirms.
     */
    private var positiveRunnable: Runnable = Runnable {
        logoutAPICall()
    }

    /**
     * This method launches the alert mobile number screen
     * */
    fun onClickViberateMobileNumber(view: View) {
        activity.startActivity(Intent(activity, AlertMobileNumber::class.java))
    }

    /*
     * This method will launch static website for privacy policy
     * */
    fun onClickPrivacyPolicy(view: View)
    {
        // Code 2 selects the privacy policy URL in the success handler.
        webPage = 2
        GetpageurlsAPICall()
    }

    /*
     * This method will launch static website for about us
     * */
    fun onClickAboutUs(view: View)
    {
        // Code 3 selects the about-us URL in the success handler.
        webPage = 3
        GetpageurlsAPICall()
    }

    /*
     * This method lets the user share this app
     * */
    fun onClickShareApp(view: View)
    {
        Utility.shareApp(activity as Activity)
    }

    /*
    * This method lets the user rate this app
    * */
    fun onClickRateApp(view: View)
    {
        Utility.rateApp(activity as Activity)
    }

    /*
    * This method will launch tutorial screen for this app
    * */
    fun onClickTutorial(view: View)
    {
        activity.startActivity(Intent(activity, TutorialActivity::class.java).putExtra("navigationFrom", NavigationFrom.ACCOUNT))
    }

    /*
    * This method will logout user from the application
    * */
    fun onClickLogout(view: View)
    {
        showLogoutConfirmation()
    }

    /**
     * This method will show confirmation popUp before logout button
     * */
    private fun showLogoutConfirmation()
    {
        val activity = this.activity as Activity
        val title = activity.getString(R.string.confirm_title)
        val message = activity.getString(R.string.logout_confirmation_message)
        val positiveButtonText = activity.getString(R.string.yes_logout)
        val negativeButtonText = activity.getString(R.string.no)

        // positiveRunnable is the only action passed, with null for the negative button. Logout
        // can therefore start only from the positive button.
        Utility.showPop(activity, 4, title, message, positiveButtonText,
            negativeButtonText, positiveRunnable, null)
    }

    /**
     * -1 means no page has been chosen, and 1, 2 and 3 select terms, privacy and about. The value
     * persists between clicks, so it always reflects the most recent static-page tap.
     */
    var webPage: Int = -1

    /**
     * This method fetches the urls of the static pages
     */
    @SuppressLint("CheckResult")
    private fun GetpageurlsAPICall()
    {
        // When offline, only a toast is shown. No dialog appears and no request is made.
        if(Utility.isInternetAvailable(activity))
        {
            val progressDialogMessage = activity.resources.getString(R.string.loading)
            myProgressDialog.progressDialog(activity, progressDialogMessage, true)

            APIHandler.errorApiCall = false
            // A new Retrofit service is built for each call from the shared builder, HTTP client
            // and base URL.
            val apiRequest: APIRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            val getPageUrlsResponse: Observable<Response<GetPageUrlsResponse>> = apiRequest.Getpageurls()
            // subscribeOn(io) runs the request off the main thread. observeOn(mainThread) delivers
            // the response to a handler that shows UI and starts activities.
            getPageUrlsResponse.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(this::GetpageurlsSuccessResponse) {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                }
        }
        else
        {
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    /**
     * Method is used to handle the success response for Getpageurls API
     */
    private fun GetpageurlsSuccessResponse(getPageUrlsResponse: Response<GetPageUrlsResponse>)
    {
        myProgressDialog.dismissDialog()
        // The page opens only when HTTP is 200 and the body's status equals SUCCESS. A 200 reply
        // with any other status is passed to apiErrorHandler with the server's status and msg.
        if (getPageUrlsResponse.code() == 200)
        {
            if (getPageUrlsResponse.body() != null && getPageUrlsResponse.body()?.status == APIStatusCode.SUCCESS.getStatusCode())
            {
                val i = Intent(activity, StaticContentActivity::class.java)
                // Example: after onClickPrivacyPolicy, webPage is 2, so the first check fails and
                // the second adds the privacy policy title and pages.privacy_policy as "url".
                if (webPage == 1)
                {
                    i.putExtra("title", activity.getString(R.string.terms_and_condition))
                    i.putExtra("url", getPageUrlsResponse.body()?.pages?.terms_and_conditions)
                }
                else
                {
                    if (webPage == 2)
                    {
                        i.putExtra("title", activity.getString(R.string.privacy_policy))
                        i.putExtra("url", getPageUrlsResponse.body()?.pages?.privacy_policy)
                    }
                    else
                    {
                        if (webPage == 3)
                        {
                            i.putExtra("title", activity.getString(R.string.about_us))
                            i.putExtra("url", getPageUrlsResponse.body()?.pages?.about_us)
                        }
                    }
                }
                // The activity is started even if webPage matched none of the three codes. In that
                // case the intent carries no title or url extras.
                activity.startActivity(i)
            }
            else
            {
                APIHandler.apiErrorHandler(activity as Activity, getPageUrlsResponse.body()?.status!!, getPageUrlsResponse.body()?.msg!!)
            }
        }
        else
        {
            // isSuccessful is also true for 2xx codes other than 200, such as 201. Those replies
            // show the server's msg, while other codes show the fixed text "Failed".
            if (getPageUrlsResponse.isSuccessful)
            {
                Utility.showSnackBar(activity as Context, getPageUrlsResponse.body()?.msg!!, SnackBarEnum.ERROR)
            }
            else
            {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    /**
     * This method will call logout API
     * */
    @SuppressLint("CheckResult")
    private fun logoutAPICall()
    {
        if(Utility.isInternetAvailable(activity))
        {
            val progressDialogMessage = activity.resources.getString(R.string.loading)
            myProgressDialog.progressDialog(activity, progressDialogMessage, true)
            APIHandler.errorApiCall = false
            val apiRequest: APIRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            // The request body is built by APIHandler.requestBody from the token stored in
            // MySession.
            val logoutResponse: Observable<Response<CommonResponse>> = apiRequest.logout(APIHandler.requestBody(MySession(activity).getToken()))
            logoutResponse.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(this::logoutSuccessResponse) {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                }
        }
        else
        {
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    /**
     * Method is used to handle the success response for Logout API
     */
    private fun logoutSuccessResponse(logoutResponse: Response<CommonResponse>)
    {
        myProgressDialog.dismissDialog()
        if(logoutResponse.code() == 200)
        {
            if(logoutResponse.body() != null && logoutResponse.body()?.status == APIStatusCode.SUCCESS.getStatusCode())
            {
                // Local logout happens only after the server confirms success. The logged-in flag
                // is cleared before LoginActivity starts.
                MySession(activity).saveLogged(false)
                // The fingerprint-login preference is set to false so that it does not carry over
                // to the next login.
                DevicePreferences.setPreference(activity, "is_Login_With_FingerPrint", false)
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                // finishAffinity closes MainActivity and the activities below it in its task, so
                // Back from the login screen does not return to the account screen.
                activity.finishAffinity()
                // The server's message is toasted with the finishing activity's context after the
                // navigation has been started.
                Utility.showToast(activity, logoutResponse.body()?.msg!!)
            }
            else
            {
                APIHandler.apiErrorHandler(activity as Activity, logoutResponse.body()?.status!!, logoutResponse.body()?.msg!!)
            }
        }
        else
        {
            // As with the page request, a non-200 2xx reply shows the server's msg, and any other
            // code shows "Failed".
            if(logoutResponse.isSuccessful)
            {
                Utility.showSnackBar(activity as Context, logoutResponse.body()?.msg!!, SnackBarEnum.ERROR)
            }
            else
            {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }
}

/*
 * Enrolls a fingerprint in two network steps and then opens the lock's detail screen. Tapping the
 * start label shows an animation dialog whose callback checks Config.isiKeyVerifyDone, starts a
 * once-per-second label countdown on mHandler and sends the enroll request, with the finger count
 * as its id, to the iKey host. When that reply's status_2 is "Success", a second request records
 * the lock user id, finger id, name, hand and finger on the main API host. If that also succeeds,
 * navigateTo clears the task and opens LockDetailActivity. Both requests share one progress
 * dialog, and the views are updated on the main thread.
 */
package com.sylarix.fingerprint

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.LockDetailActivity
import com.sylarix.lock.model.LockItem
import com.sylarix.tab.MainActivity
import com.sylarix.util.Config
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import retrofit2.Response

class EnrollFPActivity : AppCompatActivity() {

    private lateinit var submitBtn: Button
    private lateinit var startScanTxt: TextView
    private lateinit var mRunnable: Runnable
    /**
     * Read from the "totalfingercount" extra and sent as the finger id, so it is 0 when the caller
     * omits it.
     */
    var totalFingerCount = 0
    var navigationFrom: NavigationFrom = NavigationFrom.NONE
    var lockItem = LockItem()
    var name: String = ""
    /**
     * Stays -1 when the caller sends no "handType" extra, and that -1 is then forwarded to the
     * fingerprint record as is.
     */
    private var handType = -1
    private var fingerType = -1
    /**
     * One dialog instance is shown by each request and dismissed in each success and failure path.
     */
    var myProgressDialog = MyProgressDialog()
    /**
     * Drives the countdown, and addEnrollFingerSuccessResponse uses it to cancel pending countdown
     * ticks.
     */
    private lateinit var mHandler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enroll_fp)
        StatusBarUtil.setLightMode(this)
        submitBtn = findViewById(R.id.btn_enroll_submit)
        startScanTxt = findViewById(R.id.tv_start_scan)
        // Must run before the title is set, because name only gets its value from the extras.
        getIntentData()
        mHandler = Handler()
        val titleName = findViewById<TextView>(R.id.title_name)
        titleName.text = name
        findViewById<Button>(R.id.btn_enroll_back).setOnClickListener {
            Utility.hideKeyboard(this@EnrollFPActivity)
            finish()
        }

        // Hidden until enrollment finishes; the enroll success path enables it.
        submitBtn.visibility = View.INVISIBLE
        submitBtn.setOnClickListener {
            Utility.hideKeyboard(this@EnrollFPActivity)
            finish()
        }

        // The countdown and enroll request start from the dialog callback, not from this tap
        // directly.
        startScanTxt.setOnClickListener {
            Utility.showGifDialog(this@EnrollFPActivity, R.drawable.gif_enrollment, runnable)
        }
    }

    private fun getIntentData() {
        val intent = intent
        val bun = intent.extras
        if (bun != null) {
            // The type check guards the cast, so a missing or differently typed extra keeps the
            // default value instead of throwing.
            if (bun.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom =
                    bun.getSerializable("navigationFrom") as NavigationFrom
            }
            if (bun.getSerializable("lockItem") is LockItem) {
                lockItem =
                    bun.getSerializable("lockItem") as LockItem
            }
            name = bun.getString("name", "")
            handType = bun.getInt("handType", -1)
            fingerType = bun.getInt("fingerType", -1)
            totalFingerCount = bun.getInt("totalfingercount")
        }
    }

    private var runnable: Runnable = object : Runnable {
        override fun run() {
            try {
                Utility.hideKeyboard(this@EnrollFPActivity)
                // Enrollment goes ahead only when this flag holds the string "true"; otherwise the
                // user is sent back to MainActivity and this screen closes.
                if (Config.isiKeyVerifyDone == "true") {
                    var startCoundown: Int? = 1
                    // Disabling the label blocks a second tap from starting another countdown and
                    // request while this one runs.
                    startScanTxt.isEnabled = false
                    startScanTxt.text = startCoundown?.toString() ?: null
                    val totalCount = totalFingerCount
                    addEnrollFingerAPICall(totalCount.toString())
                    // Shows a countdown once per second until it reaches 6
                    mRunnable = object : Runnable {
                        override fun run() {
                            startScanTxt.text = startCoundown?.toString()
                            startCoundown?.let {
                                if (it == 6) {
                                    startScanTxt.text = "Processing.."
                                    mHandler.removeCallbacks(mRunnable)
                                }
                            }
                            // Trace from 1: the tap shows "1", and then the ticks after 1, 2, 3, 4
                            // and 5 seconds show 1 to 5 while the counter climbs to 6. The tick at
                            // 6 seconds writes "Processing..", posts nothing more and leaves the
                            // counter at 7.
                            if (startCoundown!! < 6) {
                                mHandler.postDelayed(mRunnable, 1000)
                            }
                            startCoundown = startCoundown!! + 1
                        }
                    }
                    mHandler.postDelayed(mRunnable, 1000)
                } else {
                    Utility.showToast(
                        this@EnrollFPActivity,
                        getString(R.string.lock_conn_retry_text)
                    )
                    startActivity(
                        Intent(
                            this@EnrollFPActivity,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }
            } catch (e: Exception) {
                // Any exception in the callback re-enables the label so the user can start again.
                startScanTxt.isEnabled = true
            }
        }
    }

    fun addEnrollFingerAPICall(fid: String) {
        // Without a connection only a toast is shown and no request is made.
        if (Utility.isInternetAvailable(this)) {
            (myProgressDialog).progressDialog(
                this,
                resources.getString(R.string.loading),
                true
            )
            APIHandler.setErrorApiCall(false)
            val builder = APIFactory.builder
            // The client and base URL are both set before build so this request goes through the
            // iKey client to BASE_URL_iKEY; the second request sets its own pair.
            val requestInterface =
                builder.client(APIFactory.ikeyHttpClient)
                    .baseUrl(APIConstants.BASE_URL_iKEY)
                    .build().create(APIRequest::class.java)
            val observable: Observable<Response<CommonResponse>> =
                requestInterface.finger(APIHandler.enrollRequest(fid))
            // The request runs on an IO thread, and both callbacks run on the main thread so they
            // can touch views and the dialog.
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    addEnrollFingerSuccessResponse(
                        fid,
                        response as Response<CommonResponse>
                    )
                }
                ) { t ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(t, this@EnrollFPActivity)
                }
        } else {
            Utility.showInternetCheckToast(
                this,
                resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun addEnrollFingerSuccessResponse(
        fid: String,
        response: retrofit2.Response<CommonResponse>
    ) {
        myProgressDialog.dismissDialog()
        // A reply stops the countdown so its later ticks cannot overwrite the result text written
        // below.
        mHandler.removeCallbacks(mRunnable)
        if (response.code() == 200) {
            if (response.body()?.status_2 == "Success") {
                // On success the submit button is enabled and the server record is written next.
                submitBtn.isEnabled = true
                startScanTxt.text = "Success!!"
                Utility.showSnackBar(
                    this@EnrollFPActivity,
                    "Successfully added into the lock",
                    SnackBarEnum.SUCCESS
                )
                val userId = lockItem.lockuserid
                // handType and fingerType go out as strings and are turned back into Ints when the
                // request body is built, so -1 stays -1.
                addFingerPrintAPICall(
                    userId,
                    fid,
                    name,
                    handType.toString(),
                    fingerType.toString()
                )
            } else {
                // On a non-success status the label reads "Retry" and is enabled again so the
                // enroll can be repeated.
                startScanTxt.text = "Retry"
                startScanTxt.isEnabled = true
                Utility.showSnackBar(
                    this@EnrollFPActivity,
                    response.body()?.status_2!!,
                    SnackBarEnum.ERROR
                )
            }
        } else {
            startScanTxt.isEnabled = true
            // A 2xx code other than 200, such as 201, shows the body's status_2, and any other
            // code shows "Failed".
            if (response.isSuccessful) {
                Utility.showSnackBar(
                    this@EnrollFPActivity,
                    response.body()?.status_2!!,
                    SnackBarEnum.ERROR
                )
            } else
                Utility.showSnackBar(
                    this@EnrollFPActivity,
                    "Failed",
                    SnackBarEnum.ERROR
                )
        }
    }

    private fun addFingerPrintAPICall(
        lockuserid: String,
        fingerprintid: String,
        fingerprintname: String,
        fingerprinthand: String,
        fingerprintfinger: String
    ) {
        if (Utility.isInternetAvailable(this)) {
            (myProgressDialog).progressDialog(
                this@EnrollFPActivity,
                resources.getString(R.string.loading),
                true
            )
            APIHandler.setErrorApiCall(false)
            val builder = APIFactory.builder
            val requestInterface =
                builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL)
                    .build().create(APIRequest::class.java)
            // The strings came from Int.toString in addEnrollFingerSuccessResponse, so toInt gets
            // back the original numbers, for example "2" becomes 2.
            val observable: Observable<Response<CommonResponse>> = requestInterface.addFingerprint(
                APIHandler.addFingerprintRequest(
                    lockuserid,
                    fingerprintid,
                    fingerprintname,
                    fingerprinthand.toInt(),
                    fingerprintfinger.toInt()
                )
            )
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    addFingerPrintSuccessResponse(
                        response,
                        fingerprintid,
                        lockuserid
                    )
                }
                ) { t ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(t, this@EnrollFPActivity)
                }
        } else {
            Utility.showInternetCheckToast(
                this,
                resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun addFingerPrintSuccessResponse(
        response: Response<CommonResponse>,
        fingprintid: String,
        lockUserId: String
    ) {
        myProgressDialog.dismissDialog()
        // Re-enabled whatever the outcome, so a failed record step can be retried from the label.
        startScanTxt.isEnabled = true
        if (response.code() == 200) {
            // Success here is judged by the status field matching APIStatusCode.SUCCESS, not the
            // status_2 text used by the enroll step.
            if (response.body() != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showSnackBar(
                    this@EnrollFPActivity,
                    "Successfully updated",
                    SnackBarEnum.SUCCESS
                )
                if (fingprintid == "1") {
                    navigateTo()
                } else {
                    navigateTo()
                }
            } else {
                // A 200 reply with a non-success status hands the status and msg to the shared
                // error handler.
                APIHandler.apiErrorHandler(
                    this@EnrollFPActivity,
                    response.body()?.status!!,
                    response.body()?.msg!!
                )
            }
        } else {
            // As in the enroll step, a non-200 2xx code shows the body's msg, and any other code
            // shows "Failed".
            if (response.isSuccessful) {
                Utility.showSnackBar(
                    this@EnrollFPActivity,
                    response.body()?.msg!!,
                    SnackBarEnum.ERROR
                )
            } else
                Utility.showSnackBar(
                    this@EnrollFPActivity,
                    "Failed",
                    SnackBarEnum.ERROR
                )
        }
    }

    private var okRunnable: Runnable = object : Runnable {
        override fun run() {
            navigateTo()
        }
    }

    private fun navigateTo() {
        val intent = Intent(this, LockDetailActivity::class.java)
        // The detail screen always gets PRODUCT_LIST as its origin, whatever navigationFrom this
        // screen received.
        intent.putExtra("navigationFrom", NavigationFrom.PRODUCT_LIST as Serializable)
        intent.putExtra("lockItem", lockItem as Serializable)
        // NEW_TASK with CLEAR_TASK ends every activity in the current task, so Back from the
        // detail screen does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}

/*
 * Shows which fingers of a lock user have enrolled fingerprints, and deletes a fingerprint from
 * two servers in sequence. Intent extras pick the lock, the fingerprint and the navigation source.
 * On every resume the screen either fetches the finger list, when the fingerprint has a
 * lockfingerid, or goes straight to the unused-ID request. A list response hides all ten finger
 * rows, shows one row per returned entry and then requests the unused fingerprint ID, which is
 * stored in totalFingerCount. addDeleteAPICall starts a chain: a delete on the iKEY base URL, then
 * on success a delete on the main base URL, then on success the activity closes.
 */
package com.sylarix.fingerprint

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.sylarix.BuildConfig
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.databinding.ActivityFingerPrintBinding
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.FingerType
import com.sylarix.enums.HandType
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.fingerprint.model.FingerPrintItem
import com.sylarix.fingerprint.model.FingerprintListResponse
import com.sylarix.fingerprint.viewmodel.FingerPrintVM
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.model.LockItem
import com.sylarix.util.Config
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class FingerPrintActivity : AppCompatActivity() {

    companion object {
        /**
         * Held in the companion, so one list is shared by every instance of this activity.
         * onResume empties it, a list response fills it, and the row tags set in loadView are
         * indexes into it.
         */
        var addedFingerList: List<FingerPrintItem> = listOf()
    }

    lateinit var binding: ActivityFingerPrintBinding
    /**
     * Created in bindView and handed to the layout binding; it is nullable only because it is
     * assigned after construction.
     */
    var fingerPrintVM: FingerPrintVM? = null

    /**
     * One dialog object is reused by every request, and each response or error handler dismisses
     * it, though the unused-ID request never shows it.
     */
    var myProgressDialog = MyProgressDialog()

    /**
     * Keeps NONE when the extras lack a NavigationFrom value.
     */
    var navigationFrom = NavigationFrom.NONE

    var lockItem = LockItem()
    /**
     * Its lockfingerid decides the resume path: null or empty skips the list fetch, and anything
     * else fetches the list.
     */
    var fingerPrint = FingerPrintItem()

    /**
     * Starts at 1 and is replaced by the fingerPrintID field of a successful unused-ID response.
     * Nothing else in this class writes it.
     */
    var totalFingerCount = 1
    var name: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this@FingerPrintActivity)
        // Extras are read before bindView, so the fields are already set when FingerPrintVM
        // receives this activity.
        getIntentData()
        bindView()
    }

    private fun bindView() {
        // setContentView inflates the layout and returns the binding that every view access below
        // relies on.
        binding = DataBindingUtil.setContentView(this@FingerPrintActivity, R.layout.activity_finger_print)
        fingerPrintVM = FingerPrintVM(this@FingerPrintActivity)
        binding.fingerPrintVM = fingerPrintVM
    }

    private fun getIntentData() {
        val bundle = intent.extras
        if (bundle != null) {
            // The is checks make missing or mistyped extras leave the defaults in place. A null
            // fails the is test, so the !! below cannot throw.
            if (bundle.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = (bundle.getSerializable("navigationFrom") as NavigationFrom?)!!
            }
            if (bundle.getSerializable("lockItem") is LockItem) {
                lockItem = bundle.getSerializable("lockItem") as LockItem
            }
            if (bundle.getSerializable("fingerPrint") is FingerPrintItem) {
                fingerPrint = bundle.getSerializable("fingerPrint") as FingerPrintItem
            }
            // Falls back to an empty string when the key is absent.
            name = bundle.getString("name", "")
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so the receiver exists only between those
        // callbacks. stateReceive is already set because property initializers run during
        // construction, before any lifecycle callback.
        LocalBroadcastManager.getInstance(this@FingerPrintActivity).registerReceiver(stateReceive, IntentFilter(Config.LOCAL_BROADCAST))
    }

    override fun onResume() {
        super.onResume()
        // Cleared first so a list from an earlier visit is not kept when the new request fails or
        // is skipped.
        addedFingerList = listOf()
        // Example: with no fingerPrint extra or a lockfingerid of "", only the unused ID is
        // fetched and no finger rows are loaded. A non-empty ID loads page 1, and the list handler
        // then requests the unused ID itself.
        if (fingerPrint.lockfingerid == null || fingerPrint.lockfingerid!!.isEmpty()) {
            getUnusedFingerPrintIdAPICall(lockItem)
        } else {
            fingerprintListAPICall(1, lockItem)
        }
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this@FingerPrintActivity).unregisterReceiver(stateReceive)
    }

    private val stateReceive = object : BroadcastReceiver() {
        // Empty body: broadcasts on Config.LOCAL_BROADCAST are received but change nothing.
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /**
     * Hides all ten finger rows and clears their stored list position, so rows from a previous
     * response do not survive when loadView shows only the fingers in the new list.
     */
    private fun preLoadView() {
        binding.leftOne.visibility = View.GONE
        binding.ivLeftOne.setTag(R.integer.store_finger_position, null)
        binding.leftTwo.visibility = View.GONE
        binding.ivLeftTwo.setTag(R.integer.store_finger_position, null)
        binding.leftThree.visibility = View.GONE
        binding.ivLeftThree.setTag(R.integer.store_finger_position, null)
        binding.leftFour.visibility = View.GONE
        binding.ivLeftFour.setTag(R.integer.store_finger_position, null)
        binding.leftFive.visibility = View.GONE
        binding.ivLeftFive.setTag(R.integer.store_finger_position, null)

        binding.rightOne.visibility = View.GONE
        binding.ivRightOne.setTag(R.integer.store_finger_position, null)
        binding.rightTwo.visibility = View.GONE
        binding.ivRightTwo.setTag(R.integer.store_finger_position, null)
        binding.rightThree.visibility = View.GONE
        binding.ivRightThree.setTag(R.integer.store_finger_position, null)
        binding.rightFour.visibility = View.GONE
        binding.ivRightFour.setTag(R.integer.store_finger_position, null)
        binding.rightFive.visibility = View.GONE
        binding.ivRightFive.setTag(R.integer.store_finger_position, null)
    }

    private fun checkIsAdminFingerID(fingerItem: FingerPrintItem, tv: TextView, showText: String) {
        // Admin entries show the admin text. Other labels show the plain finger name.
        if (fingerItem.isadmin == 1) {
            tv.text = showText
        } else {
            // Callers pass the finger name with the admin text appended. removeSuffix strips that
            // exact tail and returns the string unchanged if it does not end with it.
            tv.text = showText.removeSuffix(resources.getString(R.string.admin_text))
        }
    }

    /**
     * Each entry's fingerprinthand and fingerprintfinger strings are parsed as integers and
     * matched against the HandType and FingerType ids to pick one of ten rows. That row's image
     * view gets the entry's list index as a tag and its text gets the finger name. A hand value
     * matching neither hand is skipped, while a matched hand with an unknown finger shows no row
     * but still marks that hand's title visible.
     */
    private fun loadView(fingerlist: List<FingerPrintItem>) {
        try {
            var isLeftFinger = false
            var isRightFinger = false
            // i counts every entry, matched or not, so each tag equals the entry's index in the
            // list passed in, which is addedFingerList at both call sites.
            var i = 0
            for (items in fingerlist) {
                // parseInt throws on null or non-numeric text. The catch below then abandons the
                // remaining entries and the title updates, and rows shown so far stay visible.
                when (Integer.parseInt(items.fingerprinthand)) {
                    HandType.LEFT_HAND.id -> {
                        when (Integer.parseInt(items.fingerprintfinger)) {
                            FingerType.THUMB_FINGER.id -> {
                                binding.leftOne.visibility = View.VISIBLE
                                binding.ivLeftOne.setTag(R.integer.store_finger_position, i)
                                checkIsAdminFingerID(items, binding.tvLeftOne, resources.getString(R.string.thumb_finger) + resources.getString(R.string.admin_text))
                            }
                            FingerType.INDEX_FINGER.id -> {
                                binding.leftTwo.visibility = View.VISIBLE
                                binding.ivLeftTwo.setTag(R.integer.store_finger_position, i)
                                checkIsAdminFingerID(items, binding.tvLeftTwo, resources.getString(R.string.index_finger) + resources.getString(R.string.admin_text))
                            }
                            FingerType.MIDDLE_FINGER.id -> {
                                binding.leftThree.visibility = View.VISIBLE
                                binding.ivLeftThree.setTag(R.integer.store_finger_position, i)
                                checkIsAdminFingerID(items, binding.tvLeftThree, resources.getString(R.string.middle_finger) + resources.getString(R.string.admin_text))
                            }
                            FingerType.RING_FINGER.id -> {
                                binding.leftFour.visibility = View.VISIBLE
                                binding.ivLeftFour.setTag(R.integer.store_finger_position, i)
                                checkIsAdminFingerID(items, binding.tvLeftFour, resources.getString(R.string.ring_finger) + resources.getString(R.string.admin_text))
                            }
                            FingerType.LITTLE_FINGER.id -> {
                                binding.leftFive.visibility = View.VISIBLE
                                binding.ivLeftFive.setTag(R.integer.store_finger_position, i)
                                checkIsAdminFingerID(items, binding.tvLeftFive, resources.getString(R.string.little_finger) + resources.getString(R.string.admin_text))
                            }
                        }
                        isLeftFinger = true
                    }
                    HandType.RIGHT_HAND.id -> {
                        when (Integer.parseInt(items.fingerprintfinger)) {
                            FingerType.THUMB_FINGER.id -> {
                                binding.rightOne.visibility = View.VISIBLE
                                binding.ivRightOne.setTag(R.integer.store_finger_position, i)
                                checkIsAdminFingerID(items, binding.tvRightOne, resources.getString(R.string.thumb_finger) + resources.getString(R.string.admin_text))
                            }
                            FingerType.INDEX_FINGER.id -> {
                                binding.rightTwo.visibility = View.VISIBLE
                                binding.ivRightTwo.setTag(R.integer.store_finger_position, i)
                                checkIsAdminFingerID(items, binding.tvRightTwo, resources.getString(R.string.index_finger) + resources.getString(R.string.admin_text))
                            }
                            FingerType.MIDDLE_FINGER.id -> {
                                binding.rightThree.visibility = View.VISIBLE
                                binding.ivRightThree.setTag(R.integer.store_finger_position, i)
                                checkIsAdminFingerID(items, binding.tvRightThree, resources.getString(R.string.middle_finger) + resources.getString(R.string.admin_text))
                            }
                            FingerType.RING_FINGER.id -> {
                                binding.rightFour.visibility = View.VISIBLE
                                binding.ivRightFour.setTag(R.integer.store_finger_position, i)
                                checkIsAdminFingerID(items, binding.tvRightFour, resources.getString(R.string.ring_finger) + resources.getString(R.string.admin_text))
                            }
                            FingerType.LITTLE_FINGER.id -> {
                                binding.rightFive.visibility = View.VISIBLE
                                binding.ivRightFive.setTag(R.integer.store_finger_position, i)
                                checkIsAdminFingerID(items, binding.tvRightFive, resources.getString(R.string.little_finger) + resources.getString(R.string.admin_text))
                            }
                        }
                        isRightFinger = true
                    }
                }
                i++
            }
            // A hand title shows only if at least one entry had that hand id, so with an empty
            // list both titles are hidden.
            if (isLeftFinger) {
                binding.trLeftHandListTitle.visibility = View.VISIBLE
            } else {
                binding.trLeftHandListTitle.visibility = View.GONE
            }
            if (isRightFinger) {
                binding.trRightHandListTitle.visibility = View.VISIBLE
            } else {
                binding.trRightHandListTitle.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Errors are only logged, and only in debug builds; release builds drop them.
            if (BuildConfig.BUILD_TYPE == "debug") {
                Log.i("", e.localizedMessage)
            }
        }
    }

    /*-----------------Finger Print List API Calling-----------------*/

    private fun fingerprintListAPICall(pageNo: Int, lockItem: LockItem) {

        // Without a connection only a toast is shown, and no unused-ID request follows, since that
        // call is made from the response handler.
        if (Utility.isInternetAvailable(this@FingerPrintActivity)) {
            myProgressDialog.progressDialog(this@FingerPrintActivity, resources.getString(R.string.loading), true)

            APIHandler.setErrorApiCall(false)

            val mRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)

            // The request is built from the lock user id, this screen's fingerprint lockfingerid
            // and the page number; onResume passes page 1.
            val responseCall = mRequest.fingerprintsList(
                APIHandler.fingerprintListRequest(
                    lockItem.lockuserid, fingerPrint.lockfingerid, pageNo
                )
            )

            // subscribeOn runs the network call on the IO scheduler, and observeOn delivers both
            // callbacks to the main thread, where the handlers update views. The error path
            // dismisses the dialog before passing the error to APIHandler.apiFailure.
            responseCall.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    fingerprintListSuccessResponse(response, lockItem)
                }, { error ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(error, this)
                })

        } else {
            Utility.showInternetCheckToast(
                this@FingerPrintActivity, resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun fingerprintListSuccessResponse(
        response: Response<FingerprintListResponse>, lockItem: LockItem
    ) {
        myProgressDialog.dismissDialog()
        // HTTP 200 is checked first, then the status field inside the body. A body status other
        // than SUCCESS is reported through apiErrorHandler and empties the rows.
        if (response.code() == 200) {
            if (response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                // A success body without fingerprintslist throws here, before the rows are rebuilt
                // and before the unused-ID request.
                addedFingerList = response.body()?.fingerprintslist ?: throw NullPointerException()
                preLoadView()
                loadView(addedFingerList)
            } else {
                APIHandler.apiErrorHandler(
                    this@FingerPrintActivity, response.body()?.status
                        ?: throw NullPointerException(),
                    response.body()?.msg ?: throw NullPointerException()
                )
                addedFingerList = listOf()
                preLoadView()
                loadView(addedFingerList)
            }
        } else if (response.isSuccessful) {
            // Other 2xx codes show the body message, and anything else shows a fixed text. Neither
            // branch touches the rows, so they keep what was last drawn.
            Utility.showSnackBar(
                this@FingerPrintActivity,
                response.body()?.msg ?: throw NullPointerException(),
                SnackBarEnum.ERROR
            )
        } else {
            Utility.showSnackBar(
                this@FingerPrintActivity, "Failed", SnackBarEnum.ERROR
            )
        }
        // Reached after every branch above that does not throw, so the unused-ID fetch follows the
        // list fetch whatever its outcome.
        getUnusedFingerPrintIdAPICall(lockItem)
    }

    /*-----------------Delete Finger Print From Server API Calling-----------------*/

    @SuppressLint("CheckResult")
    fun addDeleteAPICall(lockItem: LockItem) {
        // The fingerprint held in Config.mFingerPrint, not this activity's fingerPrint field, is
        // deleted by its fingerprintid on the iKEY server. Only a success there leads to the
        // main-server delete.
        if (Utility.isInternetAvailable(this@FingerPrintActivity)) {
            myProgressDialog.progressDialog(this@FingerPrintActivity, resources.getString(R.string.loading), true)

            APIHandler.setErrorApiCall(false)
            // Uses the iKEY client and base URL, unlike the other requests in this class.
            val mRequest = APIFactory.builder.client(APIFactory.ikeyHttpClient)
                .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)

            val responseCall = mRequest.delete(
                APIHandler.deleteRequest(Config.mFingerPrint?.fingerprintid)
            )

            responseCall.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    addDeleteSuccessResponse(response, lockItem)
                }, { error ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(error, this)
                })

        } else {
            Utility.showInternetCheckToast(
                this@FingerPrintActivity, resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun addDeleteSuccessResponse(
        response: Response<CommonResponse>, lockItem: LockItem
    ) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            // Success here is the literal text Success in status_2, not the APIStatusCode check
            // used by the other handlers. That same text is then shown as the success snackbar.
            if (response.body()?.status_2 == "Success") {
                Utility.showSnackBar(
                    this@FingerPrintActivity,
                    response.body()?.status_2 ?: throw NullPointerException(),
                    SnackBarEnum.SUCCESS
                )
                // Passes on Config.mFingerPrint's lockfingerid. The !! requires the shared value
                // to still be set when this response arrives.
                deleteFingerPrintAPICall(Config.mFingerPrint!!.lockfingerid)
            } else {
                Utility.showSnackBar(
                    this@FingerPrintActivity,
                    response.body()?.status_2 ?: throw NullPointerException(),
                    SnackBarEnum.ERROR
                )
            }
        } else if (response.isSuccessful) {
            // Other 2xx codes show the body's error field rather than msg.
            Utility.showSnackBar(
                this@FingerPrintActivity,
                response.body()?.error ?: throw NullPointerException(),
                SnackBarEnum.ERROR
            )
        } else {
            // An unsuccessful response carries no body
            Utility.showSnackBar(
                this@FingerPrintActivity,
                response.body()?.error ?: "Failed",
                SnackBarEnum.ERROR
            )
        }
    }

    /*-----------------Delete Finger Print API Calling-----------------*/

    private fun deleteFingerPrintAPICall(lockfingerid: String?) {
        if (Utility.isInternetAvailable(this@FingerPrintActivity)) {
            myProgressDialog.progressDialog(
                this@FingerPrintActivity, resources.getString(R.string.loading), true
            )

            APIHandler.setErrorApiCall(false)

            val mRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)

            // The !! throws on a null ID after the progress dialog is shown but before any request
            // is built.
            val responseCall = mRequest.deleteFingerprint(
                APIHandler.deleteFingerprintRequest(
                    lockfingerid!!
                )
            )

            responseCall.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    deleteFingerPrintSuccessResponse(response)
                }, { error ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(error, this)
                })

        } else {
            Utility.showInternetCheckToast(
                this@FingerPrintActivity, resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun deleteFingerPrintSuccessResponse(
        response: Response<CommonResponse>
    ) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            if (response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showToast(
                    this@FingerPrintActivity,
                    response.body()?.msg ?: throw NullPointerException()
                )
                // A confirmed delete closes this screen. A Toast, unlike a snackbar tied to this
                // activity's views, stays visible after finish.
                finish()
            } else {
                // A non-success body status goes to apiErrorHandler, and the screen stays open.
                APIHandler.apiErrorHandler(
                    this@FingerPrintActivity, response.body()?.status
                        ?: throw NullPointerException(),
                    response.body()?.msg ?: throw NullPointerException()
                )
            }
        } else if (response.isSuccessful) {
            Utility.showSnackBar(
                this@FingerPrintActivity,
                response.body()?.msg ?: throw NullPointerException(),
                SnackBarEnum.ERROR
            )
        } else {
            Utility.showSnackBar(
                this@FingerPrintActivity, "Failed", SnackBarEnum.ERROR
            )
        }
    }

    /*-----------------Get Unused FingerPrint API Calling-----------------*/

    private fun getUnusedFingerPrintIdAPICall(
        lockItem: LockItem
    ) {
        // Unlike the other requests this one shows no progress dialog, yet its error path still
        // dismisses the shared dialog.
        if (Utility.isInternetAvailable(this@FingerPrintActivity)) {
            APIHandler.setErrorApiCall(false)

            val mRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)

            // The request carries only the lock user id.
            val responseCall = mRequest.getUnusedFingerPrintId(
                APIHandler.getUnusedFingerPrintIDRequest(
                    lockItem.lockuserid
                )
            )

            responseCall.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    getUnusedFingerPrintIdSuccessResponse(response, lockItem)
                }, { error ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(error, this@FingerPrintActivity)
                })

        } else {
            Utility.showInternetCheckToast(
                this@FingerPrintActivity, resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun getUnusedFingerPrintIdSuccessResponse(
        response: Response<CommonResponse>,
        lockItem: LockItem
    ) {
        // Checks the HTTP code and then the body status like the list handler, but chains nothing
        // afterward and never dismisses the dialog.
        if (response.code() == 200) {
            if (response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                // Example: a SUCCESS body with fingerPrintID 3 sets totalFingerCount to 3. A
                // SUCCESS body without fingerPrintID throws instead of keeping the old value.
                totalFingerCount = response.body()?.fingerPrintID ?: throw NullPointerException()
            } else {
                Utility.showSnackBar(
                    this@FingerPrintActivity,
                    response.body()?.msg ?: throw NullPointerException(),
                    SnackBarEnum.ERROR
                )
            }
        } else if (response.isSuccessful) {
            Utility.showSnackBar(
                this@FingerPrintActivity,
                response.body()?.msg ?: throw NullPointerException(),
                SnackBarEnum.ERROR
            )
        } else {
            Utility.showSnackBar(
                this@FingerPrintActivity, "Failed", SnackBarEnum.ERROR
            )
        }
    }
}

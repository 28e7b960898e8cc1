/*
 * Lets the user switch history alerts off or choose between live and timed history for a lock, and
 * sends each change to the server. onCreate reads the intent extras, binds the layout and finds
 * the switch and radio buttons. onStart sets those controls from the third character of the
 * session's alertID, then attaches listeners. Each switch toggle or radio change recomputes
 * liveHistoryState and calls addAlertAPICall. alertAPIResponse saves the new state to the local
 * database and the session only when the server reports success.
 */
package com.sylarix.lock

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.app.scriptassist.database.DBUtility
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.databinding.ActivityLiveHistoryUpdateBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.viewmodel.LiveHistoryUpdateVM
import com.sylarix.session.MySession
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class LiveHistoryUpdateActivity : AppCompatActivity() {
  lateinit var binding: ActivityLiveHistoryUpdateBinding
  var liveHistoryUpdateVM: LiveHistoryUpdateVM? = null
  var lockItem: LockItem = LockItem()
  var navigationFrom: NavigationFrom = NavigationFrom.NONE
  /**
   * 0 means history off, 1 live history and 2 timed history; the value becomes the third character
   * of globalState.
   */
  var liveHistoryState: Int? = 0
  /**
   * Holds the value last sent to the server; it is copied into the session only after a successful
   * response.
   */
  var globalState: String? = null
  var myProgressDialog: MyProgressDialog = MyProgressDialog()
  private lateinit var historySwitch: Switch
  private lateinit var rbLiveHistory: RadioButton
  private lateinit var rbTimeHistory: RadioButton
  private lateinit var historyGropButton: RadioGroup
  /**
   * Disposed in onDestroy, so responses that arrive after the activity is gone are not delivered
   * to it.
   */
  private val alertDisposables = CompositeDisposable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarUtil.setLightMode(this)
    // Runs before binding so that binding.lockItem gets the LockItem from the extras rather than
    // the empty default.
    getIntentData()
    binding =
      DataBindingUtil.setContentView(this, R.layout.activity_live_history_update)

    liveHistoryUpdateVM =
      LiveHistoryUpdateVM(
        this
      )
    binding.livehistoryupdatevm = liveHistoryUpdateVM
    binding.lockItem = lockItem

    historySwitch = findViewById(R.id.swt_history_off)
    historyGropButton = findViewById(R.id.rg_history)
    rbLiveHistory = findViewById(R.id.rb_live_history)
    rbTimeHistory = findViewById(R.id.rb_time_history)
  }

  override fun onDestroy() {
    alertDisposables.dispose()
    super.onDestroy()
  }

  override fun onStart() {
    super.onStart()
    // Listeners are detached while the saved state is restored, so the programmatic isChecked
    // changes below do not send a request; they are attached again afterwards.
    historySwitch.setOnCheckedChangeListener(null)
    historyGropButton.setOnCheckedChangeListener(null)
    // Example: alertID "101" has '1' as its third character, so the switch is turned on, live
    // history is checked and the state is 1. A null alertID throws here.
    when {
      MySession(this@LiveHistoryUpdateActivity).alertID!!.toCharArray().size == 3 && MySession(
        this@LiveHistoryUpdateActivity
      ).alertID!!.toCharArray()[2].toString() == "0" ->
      {
        historySwitch.isChecked = false
        rbLiveHistory.isEnabled = false
        rbTimeHistory.isEnabled = false
        liveHistoryState = 0
      }
      MySession(this@LiveHistoryUpdateActivity).alertID!!.toCharArray().size == 3 && MySession(
        this@LiveHistoryUpdateActivity
      ).alertID!!.toCharArray()[2].toString() == "1" ->
      {
        historySwitch.isChecked = true
        rbLiveHistory.isChecked = true
        rbLiveHistory.isEnabled = true
        rbTimeHistory.isEnabled = true
        liveHistoryState = 1
      }
      MySession(this@LiveHistoryUpdateActivity).alertID!!.toCharArray().size == 3 && MySession(
        this@LiveHistoryUpdateActivity
      ).alertID!!.toCharArray()[2].toString() == "2" ->
      {
        historySwitch.isChecked = true
        rbTimeHistory.isChecked = true
        rbLiveHistory.isEnabled = true
        rbTimeHistory.isEnabled = true
        liveHistoryState = 2
      }
      else -> {
        // Reached when alertID is not exactly three characters or its third character is not 0, 1
        // or 2; the radios are disabled but liveHistoryState keeps its previous value.
        historySwitch.isChecked = false
        rbLiveHistory.isEnabled = false
        rbTimeHistory.isEnabled = false
      }
    }

    historySwitch.setOnCheckedChangeListener { _, isChecked ->
      when {
        isChecked -> {
          rbLiveHistory.isEnabled = true
          rbTimeHistory.isEnabled = true

          // If neither radio is checked, liveHistoryState keeps its previous value, which is 0
          // after turning off, so the request still carries 0.
          if (rbLiveHistory.isChecked) {
            liveHistoryState = 1
          } else if (rbTimeHistory.isChecked) {
            liveHistoryState = 2
          }
        }
        else ->
        {
          rbLiveHistory.isEnabled = false
          rbTimeHistory.isEnabled = false
          liveHistoryState = 0
        }
      }
      addAlertAPICall()
    }

    historyGropButton.setOnCheckedChangeListener { _, checkedId ->
      val radioId = findViewById<RadioButton>(checkedId)

      // The checked button is matched by its label against string resources; a label matching
      // neither leaves the state unchanged but still triggers a request.
      when (radioId.text) {
        getString(R.string.live_history_update) -> liveHistoryState = 1
        getString(R.string.time_history_update) -> liveHistoryState = 2
      }
      addAlertAPICall()
    }
  }

  private fun getIntentData() {
    intent.extras?.let {

      if (it.getSerializable("navigationFrom") is NavigationFrom) {
        navigationFrom =
          it.getSerializable("navigationFrom") as NavigationFrom
      }
      if (it.getSerializable("lockItem") is LockItem) {
        lockItem = it.getSerializable("lockItem") as LockItem
      }
    }
  }

  @SuppressLint("CheckResult")
  private fun addAlertAPICall() {
    if (Utility.isInternetAvailable(this@LiveHistoryUpdateActivity)) {
      // Example: stored alertID "110" with liveHistoryState 2 gives globalState "112"; the first
      // two characters are always kept as stored. alertID needs at least two characters.
      globalState = MySession(this).alertID!!.toCharArray()[0].toString() + MySession(
        this
      ).alertID!!.toCharArray()[1].toString() + liveHistoryState
      myProgressDialog.progressDialog(
        this@LiveHistoryUpdateActivity,
        resources.getString(R.string.loading),
        true
      )
      APIHandler.errorApiCall = false

      val apiService = APIFactory.builder.client(APIFactory.ikeyHttpClient)
        .baseUrl(APIConstants.BASE_URL_iKEY).build().create(APIRequest::class.java)
      // The request runs on the IO scheduler and its result is handled on the main thread; on
      // error the dialog is closed and the throwable goes to APIHandler.apiFailure.
      alertDisposables.add(apiService.alert(
        APIHandler.alertRequest(
          globalState
        )
      )
        .observeOn(
          AndroidSchedulers.mainThread()
        )
        .subscribeOn(
          Schedulers.io()
        )
        .subscribe({ alertAPIResponse(it) }, {
          myProgressDialog.dismissDialog()
          APIHandler.apiFailure(it, this)
        }))
    } else {
      Utility.showInternetCheckToast(
        this@LiveHistoryUpdateActivity,
        resources.getString(R.string.internet_check_validation)
      )
    }
  }

  private fun alertAPIResponse(response: Response<CommonResponse>) {
    myProgressDialog.dismissDialog()
    // Only HTTP 200 with status_2 equal to "Success" saves anything. Other 2xx codes show status_2
    // as an error, and non-2xx codes show "Failed". On failure the session keeps the old alertID,
    // so the next onStart restores the old controls.
    if (response.code() == 200) {
      if (response.body()?.status_2.equals("Success")) {
        // The database row for this lock user and the session both receive the same globalState,
        // keeping the two in step.
        DBUtility.updateAlertLockSetting(
          globalState,
          lockItem.lockuserid
        )
        MySession(this@LiveHistoryUpdateActivity).alertID =
          globalState!!
        Utility.showSnackBar(
          this@LiveHistoryUpdateActivity,
          response.body()?.status_2!!,
          SnackBarEnum.SUCCESS
        )
      } else {
        Utility.showSnackBar(
          this@LiveHistoryUpdateActivity,
          response.body()?.status_2!!,
          SnackBarEnum.ERROR
        )
      }
    } else if (response.isSuccessful) {
      Utility.showSnackBar(
        this@LiveHistoryUpdateActivity,
        response.body()?.status_2!!,
        SnackBarEnum.ERROR
      )
    } else {
      Utility.showSnackBar(
        this@LiveHistoryUpdateActivity,
        "Failed",
        SnackBarEnum.ERROR
      )
    }
  }
}

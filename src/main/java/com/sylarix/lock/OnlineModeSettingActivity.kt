/*
 * Collects a network name and password for a lock in one of three modes, chosen by the "mode"
 * extra: network setting, hotspot or Wi-Fi setting. onCreate first inflates the layout and
 * attaches the view model, then reads the extras (which also sets the page title), and then
 * prefills the fields and changes the hints and notes for the chosen mode. In Wi-Fi mode, onStart
 * checks the flag held in WifiConnection and shows a popup. Its OK action clears that flag and
 * sends the trimmed field values for the lock's user id through the view model.
 */
package com.sylarix.lock

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.app.scriptassist.database.DBUtility
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sylarix.R
import com.sylarix.databinding.ActivityOnlineModeSettingBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.viewmodel.OnlineModeSettingVM
import com.sylarix.session.MySession
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility
import com.sylarix.wificonnect.WifiConnection

class OnlineModeSettingActivity : AppCompatActivity() {
    lateinit var binding: ActivityOnlineModeSettingBinding
    var onlineModeSettingVM: OnlineModeSettingVM? = null
    var navigationFrom = NavigationFrom.NONE
    var lockItem = LockItem()
    lateinit var etGetNetworkName: EditText
    lateinit var etGetNetworkSSIDPwd: EditText

    var mode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        // bindView must run before getIntentData, because getIntentData writes the page title into
        // a view that exists only after the content view is set.
        bindView()
        getIntentData()
        etGetNetworkName = findViewById(R.id.network_name)
        etGetNetworkSSIDPwd = findViewById(R.id.ssid_password)

        // mode is compared with localized title strings, so a null or unmatched mode runs no
        // branch and the screen keeps the layout's default note, hints and empty fields.
        if (mode == getString(R.string.title_network_setting)) {
            findViewById<TextView>(R.id.tv_set_network_note).text =
                getString(R.string.online_mode_note)

            // Stored settings win, and each value falls back to the lock item on its own; for
            // example, settings with a null network but a set password take the name from
            // homenetworkssid and the password from the settings. Since ?: falls back only on
            // null, a blank stored value is kept and then skipped by the checks below.
            val lockSettings = DBUtility.getLockSettings(lockItem.lockuserid)
            val networkName = lockSettings?.network ?: lockItem.homenetworkssid
            val networkPassword = lockSettings?.networkssidpassword ?: lockItem.homenetworkpassword

            if (!networkName.isNullOrBlank()) {
                etGetNetworkName.setText(networkName)
            }

            if (!networkPassword.isNullOrBlank()) {
                etGetNetworkSSIDPwd.setText(networkPassword)
            }
        } else if (mode == getString(R.string.title_set_hotspot)) {
            findViewById<TextView>(R.id.tv_set_network_note).text =
                getString(R.string.txt_set_hotspot_note)

            findViewById<TextInputLayout>(R.id.new_network_name_textInput).hint =
                getString(R.string.set_hint_hotspot)
            findViewById<TextInputLayout>(R.id.ssid_password_textInput).hint =
                getString(R.string.set_hint_hotspot_pwd)

            // A new MySession is created for each read, and a field is prefilled only when the
            // stored value is non-empty.
            if (MySession(this).hotSpotSSID != "") {
                etGetNetworkName.setText(MySession(this).hotSpotSSID)
            }
            if (MySession(this).hotSpotSSIDPwd != "") {
                etGetNetworkSSIDPwd.setText(MySession(this).hotSpotSSIDPwd)
            }
        } else if (mode == getString(R.string.title_wifi_setting)) {
            findViewById<TextView>(R.id.tv_set_network_note_label).text = "Note"
            findViewById<TextView>(R.id.tv_set_network_note).text =
                "Wi-Fi supports only 2.4 GHz, not 5 GHz"
            findViewById<TextInputLayout>(R.id.new_network_name_textInput).hint =
                getString(R.string.set_hint_wifi)

            // The field is prefilled only when the first element of the pair reports a connection;
            // the second call reads the name again rather than reusing the first result.
            if (Utility.getConnectedWifiNameAndStatus().first) {
                findViewById<TextInputEditText>(R.id.network_name).setText(Utility.getConnectedWifiNameAndStatus().second)
            }


            findViewById<TextInputLayout>(R.id.ssid_password_textInput).hint =
                getString(R.string.set_hint_wifi_pwd)
            // The config image is made visible only in Wi-Fi mode.
            findViewById<ImageView>(R.id.iv_wifi_support_config).visibility =
                View.VISIBLE
        }
    }

    private fun bindView() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_online_mode_setting)
        onlineModeSettingVM = OnlineModeSettingVM(this)
        binding.onlineModeSettingVM = onlineModeSettingVM
    }

    private fun getIntentData() {
        // Each extra is type-checked before use, so a missing or wrong-typed extra leaves its
        // default: NONE, an empty LockItem or a null mode.
        if (intent.extras != null) {
            if (intent.extras!!.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom =
                    intent.extras!!.getSerializable("navigationFrom") as NavigationFrom
            }
            if (intent.extras!!.getSerializable("lockItem") is LockItem) {
                lockItem = intent.extras!!.getSerializable("lockItem") as LockItem
            }
            if (intent.extras!!.getString("mode") is String) {
                mode = intent.extras!!.getString("mode") as String
                var title = findViewById<TextView>(R.id.network_page_title)
                title.text = mode
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on the first show and again on every return to the foreground, so the popup
        // appears each time the shared flag is still set while in Wi-Fi mode.
        if (mode == getString(R.string.title_wifi_setting)) {
            if (WifiConnection.isConnectionStatus) {
                Utility.showPop(
                    this,
                    0,
                    "Aran",
                    "Press the Lock button twice. When you see blue light blinking in the lock, click OK",
                    ok, null
                )
            }
        }


    }

    /**
     * The fields are read when OK is pressed, not when the popup is built, so later edits are
     * sent. The flag is cleared first so that the next onStart does not show the popup again.
     */
    private val ok = Runnable {
        WifiConnection.isConnectionStatus = false
        onlineModeSettingVM?.updateOnlineModeSettingAPICall(
            lockItem.lockuserid,
            binding.networkName.text.toString().trim(),
            binding.ssidPassword.text.toString().trim()
        )
    }
}

/*
 * Asks the user to confirm that the lock is blinking blue before Wi-Fi lock setup continues. The
 * confirm button is enabled only while the checkbox is checked. onCreate binds the layout and view
 * model, then reads the lock item, origin and Wi-Fi credentials from the extras. onStart acts once
 * for each time the WifiConnection flag is set: it clears the flag and then either opens the
 * connection page or starts the verify call, depending on isNowConnectWithWifi.
 */
package com.sylarix.lock

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.databinding.ActivityWifiLockSettingBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.viewmodel.WifiLockSettingVM
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility
import com.sylarix.wificonnect.WifiConnection

class WifiLockSetting : AppCompatActivity() {
    lateinit var binding: ActivityWifiLockSettingBinding
    var wifiLockSettingVM: WifiLockSettingVM? = null

    var getSSID: String? = ""
    var getSSIDKey: String? = ""
    var lockItem = LockItem()
    var navigationFrom = NavigationFrom.NONE
    var isNowConnectWithWifi = false
    var isNowConnectWithLock = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)

        bindView()
        getIntentData()

        // Checked gives the button full opacity and enables it. Unchecked dims it to 0.5 and
        // disables it. Until the first change, the button keeps the state set in the layout.
        findViewById<CheckBox>(R.id.cb_is_blue_blinking).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<Button>(R.id.btn_wifi_lock_yes).apply {
                    alpha = 1f
                    isEnabled = true
                }
            } else {
                findViewById<Button>(R.id.btn_wifi_lock_yes).apply {
                    alpha = 0.5f
                    isEnabled = false
                }
            }
        }
    }

    private fun bindView() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_wifi_lock_setting)
        wifiLockSettingVM = WifiLockSettingVM(this)
        binding.wifilocakSettingvm = wifiLockSettingVM
    }

    /**
     * lockItem and navigationFrom keep their defaults when absent or of the wrong type, while the
     * SSID and key are read without a type check whenever extras exist.
     */
    private fun getIntentData() {
        if (intent.extras != null) {
            if (intent.extras!!.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom =
                    intent.extras!!.getSerializable("navigationFrom") as NavigationFrom
            }
            if (intent.extras!!.getSerializable("lockItem") is LockItem) {
                lockItem = intent.extras!!.getSerializable("lockItem") as LockItem
            }
            getSSID = intent.extras!!.getString("wifi_ssid") as String
            getSSIDKey = intent.extras!!.getString("wifi_key") as String
        }
    }

    override fun onStart() {
        super.onStart()

        if (WifiConnection.isConnectionStatus) {
            // Clearing the flag before branching means that later onStart calls repeat neither the
            // navigation nor the API call until the flag is set again.
            WifiConnection.isConnectionStatus = false
            if (isNowConnectWithWifi) {
                // A lock being reconfigured opens the connection page with the CONNECTION_OPTION
                // origin, and any other lock uses ADD_LOCK.
                if (lockItem.isLockConnectionReConfigure) {
                    Utility.navigateToConnectionPage(
                        this,
                        lockItem,
                        null,
                        null,
                        NavigationFrom.CONNECTION_OPTION
                    )
                } else {
                    Utility.navigateToConnectionPage(
                        this,
                        lockItem,
                        null,
                        null,
                        NavigationFrom.ADD_LOCK
                    )
                }
            } else {
                // The verify call takes its encryption and password from the lock item rather than
                // from the wifi_ssid and wifi_key extras.
                wifiLockSettingVM!!.addVerifyAPICall(
                    lockItem,
                    lockItem.encryption,
                    lockItem.nextssidpassword,
                    0
                )
            }
        }
    }


}

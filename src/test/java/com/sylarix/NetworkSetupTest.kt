/*
 * Robolectric tests walk through the first network setup of a newly added lock, with and without a
 * home Wi-Fi network, against a stub cloud and a stub lock server. hotspotSetting links the lock,
 * starts the lock server and points the app's lock address at it, then fills in the phone's
 * hotspot on HotspotSetting. Every later screen is reached through the intent the previous one
 * started. joinThrough plays the Wi-Fi screen at each network switch, and the tests then check
 * what the lock server and the cloud stored.
 */
package com.sylarix

import android.content.Intent
import android.widget.CheckBox
import com.sylarix.api.APIConstants
import com.sylarix.enums.NavigationFrom
import com.sylarix.fingerprint.AddFPNameActivity
import com.sylarix.lock.HotspotSetting
import com.sylarix.lock.OnlineModeSettingActivity
import com.sylarix.lock.WifiLockSetting
import com.sylarix.lock.model.LockItem
import com.sylarix.wificonnect.ConnectWifiToAddFPActivity
import com.sylarix.wificonnect.WifiConnection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.cloud.CloudServer
import stub.lock.LockServer

@RunWith(RobolectricTestRunner::class)
class NetworkSetupTest : AppTest() {

    /**
     * Both are set by hotspotSetting, so it must run before a test reads link or lock.
     */
    private lateinit var link: CloudServer.Link
    private lateinit var lock: LockServer

    /** The hotspot screen right after adding a lock, as addlock's lockdetail hands it on. */
    private fun hotspotSetting(): HotspotSetting {
        link = cloud.linkLock(loggedIn(), "NEW-1", "NEW-1")
        lock = lockOnTheNetwork(link.device)
        // On the lock's own access point the app reaches the lock at its usual address: here.
        APIConstants.BASE_URL_iKEY = "https://${lock.address()}/"
        val d = link.device
        // The LockItem carries the device's SSID, password, code, next password and MAC address
        // into HotspotSetting.
        val item = LockItem(lockuserid = link.lockuserid, lockid = d.lockid, lockname = link.lockname, ssid = d.ssid, ssidkey = d.password,
            encryption = d.code, nextssidpassword = d.nextPassword, macaddress = d.macAddress)
        val hotspot = launch<HotspotSetting>(Intent(app, HotspotSetting::class.java).putExtra("navigationFrom", NavigationFrom.ADD_LOCK).putExtra("lockItem", item)).activity()
        // The info dialog is skipped before the hotspot name and password are typed.
        latestDialog()!!.findViewById<android.view.View>(R.id.tv_info_skip).performClick()
        hotspot.type(R.id.mobile_hotspot_name, "MyPhone")
        hotspot.type(R.id.mobile_hotspot_password, "phonepass")
        hotspot.clickText("Submit")
        return hotspot
    }

    /** The Wi-Fi screen opened by a Join, with the phone joining that network. */
    private fun joinThrough(from: android.app.Activity, ssid: String) {
        // The Wi-Fi screen is launched from the intent the calling activity just started. The wait
        // lets time pass until that screen finishes after the join.
        val connection = launch<WifiConnection>(from.nextStarted()!!).activity()
        joinWifi(ssid)
        waitWhileTimePasses("the joined network") { connection.isFinishing }
    }

    private fun WifiLockSetting.confirmBlueLight() {
        findViewById<CheckBox>(R.id.cb_is_blue_blinking).isChecked = true
        clickText("Yes")
    }

    @Test
    fun firstSetupWithHomeWifi() {
        // Joining HomeNet before the flow starts lets the online-mode screen prefill the current
        // network's name.
        joinWifi("HomeNet")
        val hotspot = hotspotSetting()
        positive() // Do you have a Wi-Fi network? Yes
        val onlineScreen = launch<OnlineModeSettingActivity>(hotspot.nextStarted()!!)
        val online = onlineScreen.activity()
        assertEquals("HomeNet", online.binding.networkName.text.toString())
        online.type(R.id.ssid_password, "homepass")
        online.clickText("Submit")
        positive() // Join
        joinThrough(online, "HomeNet")
        onlineScreen.comeBack()
        positive() // press the lock button twice
        waitFor("the saved home network") { online.peekStarted() != null }
        // The home network reaches the cloud link only after the lock-button step is confirmed.
        assertEquals("HomeNet" to "homepass", link.homeSsid to link.homePassword)

        val settingScreen = launch<WifiLockSetting>(online.nextStarted()!!)
        val setting = settingScreen.activity()
        setting.confirmBlueLight()
        positive() // join the lock's access point
        joinThrough(setting, link.device.ssid)
        settingScreen.comeBack()
        waitFor("the configured lock") { setting.snackbar() == "Lock configuration is completed" }
        // With a home network, the lock stores both networks and connectToHotspot is "false".
        assertEquals(listOf("HomeNet", "homepass", "MyPhone", "phonepass", "false"),
            listOf(lock.homeSsid, lock.homePassword, lock.hotspotSsid, lock.hotspotPassword, lock.connectToHotspot))

        setting.confirmBlueLight()
        positive() // back to the home network
        joinThrough(setting, "HomeNet")
        settingScreen.comeBack()
        val connect = launch<ConnectWifiToAddFPActivity>(setting.nextStarted()!!).activity()
        waitWhileTimePasses("the first fingerprint screen") { connect.peekStarted() != null }
        assertEquals(AddFPNameActivity::class.java.name, connect.nextStarted()!!.component!!.className)
        // After rejoining the home network, the flow reaches the first fingerprint screen, and the
        // cloud's device code matches the code the lock holds.
        assertEquals(lock.code, link.device.code)
    }

    @Test
    fun firstSetupWithoutWifi() {
        val hotspot = hotspotSetting()
        negative() // no Wi-Fi network
        positive() // press the lock button twice
        val settingScreen = launch<WifiLockSetting>(hotspot.nextStarted()!!)
        val setting = settingScreen.activity()
        setting.confirmBlueLight()
        positive() // join the lock's access point
        joinThrough(setting, link.device.ssid)
        settingScreen.comeBack()
        waitFor("the configured lock") { setting.snackbar() == "Lock configuration is completed" }
        // Without Wi-Fi, the lock gets an empty home SSID and connectToHotspot is "true".
        assertEquals(listOf("", "MyPhone", "true"), listOf(lock.homeSsid, lock.hotspotSsid, lock.connectToHotspot))
        positive() // turn on the hotspot
        setting.confirmBlueLight()
        val connect = launch<ConnectWifiToAddFPActivity>(setting.nextStarted()!!).activity()
        waitWhileTimePasses("the first fingerprint screen") { connect.peekStarted() != null }
        assertEquals(AddFPNameActivity::class.java.name, connect.nextStarted()!!.component!!.className)
    }
}

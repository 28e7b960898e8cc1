/*
 * Exercises the lock settings screens against a connected LockServer and the CloudServer link.
 * Each test checks that a change reaches the lock, the local database through DBUtility and, where
 * the app keeps it, the session. settings() connects, waits for the detail screen to finish
 * reading the lock, then opens LockSettingActivity and keeps its scenario in screen. Firmware
 * tests share firmwareCountdown(), which offers version 2.0 and accepts it. The
 * repair-from-Internet and reconfigure tests reach their screens through other paths.
 */
package com.sylarix

import android.content.Intent
import android.widget.RadioButton
import android.widget.Switch
import com.app.scriptassist.database.DBUtility
import com.sylarix.enums.NavigationFrom
import com.sylarix.lock.AddMorseCodeActivity
import com.sylarix.lock.InternetModeLockDetail
import com.sylarix.lock.LiveHistoryUpdateActivity
import com.sylarix.lock.LockSettingActivity
import com.sylarix.lock.OnlineModeSettingActivity
import com.sylarix.lock.model.LockItem
import com.sylarix.tab.MainActivity
import com.sylarix.wificonnect.ConnectWifiToAddFPActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.cloud.CloudServer
import stub.lock.LockServer

@RunWith(RobolectricTestRunner::class)
class LockSettingsTest : AppTest() {
    /**
     * Set by settings(); tests that build their own lock use a local variable instead.
     */
    private lateinit var lock: LockServer
    /**
     * Kept so a test can close the settings screen and check that work stops with it.
     */
    private lateinit var screen: androidx.test.core.app.ActivityScenario<LockSettingActivity>
    private val link: CloudServer.Link get() = cloud.link("LK-4")

    /** The settings screen of a lock the phone is connected to. */
    private fun settings(prepare: (LockServer) -> Unit = {}): LockSettingActivity {
        val (detail, lock) = connectedDetail(prepare)
        this.lock = lock
        // The session's alert matches the lock's only after the detail screen has read the lock,
        // so settings are opened only after that.
        waitFor("the lock details") { session.alertID == lock.alert }
        detail.clickText("Settings")
        screen = launch(detail.nextStarted()!!)
        return screen.activity()
    }

    @Test
    fun alertSettingsGoToTheLockTheDatabaseAndTheSession() {
        val settings = settings()
        settings.findViewById<Switch>(R.id.switch_battery).isChecked = true
        // Switching on the battery alert makes the lock's alert "100"; the snackbar confirms the
        // write.
        waitFor("the battery alert") { lock.alert == "100" && settings.snackbar() == "Success" }
        assertEquals("100", session.alertID)
        assertEquals("100", DBUtility.getLockSettings(link.lockuserid)!!.alert)
        settings.findViewById<Switch>(R.id.switch_vibrator).isChecked = true
        // Adding the impact-call switch turns "100" into "110", so this switch owns the second
        // digit.
        waitFor("the impact call alert") { session.alertID == "110" }
        assertEquals("110", lock.alert)
        assertEquals("110", DBUtility.getLockSettings(link.lockuserid)!!.alert)
    }

    @Test
    fun liveHistoryModeIsTheThirdDigit() {
        // Starting from "100" means each step below changes only the third digit: timed gives 2,
        // live gives 1, off gives 0.
        val settings = settings { it.alert = "100" }
        settings.clickText("Live history update")
        val live = launch<LiveHistoryUpdateActivity>(settings.nextStarted()!!).activity()
        // History has to be switched on before a mode can be picked.
        live.findViewById<Switch>(R.id.swt_history_off).isChecked = true
        live.findViewById<RadioButton>(R.id.rb_time_history).isChecked = true
        waitFor("the timed mode") { lock.alert == "102" }
        live.findViewById<RadioButton>(R.id.rb_live_history).isChecked = true
        waitFor("the live mode") { lock.alert == "101" }
        live.findViewById<Switch>(R.id.swt_history_off).isChecked = false
        waitFor("history off") { lock.alert == "100" && session.alertID == "100" }
    }

    @Test
    fun morseCodeGoesToTheLockThenTheCloud() {
        val settings = settings()
        settings.clickText("Morse code")
        // Morse code first shows an animated help dialog; its OK button opens the entry screen.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_gif_ok).performClick()
        idle()
        val morse = launch<AddMorseCodeActivity>(settings.nextStarted()!!).activity()
        morse.clickText("Submit")
        // An empty code is rejected for its length before anything is sent.
        assertEquals(app.getString(R.string.morse_code_length), morse.snackbar())
        // Three short and three long taps build "ssslll".
        repeat(3) { morse.click(R.id.tv_morse_short) }
        repeat(3) { morse.click(R.id.tv_morse_long) }
        morse.clickText("Submit")
        // The wait is on the cloud link; the lock already holds the code by then.
        waitFor("the saved morse code") { link.morsecode == "ssslll" }
        assertEquals("ssslll", lock.morse)
        assertEquals("ssslll", DBUtility.getLockSettings(link.lockuserid)!!.morsecode)
    }

    @Test
    fun homeNetworkGoesToTheLockThenTheCloud() {
        val settings = settings()
        settings.clickText("Network setting")
        val network = launch<OnlineModeSettingActivity>(settings.nextStarted()!!).activity()
        network.type(R.id.network_name, "NewHome")
        network.clickText("Submit")
        // A network name without a password is rejected on the phone.
        assertEquals(app.getString(R.string.please_enter_home_network_ssid_password), network.snackbar())
        network.type(R.id.ssid_password, "newpass1")
        network.clickText("Submit")
        waitFor("the saved network") { link.homeSsid == "NewHome" }
        assertEquals("NewHome" to "newpass1", lock.homeSsid to lock.homePassword)
        assertEquals("NewHome", DBUtility.getLockSettings(link.lockuserid)!!.network)
        settings.clickText("Network setting")
        val again = launch<OnlineModeSettingActivity>(settings.nextStarted()!!).activity()
        // The screen, opened again, is filled with the saved name and password.
        assertEquals("NewHome" to "newpass1", again.binding.networkName.text.toString() to again.binding.ssidPassword.text.toString())
    }

    @Test
    fun theHotspotTheLockJoins() {
        val settings = settings()
        settings.clickText("Set hotspot")
        val hotspot = launch<OnlineModeSettingActivity>(settings.nextStarted()!!).activity()
        // The hotspot page reuses the network setting screen and only changes its title and note.
        assertEquals(app.getString(R.string.title_set_hotspot), hotspot.binding.networkPageTitle.text)
        assertEquals(app.getString(R.string.txt_set_hotspot_note), hotspot.binding.tvSetNetworkNote.text)
        hotspot.type(R.id.network_name, "MyPhone")
        hotspot.type(R.id.ssid_password, "phonepass")
        hotspot.clickText("Submit")
        waitFor("the lock's hotspot") { session.hotSpotSSID == "MyPhone" }
        // The SSID is checked on the lock; the hotspot password is checked in the session.
        assertEquals("MyPhone" to "phonepass", lock.hotspotSsid to session.hotSpotSSIDPwd)
    }

    /** The settings screen once an offered firmware update is accepted and its countdown shows. */
    private fun firmwareCountdown(): LockSettingActivity {
        // Newer than the "1.0" the lock reports, so the app offers the update.
        cloud.latestFirmware = "2.0"
        val settings = settings()
        settings.clickText("Firmware update")
        waitFor("the update offer") { latestDialog()?.isShowing == true }
        positive()
        // The countdown is showing while the lock still reports "1.0".
        waitFor("the firmware countdown") { lock.softwareVersion == "1.0" && latestDialog()?.findViewById<android.widget.TextView>(R.id.tv_progress_status)?.text?.startsWith("Lock firmware updating") == true }
        return settings
    }

    @Test
    fun firmwareUpdate() {
        val settings = firmwareCountdown()
        // Moves the clock on a second at a time until the countdown ends and the screen finishes.
        waitWhileTimePasses("the finished update") { settings.isFinishing }
        assertEquals("2.0", lock.softwareVersion)
        assertEquals("2.0", link.device.softwareVersion)
        // A finished update shows this toast, records "2.0" on the lock and in the cloud, and
        // returns to MainActivity.
        assertEquals("Firmware update success!", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, settings.nextStarted()!!.component!!.className)
    }

    @Test
    fun firmwareCountdownStopsWhenTheScreenCloses() {
        val settings = firmwareCountdown()
        val countdown = latestDialog()!!
        val shown = countdown.findViewById<android.widget.TextView>(R.id.tv_progress_status)!!.text.toString()
        screen.close()
        // Advances the clock past the countdown.
        idle(61)
        assertTrue(settings.isDestroyed)
        // The dialog text is unchanged and no new dialog appeared, so the countdown did nothing
        // after the screen closed.
        assertEquals(shown, countdown.findViewById<android.widget.TextView>(R.id.tv_progress_status)!!.text.toString())
        assertTrue(latestDialog() === countdown)
    }

    @Test
    fun repairFromTheSettings() {
        val settings = settings()
        // Flagged after the settings screen is open, so the Repair tap sees the flag.
        link.device.shemRepair = "1"
        settings.clickText("Repair")
        waitFor("the repair offer") { latestDialog()?.isShowing == true }
        positive()
        waitFor("the repair") { link.device.shemRepair == "0" }
        // Accepting performs one repair on the lock and clears the cloud flag.
        assertEquals(1, lock.shemRepairs)
    }

    @Test
    fun repairFromTheInternetScreen() {
        val user = loggedIn()
        val link = cloud.linkLock(user, "LK-9", "Porch")
        // The repair flag and a home network are stored on the link before the screen loads them.
        link.device.lockRepair = "1"
        link.homeSsid = "HomeNet"; link.homePassword = "homepass"
        val lock = lockOnTheNetwork(link.device)
        // Needed for the hotspot connection the repair goes through.
        mobileDataOn()
        val detail = launch<InternetModeLockDetail>(Intent(app, InternetModeLockDetail::class.java)
            .putExtra("navigationFrom", NavigationFrom.PRODUCT_LIST).putExtra("lockItem", lockItem(link))).activity()
        waitFor("the repair button") { detail.binding.btnRepair.isShown }
        detail.clickText("Repair")
        waitFor("the repair dialog") { latestDialog()?.isShowing == true }
        val message = latestDialog()!!.findViewById<android.widget.TextView>(R.id.txt_msg1).text.toString()
        // The dialog tells the user the lock's default SSID and password.
        assertTrue(message, message.contains(link.device.defaultSsid) && message.contains(link.device.defaultPassword))
        latestDialog()!!.findViewById<android.view.View>(R.id.btn).performClick()
        idle()
        val connect = launch<ConnectWifiToAddFPActivity>(detail.nextStarted()!!).activity()
        connect.clickText("Hotspot")
        waitWhileTimePasses("the repaired lock") { link.device.lockRepair == "0" }
        assertEquals(1, lock.repairs)
        // The repair also gives the lock the link's home network.
        assertEquals("HomeNet", lock.homeSsid)
    }

    @Test
    fun deleteALock() {
        val settings = settings()
        settings.clickText("Delete lock")
        positive() // delete?
        // Waits for the prompt text, which may take a request before it appears.
        waitFor("the admin finger prompt") { shadowOf(latestDialog()).message?.startsWith("Please keep your admin finger") == true }
        positive() // finger on the lock
        waitFor("the deleted lock") { settings.isFinishing }
        assertTrue(lock.deleted)
        // The link is gone from the cloud, and the product list that opens next is empty.
        assertNull(cloud.link("LK-4"))
        val main = launch<MainActivity>(settings.nextStarted()!!).activity()
        waitFor("the empty list") { main.supportFragmentManager.fragments.filterIsInstance<com.sylarix.product.ProductListFragment>().single().adapter?.itemCount == 0 }
    }

    @Test
    fun reconfigureTheConnection() {
        val user = loggedIn()
        val link = cloud.linkLock(user, "LK-5", "Back door")
        val lock = lockOnTheNetwork(link.device)
        val connect = launch<ConnectWifiToAddFPActivity>(Intent(app, ConnectWifiToAddFPActivity::class.java)
            .putExtra("navigationFrom", NavigationFrom.PRODUCT_LIST).putExtra("lockItem", lockItem(link))).activity()
        // The connect screen's Settings opens setup as CONNECTION_OPTION, with a LockItem flagged
        // for reconfiguring and carrying the lock's SSID and MAC address.
        connect.clickText("Settings")
        val setup = connect.nextStarted()!!
        assertEquals(NavigationFrom.CONNECTION_OPTION, setup.getSerializableExtra("navigationFrom"))
        val item = setup.getSerializableExtra("lockItem") as LockItem
        assertTrue(item.isLockConnectionReConfigure)
        assertEquals(link.device.ssid, item.ssid)
        assertEquals(lock.mac, item.macaddress)
    }
}

/*
 * Checks what connecting to a lock over the hotspot does besides opening its detail screen: the
 * code rotates, queued history is uploaded, an unseen lock ends in a popup, and a lock still on
 * its previous code is reached with it. It also checks the detail screen's battery and alert
 * readings, and an unlock followed by leaving. Most tests start a LockServer for a linked device,
 * go through connect(), then compare the lock's state with the CloudServer link.
 */
package com.sylarix

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.telephony.TelephonyManager
import android.view.View
import com.app.scriptassist.database.DBUtility
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.UnlockType
import com.sylarix.lock.LockDetailActivity
import com.sylarix.lock.model.LockItem
import com.sylarix.tab.MainActivity
import com.sylarix.wificonnect.ConnectWifiToAddFPActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.cloud.CloudServer
import stub.lock.LockServer

@RunWith(RobolectricTestRunner::class)
class LockConnectionTest : AppTest() {

    @Test
    fun connectRotatesTheCodeAndSyncsTheHistory() {
        val user = loggedIn()
        val link = cloud.linkLock(user, "LK-1", "Front door")
        val oldCode = link.device.code
        val lock = lockOnTheNetwork(link.device)
        // Four entries wait on the lock. Each has first value 1 and its own second value, so none
        // are duplicates.
        repeat(4) { lock.history += longArrayOf(1, 1_700_000_000L + it) }
        val connect = connect(link)
        waitWhileTimePasses("the lock detail") { connect.peekStarted() != null }
        val detail = connect.nextStarted()!!
        assertEquals(LockDetailActivity::class.java.name, detail.component!!.className)
        // The lock and the cloud end on the same new code, and the cloud keeps the old one as
        // previousCode.
        assertEquals(lock.code, link.device.code)
        assertTrue(lock.code != oldCode && link.device.previousCode == oldCode)
        assertEquals(4, cloud.history.count { it.type == UnlockType.FINGER_PRINT.id })
        // The uploaded entries are cleared from the lock and the local database alike.
        assertTrue(lock.history.isEmpty())
        assertTrue(DBUtility.getAllUnlockHistory().isEmpty())
        assertEquals(lock.mac, link.device.macAddress)
    }

    @Test
    fun aLockThatIsNotFoundShowsThePopupAfterTheRetries() {
        val user = loggedIn()
        val link = cloud.linkLock(user, "LK-2", "Garage")
        val connect = launch<ConnectWifiToAddFPActivity>(Intent(app, ConnectWifiToAddFPActivity::class.java)
            .putExtra("navigationFrom", NavigationFrom.CONNECTION_OPTION).putExtra("lockItem", lockItem(link))).activity()
        // No lock is started, so every subnet search fails. The popup is expected only once the
        // retry counter passes 3.
        waitWhileTimePasses("the not-found popup") { latestDialog()?.isShowing == true && connect.subNetSearchTimeOut > 3 }
        assertEquals(4, connect.subNetSearchTimeOut)
        assertEquals(app.getString(R.string.txt_not_found_device), shadowOf(latestDialog()).message.toString())
    }

    @Test
    fun aLockStillOnThePreviousCodeIsReachedWithIt() {
        val user = loggedIn()
        val link = cloud.linkLock(user, "LK-3", "Shed")
        val lock = lockOnTheNetwork(link.device)
        // The cloud took a new code that the lock never did.
        link.device.previousCode = link.device.code
        link.device.code = "never-sent"
        val connect = connect(link)
        waitWhileTimePasses("the lock detail") { connect.peekStarted() != null }
        assertEquals(LockDetailActivity::class.java.name, connect.nextStarted()!!.component!!.className)
        // The cloud now holds the code that worked, which the lock still takes.
        assertEquals(lock.previousCode, link.device.code)
    }

    @Test
    fun lockDetailShowsBatteryAndAlertState() {
        // Both readings are set on the lock before the phone connects, so the detail screen reads
        // them on arrival.
        val (detail, _) = connectedDetail { it.alert = "100"; it.batteryLevel = 35 }
        waitFor("the lock details") { detail.binding.tvLockBatteryLvl.text == "Battery level 35%" }
        assertEquals(35, detail.binding.seekBattery.progress)
        assertEquals(View.VISIBLE, detail.binding.llBatteryIndicator.visibility)
        assertEquals(View.GONE, detail.binding.llBatteryIndicatorOff.visibility)
        // The lock's alert value is also kept in the session.
        assertEquals("100", session.alertID)
    }

    @Test
    fun unlockOverWifiAndLeave() {
        val (detail, lock) = connectedDetail()
        detail.clickText("Unlock")
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; time = System.currentTimeMillis() }
        // The fix is simulated only once the app has registered a location listener; a fix sent
        // earlier would reach no listener.
        waitFor("the location request") { idle(1); shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).requestLocationUpdateListeners.isNotEmpty() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        waitFor("the unlock history") { cloud.history.any { it.type == UnlockType.WIFI.id } }
        assertEquals(1, lock.unlocks)
        // The unlock history entry stores the fix's latitude as text.
        assertEquals("48.85", cloud.history.single { it.type == UnlockType.WIFI.id }.latitude)

        detail.clickText("Back")
        waitFor("the exit") { detail.isFinishing }
        // Leaving the detail screen sends one exit to the lock, then opens MainActivity.
        assertEquals(1, lock.exits)
        assertEquals(MainActivity::class.java.name, detail.nextStarted()!!.component!!.className)
    }
}

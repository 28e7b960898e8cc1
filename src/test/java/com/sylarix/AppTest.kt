package com.sylarix

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.sylarix.api.APIConstants
import com.sylarix.session.MySession
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.stealthcopter.networktools.SubnetDevices
import com.sylarix.enums.NavigationFrom
import com.sylarix.launch.OTPActivity
import com.sylarix.lock.LockDetailActivity
import com.sylarix.lock.model.LockItem
import com.sylarix.wificonnect.ConnectWifiToAddFPActivity
import stub.cloud.CloudServer
import stub.lock.LockServer
import java.time.Duration

/**
 * Shared set-up of the app's tests: the cloud stand-in on loopback, the app pointed at it, and
 * helpers that drive the real screens.
 */
abstract class AppTest {
    lateinit var cloud: CloudServer
    val app: MyApplication get() = ApplicationProvider.getApplicationContext()
    val session: MySession get() = MySession(app)

    @Before
    fun startCloud() {
        cloud = CloudServer.start()
        APIConstants.BASE_URL = cloud.baseUrl()
        APIConstants.IMAGE_BASE_URL = cloud.root()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // A phone whose user lets the app use the location, with the location service on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
    }

    @After
    fun stopCloud() {
        // A snackbar left on screen times out, so the next test's first one is not queued behind it.
        idle(4)
        cloud.stop()
        locks.forEach { it.stop() }
        System.clearProperty(SubnetDevices.DEVICES_PROPERTY)
    }

    private val locks = ArrayList<LockServer>()

    /** The lock of a registered device, switched on and on this phone's local network. */
    fun lockOnTheNetwork(device: CloudServer.Device): LockServer {
        val lock = LockServer.start(device.macAddress, device.code, device.password)
        locks += lock
        System.setProperty(SubnetDevices.DEVICES_PROPERTY, locks.joinToString(",") { it.scanEntry() })
        return lock
    }

    /** Mobile data on, as the hotspot connection asks. */
    fun mobileDataOn() {
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setDataEnabled(true)
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId(), telephony)
    }

    /** The phone joins this Wi-Fi network, and the system says so. */
    fun joinWifi(ssid: String) {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.isWifiEnabled = true
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })
        val connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected))
        idle()
    }

    fun positive() = latestDialog()!!.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick().also { idle() }

    fun negative() = latestDialog()!!.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick().also { idle() }

    fun lockItem(link: CloudServer.Link): LockItem {
        val device = link.device
        return LockItem(lockuserid = link.lockuserid, lockid = device.lockid, lockname = link.lockname, ssid = device.ssid,
            ssidkey = device.password, encryption = device.code, lockpreviouscode1 = device.previousCode,
            nextssidpassword = device.nextPassword, macaddress = device.macAddress)
    }

    /** From a row of the lock list to the lock's detail screen, over the phone's hotspot. */
    fun connect(link: CloudServer.Link): ConnectWifiToAddFPActivity {
        mobileDataOn()
        val connect = launch<ConnectWifiToAddFPActivity>(Intent(app, ConnectWifiToAddFPActivity::class.java)
            .putExtra("navigationFrom", NavigationFrom.PRODUCT_LIST).putExtra("lockItem", lockItem(link))).activity()
        connect.clickText("Hotspot")
        latestDialog()!!.findViewById<View>(R.id.btn).performClick()
        return connect
    }

    fun connectedDetail(prepare: (LockServer) -> Unit = {}): Pair<LockDetailActivity, LockServer> {
        val user = loggedIn()
        val link = cloud.linkLock(user, "LK-4", "Office")
        val lock = lockOnTheNetwork(link.device)
        prepare(lock)
        val connect = connect(link)
        waitWhileTimePasses("the lock detail") { connect.peekStarted() != null }
        return launch<LockDetailActivity>(connect.nextStarted()!!).activity() to lock
    }

    /** Lets the main looper's clock run in steps of a second until the condition holds. */
    fun waitWhileTimePasses(what: String, condition: () -> Boolean) = waitFor(what) { idle(1); condition() }

    /** A verified account, logged in on this phone as the login screen leaves it. */
    fun loggedIn(username: String = "alice"): CloudServer.User {
        val user = cloud.addUser(username, "secret123", "$username@example.com", "98765" + username.length.toString().padStart(5, '0'))
        session.saveToken(cloud.newSession(user))
        session.saveName(username)
        session.saveLogged(true)
        session.saveTutorialShowed(true)
        return user
    }

    /** Runs the main looper until the condition holds, giving the stand-ins time to answer. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The (first position, count) ranges that the list's adapter announces as inserted from now on. */
    fun androidx.recyclerview.widget.RecyclerView.insertions(): List<Pair<Int, Int>> = mutableListOf<Pair<Int, Int>>().also { ranges ->
        adapter!!.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { ranges += positionStart to itemCount }
        })
    }

    /** Scrolls to the end of a first page of ten rows, where a list asks for the next page. */
    fun androidx.recyclerview.widget.RecyclerView.scrollToTheEndOfTheFirstPage() {
        scrollToPosition(9)
        scrollBy(0, 200)
    }

    fun <A : Activity> launch(intent: Intent): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent).also { idle() }

    inline fun <reified A : Activity> launch(): ActivityScenario<A> =
        launch(Intent(ApplicationProvider.getApplicationContext(), A::class.java))

    fun <A : Activity> ActivityScenario<A>.activity(): A {
        var activity: A? = null
        onActivity { activity = it }
        return activity!!
    }

    /** The screen goes to the background and comes back, as when a screen on top of it closes. */
    fun ActivityScenario<*>.comeBack() {
        moveToState(Lifecycle.State.CREATED)
        moveToState(Lifecycle.State.RESUMED)
        idle()
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.click(id: Int) {
        waitForSnackbarToGo()
        check(findViewById<View>(id).performClick()) { "no click listener" }
        idle()
    }

    /** Clicks the visible view that shows this text (or one of its parents that takes clicks). */
    fun Activity.clickText(text: String) {
        waitForSnackbarToGo()
        val views = ArrayList<View>()
        window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        val exact = views.filter { (it as? TextView)?.text?.toString().equals(text, ignoreCase = true) }
        val target = (exact + views).filter { it.isShown }.firstNotNullOfOrNull { shown ->
            generateSequence(shown) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        } ?: error("no view that takes clicks shows \"$text\"")
        target.performClick()
        idle()
    }

    /**
     * The user lets the message on screen time out before the next tap: a snackbar shown while
     * another is on screen waits behind it, held only weakly, and a garbage collection drops it.
     */
    private fun Activity.waitForSnackbarToGo() {
        repeat(20) {
            if (findViewById<View>(R.id.message_tv) == null) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    /** Types the code into the OTP screen's four boxes (a short code leaves the last ones empty) and verifies it. */
    fun OTPActivity.enter(code: String) {
        listOf(R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4).forEachIndexed { i, id -> type(id, code.getOrNull(i)?.toString() ?: "") }
        idle()
        clickText("Verify")
    }

    /** The message of the snackbar on screen, if one shows. */
    fun Activity.snackbar(): String? = findViewById<TextView>(R.id.message_tv)?.text?.toString()

    /** Takes the next screen this one started (screens are started in order, one queue for the app). */
    fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    fun Activity.peekStarted(): Intent? = shadowOf(this).peekNextStartedActivity()

    fun latestDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()

    /** What a pull on the list does: SwipeRefreshLayout tells its listener. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }
}

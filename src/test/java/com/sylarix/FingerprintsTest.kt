/*
 * Drives the fingerprint screens of a connected lock. Each test seeds fingerprints in CloudServer
 * and mirrors their ids in the LockServer's fingers set. people() reaches the UserFingerList
 * screen through connectedDetail, and person() opens one person's FingerPrintActivity from that
 * list. shownRows() reports which hand-diagram rows are visible, so tests compare lists of
 * resource entry names. The history tests skip the lock and open HistoryActivity directly with a
 * LockItem built from the cloud link. Screen contents arrive asynchronously from the cloud server,
 * so checks wait with waitFor rather than asserting at once.
 */
package com.sylarix

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sylarix.enums.FingerType
import com.sylarix.enums.HandType
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.UnlockType
import com.sylarix.fingerprint.AddFPHandNameActivity
import com.sylarix.fingerprint.AddFPNameActivity
import com.sylarix.fingerprint.EnrollFPActivity
import com.sylarix.fingerprint.FingerPrintActivity
import com.sylarix.fingerprint.UserFingerList
import com.sylarix.fingerprint.model.FingerPrintItem
import com.sylarix.history.HistoryActivity
import com.sylarix.lock.LockDetailActivity
import com.sylarix.wificonnect.ConnectWifiToAddFPActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stub.cloud.CloudServer
import stub.lock.LockServer

/**
 * A tall window lets every row of a short list be laid out as a child, because names() and
 * person() read only attached children; the paging test overrides it with a short window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class FingerprintsTest : AppTest() {
    /**
     * Set by people(), so only tests that go through people() or person() may read it; the history
     * tests never set it.
     */
    private lateinit var lock: LockServer
    /**
     * Looked up on every access by the device name that connectedDetail links, so it reflects
     * changes the cloud makes after connecting.
     */
    private val link: CloudServer.Link get() = cloud.link("LK-4")

    /** The people enrolled on a connected lock, opened from its detail screen. */
    private fun people(others: Int = 0): UserFingerList {
        // Connects to a lock named "LK-4" as user "alice", leaving the detail screen open.
        val (detail, lock) = connectedDetail()
        this.lock = lock
        // The fingerprints are added after connecting, so the list sees them only because it loads
        // when it opens. With others = 10, ids 4 to 13 go to "Person 01" to "Person 10", giving 13
        // fingerprints for 12 people.
        cloud.addFingerprint(link, 1, "Olivia", HandType.RIGHT_HAND.id, FingerType.THUMB_FINGER.id)
        cloud.addFingerprint(link, 2, "Olivia", HandType.LEFT_HAND.id, FingerType.INDEX_FINGER.id)
        cloud.addFingerprint(link, 3, "Paul", HandType.RIGHT_HAND.id, FingerType.INDEX_FINGER.id)
        (1..others).forEach { cloud.addFingerprint(link, 3 + it, "Person %02d".format(it), HandType.LEFT_HAND.id, FingerType.THUMB_FINGER.id) }
        // Only ids 1 to 3 are on the lock; any extra people exist in the cloud alone.
        lock.fingers.addAll(listOf(1, 2, 3))
        detail.clickText("Fingerprints")
        return launch<UserFingerList>(detail.nextStarted()!!).activity()
    }

    private fun RecyclerView.names(): List<String> {
        // Lets pending adapter updates and layout run first, so the names match the current data.
        idle()
        return (0 until childCount).map { getChildAt(it).findViewById<android.widget.TextView>(R.id.name).text.toString() }
    }

    /**
     * The default argument builds the whole people list, so person("Olivia") needs no set-up of
     * its own.
     */
    private fun person(name: String, list: UserFingerList = people()): FingerPrintActivity {
        // Matches by prefix because a row can carry a suffix, as in "Olivia (admin)".
        waitFor("$name in the people") { list.binding.recyclerView.names().any { it.startsWith(name) } }
        val row = (0 until list.binding.recyclerView.childCount).map { list.binding.recyclerView.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.name).text.startsWith(name) }
        row.performClick()
        idle()
        // Only the started intent is recorded by the list, so the next screen is launched from it
        // by hand.
        return launch<FingerPrintActivity>(list.nextStarted()!!).activity()
    }

    /** The hand titles and finger rows that a person's screen shows. */
    private fun FingerPrintActivity.shownRows(): List<String> = (binding.leftOne.parent as ViewGroup).let { hand ->
        (0 until hand.childCount).map { hand.getChildAt(it) }.filter { it.id != View.NO_ID && it.visibility == View.VISIBLE }
            .map { resources.getResourceEntryName(it.id) }
    }

    @Test
    fun thePeopleEnrolledOnALock() {
        val list = people()
        // Three fingerprints give two rows: Olivia's two fingers share one row, and that row
        // carries the admin marker.
        waitFor("the people") { list.binding.recyclerView.names() == listOf("Olivia (admin)", "Paul") }
    }

    @Test
    @Config(qualifiers = "w400dp-h500dp")
    fun morePeopleThanAPageComeAPageAtATime() {
        // Twelve people, Olivia, Paul and Person 01 to 10, so the list needs a second page.
        val list = people(others = 10)
        waitFor("the first page") { list.adapter!!.itemCount == 10 }
        // Registered after the first page is in, so only the rows that scrolling loads are
        // recorded.
        val inserted = list.binding.recyclerView.insertions()
        list.binding.recyclerView.scrollToTheEndOfTheFirstPage()
        waitFor("the second page") { list.adapter!!.itemCount == 12 }
        // The last two people arrive as one insertion of two rows, starting at position 10.
        assertEquals(listOf(10 to 2), inserted)
    }

    @Test
    fun nameANewPerson() {
        val list = people()
        list.click(R.id.fab)
        latestDialog()!!.findViewById<EditText>(R.id.et_enter_user_name).setText("Paul")
        positive()
        waitFor("the taken name") { list.snackbar() == "This name is already taken on this lock" }
        // A fresh dialog with its field left empty.
        list.click(R.id.fab)
        positive()
        // Read without waiting: an empty name is rejected on the phone, before any request is
        // made.
        assertEquals("Please enter user name", list.snackbar())
        list.click(R.id.fab)
        latestDialog()!!.findViewById<EditText>(R.id.et_enter_user_name).setText("Quinn")
        positive()
        waitFor("the new person's screen") { list.peekStarted() != null }
        // Checks only the started intent; the new person's screen is not launched here.
        assertEquals("Quinn", list.nextStarted()!!.getStringExtra("name"))

        // In the add-lock flow the first person is named on its own screen.
        val naming = launch<AddFPNameActivity>(Intent(app, AddFPNameActivity::class.java)
            .putExtra("navigationFrom", NavigationFrom.ADD_LOCK).putExtra("lockItem", lockItem(link)).putExtra("totalfingercount", 1)).activity()
        // With the name field still empty, Next stays on this screen and shows the prompt.
        naming.clickText("Next")
        assertEquals(app.getString(R.string.please_enter_name), naming.snackbar())
        naming.type(R.id.name, "Olivia")
        naming.clickText("Next")
        assertEquals(AddFPHandNameActivity::class.java.name, naming.nextStarted()!!.component!!.className)
    }

    @Test
    fun aPersonsFingersOnTheHandDiagram() {
        val fingers = person("Olivia")
        waitFor("the fingers") { fingers.binding.rightOne.visibility == View.VISIBLE }
        // Rows come in layout order, left hand first: Olivia's left index finger shows as left_two
        // and her right thumb as right_one.
        assertEquals(listOf("tr_left_hand_list_title", "left_two", "tr_right_hand_list_title", "right_one"), fingers.shownRows())
        // The thumb's label ends with the admin text.
        assertEquals(app.getString(R.string.thumb_finger) + app.getString(R.string.admin_text), fingers.binding.tvRightOne.text)
    }

    @Test
    fun enrolAFingerprint() {
        val list = people()
        list.click(R.id.fab)
        latestDialog()!!.findViewById<EditText>(R.id.et_enter_user_name).setText("Quinn")
        positive()
        waitFor("the new person's screen") { list.peekStarted() != null }
        val fingers = launch<FingerPrintActivity>(list.nextStarted()!!).activity()
        // Waits until totalFingerCount reaches 4 for a lock already holding ids 1 to 3; the
        // enrolled fingerprint later gets id 4.
        waitFor("the free slot") { fingers.totalFingerCount == 4 }
        assertEquals(emptyList<String>(), fingers.shownRows())
        fingers.click(R.id.fab)
        val hand = launch<AddFPHandNameActivity>(fingers.nextStarted()!!).activity()
        hand.click(R.id.hand)
        // List positions count from zero. Position 1 of the hand dialog and position 2 of the
        // finger dialog are later checked as RIGHT_HAND and MIDDLE_FINGER.
        latestDialog()!!.listView.performItemClick(null, 1, 1)
        hand.click(R.id.finger)
        latestDialog()!!.listView.performItemClick(null, 2, 2)
        idle()
        hand.clickText("Submit")
        val enrol = launch<EnrollFPActivity>(hand.nextStarted()!!).activity()
        enrol.clickText("Press Start, then place your finger on the lock")
        // This is a plain dialog, not an AlertDialog, so it is found through ShadowDialog. Its OK
        // button starts the enrolment on the lock.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_gif_ok).performClick()
        waitFor("the enrolled finger") { enrol.peekStarted() != null }
        assertEquals(LockDetailActivity::class.java.name, enrol.nextStarted()!!.component!!.className)
        // The new id reaches the lock as well as the cloud.
        assertTrue(4 in lock.fingers)
        val added = cloud.fingerprints(link).single { it.name == "Quinn" }
        assertEquals(listOf(4, HandType.RIGHT_HAND.id, FingerType.MIDDLE_FINGER.id), listOf(added.fingerprintid, added.hand, added.finger))
        // Opens the list again from its own intent, so it reloads and now includes Quinn.
        val enrolled = person("Quinn", launch<UserFingerList>(list.intent).activity())
        waitFor("the enrolled finger on the hand diagram") { enrolled.shownRows() == listOf("tr_right_hand_list_title", "right_three") }
    }

    @Test
    fun deleteAFingerprint() {
        val fingers = person("Olivia")
        waitFor("the fingers") { fingers.binding.leftTwo.visibility == View.VISIBLE }
        // The icon on Olivia's left-index row, fingerprint id 2; the confirmation dialog follows.
        fingers.binding.ivLeftTwo.performClick()
        idle()
        positive()
        waitFor("the deleted finger") { cloud.fingerprints(link).none { it.fingerprintid == 2 } }
        // Checked after the cloud wait, so the delete must have reached both the cloud and the
        // lock.
        assertTrue(2 !in lock.fingers)
    }

    @Test
    fun unlockHistoryByType() {
        val user = loggedIn()
        val link = cloud.linkLock(user, "HS-1", "Front door")
        cloud.addFingerprint(link, 1, "Olivia", HandType.RIGHT_HAND.id, FingerType.THUMB_FINGER.id)
        cloud.recordUnlock(link, "alice", UnlockType.WIFI.id, "")
        // Recorded with an empty user and fingerprint id "1"; the Fingerprint tab shows "Olivia",
        // the name enrolled under id 1.
        cloud.recordUnlock(link, "", UnlockType.FINGER_PRINT.id, "1")
        cloud.recordUnlock(link, "alice", UnlockType.INTERNET.id, "")
        cloud.recordUnlock(link, "gina", UnlockType.SHARE.id, "")
        val history = launch<HistoryActivity>(Intent(app, HistoryActivity::class.java).putExtra("lockItem", lockItem(link))).activity()
        val pager = history.binding.viewpager
        // One tab per unlock type, in this order, which the expected names below follow.
        assertEquals(listOf("Wi-Fi", "Fingerprint", "Internet", "Share"), (0 until 4).map { pager.adapter!!.getPageTitle(it).toString() })
        val expected = listOf("alice", "Olivia", "alice", "gina")
        for (tab in 0 until 4) {
            history.binding.tab.getTabAt(tab)!!.select()
            // Relies on the fragment manager listing the pages in tab order.
            val page = history.supportFragmentManager.fragments[tab].requireView()
            val recycler = page.findViewById<RecyclerView>(R.id.recyclerView)
            waitFor("the history of tab $tab") { idle(); recycler.childCount == 1 }
            assertEquals(expected[tab], recycler.getChildAt(0).findViewById<android.widget.TextView>(R.id.lock_name).text.toString())
        }
    }

    @Test
    fun moreHistoryThanAPageComesAPageAtATime() {
        val user = loggedIn()
        val link = cloud.linkLock(user, "HS-1", "Front door")
        cloud.addFingerprint(link, 1, "Olivia", HandType.RIGHT_HAND.id, FingerType.THUMB_FINGER.id)
        // Twelve entries each for the Wi-Fi and Fingerprint tabs, two more than a first page
        // holds.
        repeat(12) {
            cloud.recordUnlock(link, "alice", UnlockType.WIFI.id, "")
            cloud.recordUnlock(link, "", UnlockType.FINGER_PRINT.id, "1")
        }
        val history = launch<HistoryActivity>(Intent(app, HistoryActivity::class.java).putExtra("lockItem", lockItem(link))).activity()
        for (tab in 0 until 2) {
            history.binding.tab.getTabAt(tab)!!.select()
            val recycler = history.supportFragmentManager.fragments[tab].requireView().findViewById<RecyclerView>(R.id.recyclerView)
            waitFor("the first page of tab $tab") { idle(); recycler.adapter!!.itemCount == 10 }
            val inserted = recycler.insertions()
            recycler.scrollToTheEndOfTheFirstPage()
            waitFor("the second page of tab $tab") { recycler.adapter!!.itemCount == 12 }
            // On each tab the two extra entries arrive as one insertion starting at position 10.
            assertEquals(listOf(10 to 2), inserted)
        }
    }
}

/*
 * Robolectric tests cover sharing a lock: the owner's contact picker, creating, editing and
 * deleting shares, and the guest's list of locks shared with them, including expiry badges, paging
 * and a one-time unlock. Each test seeds the stub cloud with users, contacts, links and shares,
 * then launches the first screen. It follows each started intent to the next activity and uses
 * receiveResult where one screen returns data to another. rowShowing, sendTo and pickDate wrap the
 * repeated steps of finding a row, picking a contact and filling in a date and time dialog pair.
 */
package com.sylarix

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylarix.contacts.AddContactActivity
import com.sylarix.contacts.ContactListActivity
import com.sylarix.contacts.EditContactActivity
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.UnlockType
import com.sylarix.sharedlock.AddShareAccessActivity
import com.sylarix.sharedlock.EditShareAccessActivity
import com.sylarix.sharedlock.ShareAccessListActivity
import com.sylarix.sharedlock.SharedLockDetailActivity
import com.sylarix.sharedlock.SharedLockListFragment
import com.sylarix.sharedlock.adapter.ShareAccessListAdapter
import com.sylarix.tab.MainActivity
import com.sylarix.wificonnect.ConnectWifiToAddFPActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.cloud.CloudServer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class SharingTest : AppTest() {

    /** The row on screen that shows this text. */
    private fun RecyclerView.rowShowing(text: String): View {
        // Idling first lets pending layout and binding finish. Only attached children are
        // searched, so the row must be on screen, and first throws if no row shows the text.
        idle()
        return (0 until childCount).map { getChildAt(it) }.first { row ->
            ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
    }

    /** The owner's share screen for their lock, opened from the lock's row ("Share"). */
    private fun shareScreen(): Pair<CloudServer.Link, AddShareAccessActivity> {
        // Logs in as olivia, links lock SH-1 and goes from its share list through Add to
        // AddShareAccessActivity.
        val owner = loggedIn("olivia")
        val link = cloud.linkLock(owner, "SH-1", "Front door")
        val list = launch<ShareAccessListActivity>(Intent(app, ShareAccessListActivity::class.java).putExtra("lockItem", lockItem(link))).activity()
        list.clickText("Add")
        return link to launch<AddShareAccessActivity>(list.nextStarted()!!).activity()
    }

    @Test
    fun contactsArePagedAddedEditedDeletedAndPicked() {
        val owner = loggedIn("olivia")
        (1..11).forEach { cloud.addContact(owner, "Contact %02d".format(it), "c$it@example.com") }
        val picker = launch<ContactListActivity>(Intent(app, ContactListActivity::class.java).putExtra("navigationFrom", NavigationFrom.ADD_SHARE_ACCESS)).activity()
        waitFor("the first page") { picker.adapter!!.itemCount == 10 }
        val inserted = mutableListOf<Triple<Int, Int, Int>>()
        // Records each insertion with the view type at its start position, where view type 2 marks
        // the loading row. The observer is registered after the first page, so only later loads
        // count.
        picker.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += Triple(positionStart, itemCount, picker.adapter!!.list[positionStart].viewType)
            }
        })
        picker.binding.recyclerView.scrollToTheEndOfTheFirstPage()
        // The second page is done when 11 rows exist and no loading row (view type 2) remains.
        waitFor("the second page") { picker.adapter!!.itemCount == 11 && picker.adapter!!.list.none { it.viewType == 2 } }
        // The loading row is added after the first page, then the second page's one contact.
        assertEquals(listOf(Triple(10, 1, 2), Triple(10, 1, picker.adapter!!.list[10].viewType)), inserted)

        picker.clickText("Add")
        val add = launch<AddContactActivity>(picker.nextStarted()!!).activity()
        add.type(R.id.username, "Gina")
        add.type(R.id.email, "gina@example.com")
        add.clickText("Save")
        waitFor("the new contact") { add.isFinishing }
        // The add screen's result is handed to the picker under an AddContactActivity intent,
        // which makes the picker reload.
        shadowOf(picker).receiveResult(Intent(app, AddContactActivity::class.java), shadowOf(add).resultCode, null)
        // The reload starts again from a first page of 10, so the wait also requires the picker to
        // be loading.
        waitFor("the reloaded first page") { cloud.contacts(owner).any { it.name == "Gina" } && picker.adapter!!.itemCount == 10 && picker.loading }
        picker.binding.recyclerView.scrollToPosition(0)
        idle()
        // Scrolling down 2000 pixels from the top reaches the end of the first page and loads the
        // page that holds Gina.
        picker.binding.recyclerView.scrollBy(0, 2000)
        waitFor("the new contact on the second page") { picker.adapter!!.list.any { it.contactname == "Gina" } }
        picker.binding.recyclerView.scrollToPosition(0)

        picker.binding.recyclerView.rowShowing("Contact 01").findViewById<View>(R.id.edit).performClick()
        idle()
        val edit = launch<EditContactActivity>(picker.nextStarted()!!).activity()
        edit.type(R.id.username, "Contact One")
        edit.clickText("Update")
        waitFor("the updated contact") { cloud.contacts(owner).any { it.name == "Contact One" } }

        // Kept by reference so that the deletion check compares identity rather than name.
        val removed = cloud.contacts(owner).first { it.name == "Contact 02" }
        picker.binding.recyclerView.rowShowing("Contact 02").findViewById<View>(R.id.edit).performClick()
        idle()
        val delete = launch<EditContactActivity>(picker.nextStarted()!!).activity()
        delete.click(R.id.iv_contact_delete)
        positive()
        waitFor("the deleted contact") { cloud.contacts(owner).none { it === removed } }

        // Scrolling to Gina's index attaches her row before rowShowing searches the children.
        // Tapping it finishes the picker with the contact in the contactItem extra.
        picker.binding.recyclerView.scrollToPosition(picker.adapter!!.list.indexOfFirst { it.contactname == "Gina" })
        picker.binding.recyclerView.rowShowing("Gina").performClick()
        assertTrue(picker.isFinishing)
        assertEquals("gina@example.com", (shadowOf(picker).resultIntent.getSerializableExtra("contactItem") as com.sylarix.contacts.model.ContactItem).contactemail)
    }

    /** Picks a contact in the share screen's "Send to" list. */
    private fun Activity.sendTo(contact: CloudServer.Contact, screen: Activity = this) {
        clickText("Send to")
        val picker = launch<ContactListActivity>(nextStarted()!!).activity()
        waitFor("the contacts") { picker.adapter!!.itemCount > 0 }
        picker.binding.recyclerView.rowShowing(contact.name).performClick()
        shadowOf(screen).receiveResult(Intent(app, ContactListActivity::class.java), Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idle()
    }

    /**
     * Clicks the row to open a date dialog and then a time dialog, and sets each from date.
     * DatePickerDialog months are zero-based, hence monthValue - 1.
     */
    private fun pickDate(row: Int, activity: Activity, date: LocalDateTime) {
        activity.click(row)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(date.year, date.monthValue - 1, date.dayOfMonth) }
            .getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(date.hour, date.minute) }
            .getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun shareALockOnceForAWhileOrForGood() {
        val (link, share) = shareScreen()
        val gina = cloud.addContact(cloud.user("olivia"), "Gina", "gina@example.com")
        // Save checks the fields in order: recipient, then access type, then start date. Each
        // missing field gives its own snackbar and saves nothing.
        share.clickText("Save")
        assertEquals(app.getString(R.string.please_select_share_to), share.snackbar())
        share.sendTo(gina)
        assertEquals("Gina", share.binding.name.text.toString())
        share.clickText("Save")
        assertEquals(app.getString(R.string.please_select_access_type), share.snackbar())
        share.binding.temporary.isChecked = true
        share.clickText("Save")
        assertEquals(app.getString(R.string.please_select_start_date), share.snackbar())
        // Seconds and nanoseconds are zeroed because the pickers only set the time down to the
        // minute; this lets the saved start equal this value exactly.
        val start = LocalDateTime.now().withSecond(0).withNano(0).plusDays(1)
        pickDate(R.id.rl_start_date, share, start)
        pickDate(R.id.rl_end_date, share, start.plusDays(2))
        share.clickText("Save")
        waitFor("the temporary share") { cloud.shares(link).size == 1 }
        val saved = cloud.shares(link).single()
        // Temporary access is saved as access type 2.
        assertEquals(2 to start, saved.accesstype to saved.start)
        assertEquals(start.plusDays(2), saved.end)
    }

    @Test
    fun seeWhoHasAccessThenEditAndDeleteAShare() {
        val owner = loggedIn("olivia")
        val link = cloud.linkLock(owner, "SH-2", "Gate")
        val gina = cloud.addContact(owner, "Gina", "gina@example.com")
        val hank = cloud.addContact(owner, "Hank", "hank@example.com")
        val start = LocalDateTime.now().withSecond(0).withNano(0).plusDays(1)
        // Gina gets a temporary share (type 2) lasting one day from tomorrow, and Hank gets a
        // share of type 1 with no dates.
        cloud.share(link, gina, 2, start, start.plusDays(1))
        cloud.share(link, hank, 1, null, null)
        val list = launch<ShareAccessListActivity>(Intent(app, ShareAccessListActivity::class.java).putExtra("lockItem", lockItem(link))).activity()
        waitFor("the shares") { list.binding.recyclerView.adapter!!.itemCount == 2 }
        list.binding.recyclerView.rowShowing("Gina").findViewById<View>(R.id.edit).performClick()
        idle()
        val editing = list.nextStarted()!!
        val edit = launch<EditShareAccessActivity>(editing).activity()
        assertEquals("Gina", edit.binding.name.text.toString())
        // Only the end date changes: the start date goes back as the list handed it out.
        pickDate(R.id.end_date_layout, edit, start.plusDays(5))
        edit.clickText("Update")
        waitFor("the saved edit") { edit.isFinishing }
        val saved = cloud.shares(link).first { it.contact === gina }
        assertEquals(start to start.plusDays(5), saved.start to saved.end)
        // Passing the edit result back makes the list reload, and the new end date then appears in
        // the list's yyyy-MM-dd HH:mm:ss form.
        shadowOf(list).receiveResult(editing, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitFor("the new period in the list") {
            (list.binding.recyclerView.adapter as ShareAccessListAdapter).list.any { it.enddate == start.plusDays(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) }
        }

        list.binding.recyclerView.rowShowing("Hank").findViewById<View>(R.id.edit).performClick()
        idle()
        val delete = launch<EditShareAccessActivity>(list.nextStarted()!!).activity()
        // The delete icon asks for confirmation, and positive() accepts it.
        delete.click(R.id.iv_share_acc_delete)
        positive()
        waitFor("the deleted share") { cloud.shares(link).none { it.contact === hank } }
    }

    @Test
    fun whoHasAccessComesAPageAtATime() {
        val owner = loggedIn("olivia")
        val link = cloud.linkLock(owner, "SH-2", "Gate")
        (1..11).forEach { cloud.share(link, cloud.addContact(owner, "Guest %02d".format(it), "g$it@example.com"), 1, null, null) }
        val list = launch<ShareAccessListActivity>(Intent(app, ShareAccessListActivity::class.java).putExtra("lockItem", lockItem(link))).activity()
        waitFor("the first page") { list.adapter!!.itemCount == 10 }
        val inserted = list.binding.recyclerView.insertions()
        list.binding.recyclerView.scrollToTheEndOfTheFirstPage()
        waitFor("the second page") { list.adapter!!.itemCount == 11 && list.adapter!!.list.none { it.viewType == 2 } }
        // The loading row, then the second page's one share in its place.
        assertEquals(listOf(10 to 1, 10 to 1), inserted)
    }

    /** A guest on this phone with shares from the owner "olivia". */
    private fun guestWithShares(): CloudServer.Link {
        // The owner is only created, while the logged-in user is gina. Each share goes to a
        // separate contact of olivia that carries gina's email. SH-3 is type 1 with no dates, SH-4
        // is type 2 with a window that ended yesterday, and SH-5 is type 3 and already used. Only
        // SH-3's link is returned.
        val owner = cloud.addUser("olivia", "secret123", "olivia@example.com", "9000000009")
        val guest = loggedIn("gina")
        val link = cloud.linkLock(owner, "SH-3", "Front door")
        val now = LocalDateTime.now()
        cloud.share(link, cloud.addContact(owner, "Gina", guest.emailid), 1, null, null)
        cloud.share(cloud.linkLock(owner, "SH-4", "Old office"), cloud.addContact(owner, "Gina", guest.emailid), 2, now.minusDays(3), now.minusDays(1))
        cloud.share(cloud.linkLock(owner, "SH-5", "Cellar"), cloud.addContact(owner, "Gina", guest.emailid), 3, null, null).used = true
        return link
    }

    private fun MainActivity.shared(): SharedLockListFragment =
        supportFragmentManager.fragments.filterIsInstance<SharedLockListFragment>().single()

    @Test
    @Config(qualifiers = "w400dp-h1400dp")
    fun locksSharedWithMeShowWhichExpired() {
        guestWithShares()
        val owner = cloud.user("olivia")
        cloud.share(cloud.linkLock(owner, "SH-6", "Shed"), cloud.addContact(owner, "Gina", "gina@example.com"), 3, null, null)
        // An unlock of the one-time share stored on this phone as expired.
        com.app.scriptassist.database.DBUtility.saveUnLockType("SH-6", "", 0, null, null, com.sylarix.util.Config.LOCK_EXPIRED)
        val main = launch<MainActivity>().activity()
        main.binding.tabLayout.getTabAt(1)!!.select()
        val list = main.shared()
        // Four rows: the three from guestWithShares plus Shed. Front door's share is valid, Old
        // office's window has passed and Cellar's one-time share is used. Shed's cloud share is
        // unused, but its stored local unlock marks it expired.
        waitFor("the shared locks") { list.adapter?.itemCount == 4 }
        val recycler = list.binding.recyclerView
        fun badge(name: String) = recycler.rowShowing(name).findViewById<View>(R.id.expired_status).visibility
        assertEquals(View.GONE, badge("Front door"))
        assertEquals(View.VISIBLE, badge("Old office"))
        assertEquals(View.VISIBLE, badge("Cellar"))
        assertEquals(View.VISIBLE, badge("Shed"))
        // A row that showed an expired share keeps no badge when it shows a valid one.
        list.adapter!!.list.reverse()
        list.adapter!!.notifyDataSetChanged()
        assertEquals(View.GONE, badge("Front door"))
        assertEquals(View.VISIBLE, badge("Old office"))
    }

    @Test
    fun locksSharedWithMeComeAPageAtATime() {
        guestWithShares()
        val owner = cloud.user("olivia")
        (6..13).forEach { cloud.share(cloud.linkLock(owner, "SH-$it", "Door $it"), cloud.addContact(owner, "Gina", "gina@example.com"), 1, null, null) }
        val main = launch<MainActivity>().activity()
        main.binding.tabLayout.getTabAt(1)!!.select()
        val list = main.shared()
        waitFor("the first page") { list.adapter?.itemCount == 10 }
        val inserted = list.binding.recyclerView.insertions()
        list.binding.recyclerView.scrollToTheEndOfTheFirstPage()
        waitFor("the second page") { list.adapter!!.itemCount == 11 }
        assertEquals(listOf(10 to 1), inserted)
    }

    @Test
    fun openAndUnlockALockSharedOnce() {
        val link = guestWithShares()
        // The Front door share becomes a one-time share (type 3) before the guest opens it.
        val share = cloud.shares(link).single().apply { accesstype = 3 }
        val lock = lockOnTheNetwork(link.device)
        // The detail screen must later show this battery level.
        lock.batteryLevel = 64
        mobileDataOn()
        val main = launch<MainActivity>().activity()
        main.binding.tabLayout.getTabAt(1)!!.select()
        val list = main.shared()
        waitFor("the shared locks") { list.adapter?.itemCount == 3 }
        list.binding.recyclerView.rowShowing("Front door").performClick()
        waitFor("the access check") { main.peekStarted()?.component?.className == ConnectWifiToAddFPActivity::class.java.name }
        val connect = launch<ConnectWifiToAddFPActivity>(main.nextStarted()!!).activity()
        // Choosing Hotspot and confirming the dialog leads on to SharedLockDetailActivity.
        connect.clickText("Hotspot")
        latestDialog()!!.findViewById<View>(R.id.btn).performClick()
        waitWhileTimePasses("the shared lock screen") { connect.peekStarted() != null }
        val detail = launch<SharedLockDetailActivity>(connect.nextStarted()!!).activity()
        waitFor("the battery") { detail.findViewById<TextView>(R.id.tv_shared_lock_battery_lvl).text.contains("64") }

        detail.clickText("Unlock")
        waitFor("the go-ahead for the unlock") { detail.canCallUnlock }
        // The GPS fix is simulated only after canCallUnlock turns true. The test then expects one
        // SHARE unlock in the history, made by gina, and exactly one unlock on the lock.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 1.0; longitude = 2.0; time = System.currentTimeMillis() })
        waitFor("the shared unlock") { cloud.history.any { it.type == UnlockType.SHARE.id } }
        assertEquals(1, lock.unlocks)
        assertEquals("gina", cloud.history.single { it.type == UnlockType.SHARE.id }.user)

        // The one-time share is marked used after the unlock.
        assertTrue(share.used)

        detail.clickText("Back")
        // Back sends one exit to the lock and closes the screen.
        waitFor("the exit to close the screen") { lock.exits == 1 && detail.isFinishing }
        waitWhileTimePasses("the closed screen's message to time out") { detail.snackbar() == null }
        list.binding.recyclerView.rowShowing("Front door").performClick()
        // With the one-time share used, tapping the row again is refused and no screen is started.
        waitFor("the refusal") { main.snackbar() == "You have no access to this lock" }
        assertEquals(null, main.peekStarted())
    }
}

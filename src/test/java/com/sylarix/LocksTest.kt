/*
 * Robolectric tests drive the lock owner's screens against a stub cloud server: the main tabs, the
 * paged lock list with its search and firmware flag, adding a lock by typed or scanned id,
 * renaming it, changing its picture and unlocking over the internet. Each test seeds the cloud
 * first and then launches an activity. It then alternates UI actions with waitFor polls until the
 * screen or the cloud reaches the expected state, following each started intent to the next
 * activity. The private extensions find the lock list fragment inside MainActivity and read its
 * adapter's names or a bound row. mainWithLocks combines login, linking and waiting for the first
 * page.
 */
package com.sylarix

import android.Manifest
import android.app.Activity
import android.content.Context
import android.hardware.Camera
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import me.dm7.barcodescanner.core.BarcodeScannerView
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.robolectric.shadows.ShadowCamera
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sylarix.databinding.RowProductBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.UnlockType
import com.sylarix.lock.AddLockActivity
import com.sylarix.lock.EditLockActivity
import com.sylarix.lock.HotspotSetting
import com.sylarix.lock.InternetModeLockDetail
import com.sylarix.lock.model.LockItem
import com.sylarix.product.ProductListFragment
import com.sylarix.tab.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.cloud.CloudServer

@RunWith(RobolectricTestRunner::class)
class LocksTest : AppTest() {

    /**
     * Assumes exactly one ProductListFragment is attached; single() throws if there is none or
     * more than one, so call it only after MainActivity has been launched.
     */
    private fun MainActivity.locks(): ProductListFragment =
        supportFragmentManager.fragments.filterIsInstance<ProductListFragment>().single()

    /**
     * Names come in adapter order, which is the order the list shows them; adapter!! throws if the
     * fragment has not built its adapter yet.
     */
    private fun ProductListFragment.names(): List<String> = adapter!!.lockList.map { it.lockname }

    /**
     * Returns the binding of the bound row that shows this lock name. The name must be in the
     * adapter; otherwise indexOf gives -1, no holder is found and the cast of null throws.
     */
    private fun ProductListFragment.row(name: String): RowProductBinding {
        val recycler = binding.recyclerView
        // Forces an exact 1080 by 4000 measure and layout so the RecyclerView creates and binds
        // holders without a real window; without it findViewHolderForAdapterPosition can return
        // null for rows that were never laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        val position = names().indexOf(name)
        return (recycler.findViewHolderForAdapterPosition(position) as com.sylarix.product.adapter.ProductListAdapter.ProductHolder).binding
    }

    /**
     * Logs in, links one lock per name with the id "ID-" plus the name, and opens MainActivity
     * once the first page has arrived.
     */
    private fun mainWithLocks(vararg names: String): MainActivity {
        val user = loggedIn()
        names.forEach { cloud.linkLock(user, "ID-$it", it) }
        val main = launch<MainActivity>().activity()
        // The first page holds at most 10 locks: 12 names wait for 10 rows, 3 names for 3, and no
        // names for an empty list.
        waitFor("the lock list") { main.locks().adapter?.itemCount == minOf(names.size, 10) }
        return main
    }

    @Test
    fun mainTabsSwitchIconsAndTrackTheLocation() {
        val main = mainWithLocks()
        val tabs = main.binding.tabLayout
        assertEquals(3, tabs.tabCount)
        // Reads the resource id that the tab's image drawable was created from, so selected and
        // unselected icons can be told apart.
        fun icon(i: Int) = shadowOf((tabs.getTabAt(i)!!.customView!!.findViewById<ImageView>(R.id.tab_image)).drawable).createdFromResId
        assertEquals(R.drawable.ic_product_tab_selected, icon(0))
        tabs.getTabAt(2)!!.select()
        idle()
        assertEquals(2, main.binding.viewpager.currentItem)
        assertEquals(R.drawable.ic_profile_tab_selected, icon(2))
        assertEquals(R.drawable.ic_product_tab_unselected, icon(0))

        // A GPS fix is pushed through the shadow LocationManager, and MainActivity is expected to
        // copy it into its static latitude and longitude.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.59; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        idle()
        assertEquals(12.97, MainActivity.latitude!!, 0.0)
        assertEquals(77.59, MainActivity.longitude!!, 0.0)
    }

    @Test
    fun myLocksArePagedRefreshedAndFlagUpdates() {
        // Twelve locks named Lock 01 to Lock 12 are two more than one page. The cloud's latest
        // firmware is set to 2.0 so the rows are flagged for update.
        val names = (1..12).map { "Lock %02d".format(it) }.toTypedArray()
        cloud.latestFirmware = "2.0"
        val main = mainWithLocks(*names)
        val list = main.locks()
        assertEquals(names.take(10), list.names())
        assertEquals("Update available", list.row("Lock 01").tvSoftwareVersion.text)

        // Recording of inserted ranges starts before the scroll, so only the second page's
        // insertion is seen: 2 items at position 10, taking the count from 10 to 12.
        val inserted = list.binding.recyclerView.insertions()
        list.binding.recyclerView.scrollToTheEndOfTheFirstPage()
        waitFor("the second page") { list.adapter!!.itemCount == 12 }
        assertEquals(names.toList(), list.names())
        assertEquals(listOf(10 to 2), inserted)

        // Once Lock 01 reports the latest firmware, a pull-to-refresh reloads the list from the
        // first page (10 rows) and the row's update text becomes empty.
        cloud.device("ID-Lock 01").softwareVersion = "2.0"
        pullToRefresh(list.binding.swipeRefreshLayout)
        waitFor("the reloaded list") { list.adapter!!.itemCount == 10 }
        assertEquals("", list.row("Lock 01").tvSoftwareVersion.text)
    }

    @Test
    fun searchFiltersTheList() {
        val main = mainWithLocks("Front door", "Garage", "Back door")
        val list = main.locks()
        // The search layout only appears after Search is tapped. Go sends the typed term, and the
        // list is replaced by the two matching locks in their original order.
        main.clickText("Search")
        assertEquals(View.VISIBLE, list.binding.searchLayout.visibility)
        list.binding.searchText.setText("door")
        main.clickText("Go")
        waitFor("the search result") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Front door", "Back door"), list.names())
    }

    @Test
    fun addALockByItsId() {
        val main = mainWithLocks()
        // QR-12345 exists in the cloud but is linked to nobody until the add screen submits it.
        cloud.addDevice("QR-12345")
        main.clickText("Add")
        val add = launch<AddLockActivity>(main.nextStarted()!!).activity()
        // An empty id is refused locally with a snackbar and an unknown id is refused by the
        // cloud. Only a known id links the lock to the logged-in user and starts HotspotSetting
        // with the new LockItem.
        add.clickText("Add lock")
        assertEquals(app.getString(R.string.please_enter_qr_code_or_scan), add.snackbar())
        add.type(R.id.qr_code, "NO-SUCH-LOCK")
        add.clickText("Add lock")
        waitFor("the refusal") { add.snackbar() == "No lock has this id" }
        add.type(R.id.qr_code, "QR-12345")
        add.clickText("Add lock")
        waitFor("the new lock") { add.peekStarted() != null }
        val setup = add.nextStarted()!!
        assertEquals(HotspotSetting::class.java.name, setup.component!!.className)
        assertEquals("QR-12345", (setup.getSerializableExtra("lockItem") as LockItem).lockid)
        assertEquals(cloud.user("alice"), cloud.link("QR-12345").user)
        launch<HotspotSetting>(setup)
        // HotspotSetting opens with a dialog already showing.
        assertTrue(latestDialog()!!.isShowing)
    }

    @Test
    fun addALockByScanningItsCode() {
        loggedIn()
        cloud.addDevice("QR-777")
        // The camera permission and one back camera with orientation 90 let the scanner open
        // camera 0 under Robolectric.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        val add = launch<AddLockActivity>().activity()
        add.click(R.id.add_lock_tap_to_scan)
        val scan = launch<ScanActivity>(add.nextStarted()!!).activity()
        val scanner = scan.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ZXingScannerView
        waitFor("the camera") { ShadowCamera.getLastOpenedCameraId() == 0 && scanner.childCount > 0 }
        // Reflection reaches the scanner's private camera wrapper and its Camera, whose preview
        // size sets the frame dimensions.
        val wrapper = BarcodeScannerView::class.java.getDeclaredField("mCameraWrapper").apply { isAccessible = true }.get(scanner)
        val camera = wrapper.javaClass.getField("mCamera").get(wrapper) as Camera
        val size = camera.parameters.previewSize
        // A preview frame (NV21) with the lock's QR code inside the scanner's viewfinder. The
        // scanner turns portrait frames a quarter turn first: (x, y) shows at (height - 1 - y, x).
        val finder = scanner.getFramingRectInPreview(size.height, size.width)
        // The code's side is four fifths of the finder's shorter side, so it fits inside the
        // viewfinder with a margin.
        val side = minOf(finder.width(), finder.height()) * 4 / 5
        val code = QRCodeWriter().encode("QR-777", BarcodeFormat.QR_CODE, side, side)
        // Places the code so that after the quarter turn it is centred on the finder: frame x
        // follows the rotated y, and frame y follows height - 1 - rotated x. For instance, with a
        // 640 by 480 preview, a finder centred at (240, 320) and side 200, left is 320 - 100 = 220
        // and top is 480 - 1 - 240 - 100 = 139.
        val left = finder.centerY() - side / 2
        val top = size.height - 1 - finder.centerX() - side / 2
        // An NV21 frame holds width * height luma bytes plus half as many chroma bytes. Every byte
        // starts at 128, and the loop overwrites only the luma plane: 0 where the code has a dark
        // module and 255 elsewhere.
        val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        for (y in 0 until size.height) for (x in 0 until size.width) {
            val black = x - left in 0 until side && y - top in 0 until side && code[x - left, y - top]
            frame[y * size.width + x] = if (black) 0 else 255.toByte()
        }
        // Feeds the frame to the scanner as if the camera had delivered it. A successful decode
        // finishes ScanActivity and starts AddLockActivity with the code filled in.
        scanner.onPreviewFrame(frame, camera)
        waitFor("the scanned code") { scan.isFinishing }
        val again = launch<AddLockActivity>(scan.nextStarted()!!).activity()
        assertEquals("QR-777", again.binding.qrCode.text.toString())
        again.clickText("Add lock")
        waitFor("the new lock") { again.peekStarted() != null }
        assertEquals(cloud.user("alice"), cloud.link("QR-777").user)
    }

    @Test
    fun editALocksName() {
        val main = mainWithLocks("Front door")
        val views = ArrayList<View>()
        // The click goes to the Edit label's parent, which is the clickable view.
        main.locks().row("Front door").root.findViewsWithText(views, "Edit", View.FIND_VIEWS_WITH_TEXT)
        (views.single().parent as View).performClick()
        val edit = launch<EditLockActivity>(main.nextStarted()!!).activity()
        edit.type(R.id.lock_name, "Porch")
        edit.clickText("Save")
        waitFor("the saved name") { edit.snackbar() == "Lock updated" }
        // idle(1) inside the poll lets time run so the snackbar can close and the screen can
        // finish.
        waitFor("the snackbar to close") { idle(1); edit.isFinishing }
        assertEquals("Porch", cloud.link("ID-Front door").lockname)
        // Returning to MainActivity reloads the list, which should now show the new name.
        val back = launch<MainActivity>(edit.nextStarted()!!).activity()
        waitFor("the renamed lock") { back.locks().names() == listOf("Porch") }
    }

    @Test
    fun changeALocksPictureFromTheGallery() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val user = loggedIn()
        val link = cloud.linkLock(user, "PIC-1", "Gate")
        val edit = launch<EditLockActivity>(Intent(app, EditLockActivity::class.java)
            .putExtra("lockItem", LockItem(lockuserid = link.lockuserid, lockid = "PIC-1", lockname = "Gate"))).activity()
        // The image card's parent opens a chooser dialog, and its item at index 1 leads to the
        // gallery pick.
        edit.findViewById<View>(R.id.card_image).let { (it.parent as View).performClick() }
        idle()
        val chooser = edit.supportFragmentManager.findFragmentByTag("select_profile_image") as DialogFragment
        (chooser.dialog as android.app.AlertDialog).listView.performItemClick(null, 1, 1)
        idle()
        val pick = edit.nextStarted()!!
        assertEquals(Intent.ACTION_PICK, pick.action)

        // A 60 by 40 PNG in the cache directory is returned as the picked image. Because it is
        // wider than tall, the later check shows that the crop output is square.
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        val cropper = launch<CropImageActivity>(edit.nextStarted()!!).activity()
        cropper.clickText("Crop")
        val cropped = shadowOf(cropper).resultIntent
        // The cropper's result goes back to the edit screen under the intent it started; if none
        // is queued, a plain CropImageActivity intent is used.
        shadowOf(edit).receiveResult(edit.nextStarted() ?: Intent(app, CropImageActivity::class.java), shadowOf(cropper).resultCode, cropped)
        // inJustDecodeBounds reads only the dimensions of the cropped file, which is enough to
        // compare width and height.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(CropImage.getActivityResult(cropped).uri.path, options)
        assertEquals(options.outWidth, options.outHeight)

        edit.clickText("Save")
        waitFor("the saved picture") { edit.snackbar() == "Lock updated" }
        // Saving uploads the picture; the link's lockpic becomes a path under /uploads/ that the
        // cloud serves back with content.
        assertTrue(link.lockpic.startsWith("/uploads/"))
        assertTrue(java.net.URL(cloud.root() + link.lockpic).readBytes().isNotEmpty())
    }

    @Test
    fun unlockOverTheInternet() {
        val user = loggedIn()
        val link = cloud.linkLock(user, "NET-1", "Office")
        val item = LockItem(lockuserid = link.lockuserid, lockid = "NET-1", lockname = "Office")
        // The static coordinates are set before launch, and the unlock later reports them in the
        // history row as strings.
        MainActivity.latitude = 1.5
        MainActivity.longitude = 2.5
        val offline = launch<InternetModeLockDetail>(Intent(app, InternetModeLockDetail::class.java)
            .putExtra("navigationFrom", NavigationFrom.PRODUCT_LIST).putExtra("lockItem", item)).activity()
        // An offline device disables the unlock button and shows the offline note.
        waitFor("the lock state") { offline.binding.tvOnlineStatus.text == " is Offline" }
        assertFalse(offline.binding.btnOnlineUnlock.isEnabled)
        assertEquals(View.VISIBLE, offline.binding.tvOfflineNote.visibility)

        cloud.device("NET-1").online = true
        // Refresh reads the state again, so the button is enabled only after the device is marked
        // online.
        offline.clickText("Refresh")
        waitFor("the online state") { offline.binding.tvOnlineStatus.text == " is Online" }
        assertTrue(offline.binding.btnOnlineUnlock.isEnabled)
        offline.clickText("Unlock")
        // The button is disabled right after the tap, before the unlock completes.
        assertFalse(offline.binding.btnOnlineUnlock.isEnabled)
        waitFor("the history entry") { cloud.history.size == 1 }
        assertEquals(1, cloud.device("NET-1").remoteUnlocks)
        val row = cloud.history.single()
        assertEquals(UnlockType.INTERNET.id, row.type)
        assertEquals("1.5" to "2.5", row.latitude to row.longitude)
        // After idle(25) the button is enabled again.
        idle(25)
        assertTrue(offline.binding.btnOnlineUnlock.isEnabled)
    }
}

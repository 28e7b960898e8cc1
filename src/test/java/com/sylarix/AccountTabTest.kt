/*
 * Robolectric tests of the account tab, run against a stub cloud server. Each test logs a user in,
 * selects the account tab and taps a row. Started activities are only recorded, so the test
 * launches each next screen itself from the intent that was started. The checks cover the snack
 * bars and dialogs shown and the user record the server ends up holding.
 */
package com.sylarix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.sylarix.account.AlertMobileNumber
import com.sylarix.account.ChangePasswordActivity
import com.sylarix.account.MyProfileActivity
import com.sylarix.account.UpdateEmailOrMobile
import com.sylarix.launch.LoginActivity
import com.sylarix.launch.OTPActivity
import com.sylarix.launch.TutorialActivity
import com.sylarix.tab.MainActivity
import com.sylarix.util.Utility
import com.sylarix.webpage.StaticContentActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.cloud.CloudServer

@RunWith(RobolectricTestRunner::class)
class AccountTabTest : AppTest() {
    /**
     * Set by accountTab. Tests compare its fields after a flow to see what the server stored.
     */
    private lateinit var user: CloudServer.User

    /** The main tabs of a logged-in user, on the account tab. */
    private fun accountTab(prepare: (CloudServer.User) -> Unit = {}): MainActivity {
        // The session and the prepare step both come before launch, so the first screen loads the
        // prepared user.
        user = loggedIn()
        prepare(user)
        val main = launch<MainActivity>().activity()
        // Index 2 is the account tab.
        main.binding.tabLayout.getTabAt(2)!!.select()
        idle()
        return main
    }

    /**
     * Taps a row by its text and launches the activity the main screen started. A must match that
     * intent's target.
     */
    private fun <A : Activity> MainActivity.open(row: String): A {
        clickText(row)
        @Suppress("UNCHECKED_CAST")
        return launch<A>(nextStarted()!!).activity()
    }

    @Test
    fun myProfileNamesAndPhoto() {
        val profile = accountTab { it.firstname = "Alice" }.open<MyProfileActivity>("My profile")
        // The first name set on the server in prepare must reach the form.
        waitFor("the profile") { profile.binding.firstName.text.toString() == "Alice" }
        assertEquals("alice@example.com", profile.binding.etMyprofileEmail.text.toString())
        profile.type(R.id.last_name, "Smith")

        // Granted up front, so choosing the camera item leads to the capture intent checked below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        (profile.binding.cardImage.parent as android.view.View).performClick()
        idle()
        val chooser = profile.supportFragmentManager.findFragmentByTag("select_profile_image") as DialogFragment
        (chooser.dialog as android.app.AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        val capture = profile.nextStarted()!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The capture target must be a content address under the app's own authority.
        assertEquals("com.sylarix.provider", capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
        // The camera writes the picture to the file behind that address.
        Utility.getOutputMediaFileNoughat().outputStream().use { Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Robolectric never runs the camera, so its OK result is delivered by hand.
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, Intent())
        val cropper = launch<CropImageActivity>(profile.nextStarted()!!).activity()
        cropper.clickText("Crop")
        // The cropper's own result code and data are handed back to the profile as the crop
        // result.
        shadowOf(profile).receiveResult(Intent(app, CropImageActivity::class.java), shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        profile.clickText("Update")
        waitFor("the saved profile") { profile.snackbar() == "Profile updated" }
        assertEquals("Alice" to "Smith", user.firstname to user.lastname)
        // The server keeps the upload path, and the fresh profile screen below must show that path
        // again.
        assertTrue(user.profileimage.startsWith("/uploads/"))
        val again = launch<MyProfileActivity>(Intent(app, MyProfileActivity::class.java)).activity()
        waitFor("the saved photo") { again.binding.profile?.profileimage == user.profileimage }
    }

    @Test
    fun changePassword() {
        val change = accountTab().open<MyProfileActivity>("My profile").let { profile ->
            profile.clickText("Change password")
            launch<ChangePasswordActivity>(profile.nextStarted()!!).activity()
        }
        change.clickText("Submit")
        // Local checks answer at once, in this order: current password, then length, then match.
        // Only the valid form needs waitFor, because it goes to the server.
        assertEquals(app.getString(R.string.please_enter_current_password), change.snackbar())
        change.type(R.id.current_password, "secret123")
        change.type(R.id.new_password, "short")
        change.type(R.id.confirm_password, "short")
        change.clickText("Submit")
        assertEquals(app.getString(R.string.password_length_validation), change.snackbar())
        change.type(R.id.new_password, "secret456")
        change.type(R.id.confirm_password, "secret789")
        change.clickText("Submit")
        assertEquals(app.getString(R.string.new_password_and_confirm_password_not_match), change.snackbar())
        change.type(R.id.confirm_password, "secret456")
        change.clickText("Submit")
        waitFor("the new password") { change.snackbar() == "Your password is changed" }
        assertEquals("secret456", user.password)
    }

    @Test
    fun changeEmail() {
        val profile = accountTab().open<MyProfileActivity>("My profile")
        waitFor("the profile") { profile.binding.etMyprofileEmail.text.toString().isNotEmpty() }
        profile.click(R.id.ib_email_edit)
        val update = launch<UpdateEmailOrMobile>(profile.nextStarted()!!).activity()
        update.type(R.id.et_update_email, "alice@example.com")
        update.clickText("Update")
        // Entering the address already on file is refused locally.
        assertEquals(app.getString(R.string.same_email), update.snackbar())
        update.type(R.id.et_update_email, "new@example.com")
        update.clickText("Update")
        waitFor("the OTP screen") { update.peekStarted() != null }
        val otp = launch<OTPActivity>(update.nextStarted()!!).activity()
        assertEquals(app.getString(R.string.verify_email), otp.findViewById<android.widget.TextView>(R.id.tv_title).text)
        // Moves past the OTP screen's two-minute countdown so that Resend OTP becomes visible.
        idle(121)
        // Each digit becomes the next one mod 10. For example, "4709" is entered as "5810", which
        // differs from the sent code in every position.
        otp.enter(cloud.codeSentTo("new@example.com")!!.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitFor("the refusal") { otp.snackbar() == "Invalid OTP" }
        assertEquals(android.view.View.VISIBLE, otp.findViewById<android.widget.TextView>(R.id.tv_resend_otp).visibility)
        otp.clickText("Resend OTP")
        // Two messages to the address prove that the resend reached the server.
        waitFor("the new code") { cloud.outbox.count { it.to == "new@example.com" } == 2 }
        otp.enter(cloud.codeSentTo("new@example.com")!!)
        waitFor("the confirmation") { latestDialog()?.let { shadowOf(it).message.toString() } == "Your e-mail address is updated" }
        assertEquals("new@example.com", user.emailid)
        // Confirming the dialog closes the OTP screen.
        positive()
        assertTrue(otp.isFinishing)
    }

    @Test
    fun changeMobileNumberInTwoStages() {
        val profile = accountTab().open<MyProfileActivity>("My profile")
        waitFor("the profile") { profile.binding.etMyprofileMobileNumber.text.toString().isNotEmpty() }
        val old = user.mobileno
        profile.click(R.id.ib_mobile_edit)
        val update = launch<UpdateEmailOrMobile>(profile.nextStarted()!!).activity()
        update.type(R.id.et_update_mobile_number, "9123456789")
        update.clickText("Update")
        waitFor("the OTP screen") { update.peekStarted() != null }
        val otp = launch<OTPActivity>(update.nextStarted()!!).activity()
        // The first code goes to the old number. Only after it is accepted does the screen move on
        // to the new number.
        otp.enter(cloud.codeSentTo(old)!!)
        waitFor("the second stage") { otp.findViewById<android.widget.TextView>(R.id.tv_msg).text == "We sent a code to your new mobile number" }
        // Moves past the countdown again, this time in the second stage.
        idle(121)
        otp.clickText("Resend OTP")
        waitFor("the resent second code") { cloud.outbox.count { it.to == "9123456789" } == 2 }
        otp.enter(cloud.codeSentTo("9123456789")!!)
        waitFor("the updated number") { user.mobileno == "9123456789" }
        // Idling inside the condition lets the screen's delayed close run between checks.
        waitFor("the closed screen") { idle(1); otp.isFinishing }
    }

    @Test
    fun alertMobileNumbers() {
        val alert = accountTab().open<AlertMobileNumber>("Alert mobile numbers")
        alert.type(R.id.mobile_number_1, "9000000001")
        alert.clickText("Save")
        // Both numbers are needed, and they must differ.
        assertEquals("Enter mobile number 1 & 2", alert.snackbar())
        alert.type(R.id.mobile_number_2, "9000000001")
        alert.clickText("Save")
        assertEquals("Number already exist", alert.snackbar())
        alert.type(R.id.mobile_number_2, "9000000002")
        alert.clickText("Save")
        // The server stores the pair joined by a comma, and a fresh screen must read it back.
        waitFor("the saved numbers") { user.alertmobileno == "9000000001,9000000002" }
        val again = launch<AlertMobileNumber>(Intent(app, AlertMobileNumber::class.java)).activity()
        waitFor("the numbers read back") { again.findViewById<android.widget.EditText>(R.id.mobile_number_2).text.toString() == "9000000002" }
    }

    @Test
    fun staticPagesOpenInTheWebView() {
        val main = accountTab()
        main.clickText("Privacy policy")
        waitFor("the page address") { main.peekStarted() != null }
        val page = launch<StaticContentActivity>(main.nextStarted()!!).activity()
        assertEquals(app.getString(R.string.privacy_policy), page.binding.title)
        // The page address is the server root plus the page path.
        assertEquals(cloud.root() + "/pages/privacy_policy", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun shareAndRateTheApp() {
        val main = accountTab()
        main.clickText("Share the app")
        val chooser = main.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Share sends the store link as text inside a chooser, while Rate opens the market address
        // directly.
        assertEquals("http://play.google.com/store/apps/details?id=com.sylarix", share.getStringExtra(Intent.EXTRA_TEXT))
        main.clickText("Rate the app")
        assertEquals(Uri.parse("market://details?id=com.sylarix"), main.nextStarted()!!.data)
    }

    @Test
    fun replayTheTutorial() {
        val tutorial = accountTab().open<TutorialActivity>("Tutorial")
        tutorial.clickText("Skip")
        // TutorialVM starts no login screen when the tutorial was opened from the account tab, so
        // nothing is started after Skip.
        assertTrue(tutorial.isFinishing)
        assertEquals(null, tutorial.nextStarted())
    }

    @Test
    fun logOut() {
        val main = accountTab()
        // Read before logging out, so the server can be asked afterwards whether that token still
        // works.
        val token = session.getToken()
        main.clickText("Log out")
        positive()
        waitFor("the login screen") { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, main.nextStarted()!!.component!!.className)
        assertFalse(session.isLogged())
        assertFalse(cloud.signedIn(token))
    }
}

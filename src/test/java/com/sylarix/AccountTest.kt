/*
 * Robolectric tests of the launch flows, run against a stub cloud server. They cover sign-up and
 * OTP checks, login and its routing for unverified accounts, and password reset. They also cover
 * the e-mail notice's Back button, the fingerprint preference, an expired session and an
 * unreachable server. The helpers drive the screens from the login screen onwards, launch each
 * started intent by hand, and read codes and links from the stub server's outbox.
 */
package com.sylarix

import android.content.Intent
import android.widget.TextView
import com.sylarix.enums.NavigationFrom
import com.sylarix.launch.EmailVerificationActivity
import com.sylarix.launch.ForgotPasswordActivity
import com.sylarix.launch.ForgotPasswordVerifyActivity
import com.sylarix.launch.LoginActivity
import com.sylarix.launch.OTPActivity
import com.sylarix.launch.RegisterActivity
import com.sylarix.session.DevicePreferences
import com.sylarix.session.PreferenceSealed
import com.sylarix.tab.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    /** Fills the sign-up form reached from the login screen and sends it; returns the OTP screen's intent. */
    private fun register(username: String, password: String = "secret123", confirm: String = password): Intent? {
        val login = launch<LoginActivity>().activity()
        login.clickText("Sign up")
        val register = launch<RegisterActivity>(login.nextStarted()!!).activity()
        register.type(R.id.username, username)
        register.type(R.id.email, "$username@example.com")
        register.type(R.id.mobile_number, "9876500001")
        register.type(R.id.password, password)
        register.type(R.id.confirm_password, confirm)
        idle()
        register.clickText("Sign up")
        // Either a started screen or a snack bar ends the wait. Local validation errors give the
        // snack bar without any server call.
        waitFor("the sign-up reply") { register.peekStarted() != null || register.snackbar() != null }
        // When nothing was started, the snack bar text is kept in lastSnackbar, because the caller
        // only gets null back.
        return register.nextStarted().also { if (it == null) lastSnackbar = register.snackbar() }
    }

    /**
     * Written only when register starts nothing, so after a successful call it still holds an
     * older message.
     */
    private var lastSnackbar: String? = null

    private fun loginWith(username: String, password: String): LoginActivity {
        val login = launch<LoginActivity>().activity()
        login.type(R.id.username, username)
        login.type(R.id.password, password)
        login.clickText("Log in")
        // A finishing screen, a started screen or a snack bar ends the wait, covering success,
        // routing and refusal.
        waitFor("the login reply") { login.isFinishing || login.peekStarted() != null || login.snackbar() != null }
        return login
    }

    @Test
    fun registerThenVerifyTheCodeOpensTheMainTabs() {
        // The default password passes the eight-character minimum, and the confirmation copies it.
        val otpIntent = register("bob")!!
        assertEquals(OTPActivity::class.java.name, otpIntent.component!!.className)
        // RegisterVM.signUpResponse sets REGISTER as the origin.
        assertEquals(NavigationFrom.REGISTER, otpIntent.getSerializableExtra("navigationFrom"))
        val otp = launch<OTPActivity>(otpIntent).activity()
        idle(1)
        // After one second the countdown reads 01:5x, so it started at no more than two minutes.
        assertTrue(otp.findViewById<TextView>(R.id.tv_otp_remaining_seconds).text.startsWith("OTP expires in 01:5"))

        // A two-digit code is refused locally with invalid_otp, without waiting for the server.
        otp.enter("12")
        assertEquals(otp.getString(R.string.invalid_otp), otp.snackbar())

        val code = cloud.codeSentTo("9876500001")!!
        // Picks a code that is sure to differ: 1111 when the sent code is 0000, otherwise 0000.
        otp.enter(if (code == "0000") "1111" else "0000")
        waitFor("the wrong-code reply") { otp.snackbar() == "Invalid OTP" }

        otp.enter(code)
        waitFor("the verified session") { otp.isFinishing }
        assertEquals(MainActivity::class.java.name, otp.nextStarted()!!.component!!.className)
        assertTrue(session.isLogged())
        assertEquals("bob", session.getName())
        assertTrue(cloud.user("bob").mobileVerified)
    }

    @Test
    fun signUpFieldsAreChecked() {
        // First a mismatched confirmation, then a five-character password. RegisterVM checks
        // length before the match, so "short" entered twice reports the length message.
        assertNull(register("carol", confirm = "other123"))
        assertEquals(app.getString(R.string.new_password_and_confirm_password_not_match), lastSnackbar)
        assertNull(register("carol", password = "short", confirm = "short"))
        assertEquals(app.getString(R.string.password_length_validation), lastSnackbar)
        // dave already holds the number that register always types, so the server's refusal
        // message reaches the snack bar.
        cloud.addUser("dave", "secret123", "other@example.com", "9876500001")
        assertNull(register("erin"))
        assertEquals("This mobile number is already registered", lastSnackbar)
    }

    @Test
    fun resendGivesANewCodeAndRestartsTheCountdown() {
        val otp = launch<OTPActivity>(register("frank")!!).activity()
        val first = cloud.codeSentTo("9876500001")
        // Past the countdown, the timer text reads "OTP expired", and Resend must restart it.
        idle(121)
        assertEquals("OTP expired", otp.findViewById<TextView>(R.id.tv_otp_remaining_seconds).text)
        otp.clickText("Resend OTP")
        waitFor("the resend reply") { otp.snackbar() == "We sent you a new code" }
        idle(1)
        assertTrue(otp.findViewById<TextView>(R.id.tv_otp_remaining_seconds).text.startsWith("OTP expires in"))
        // Two codes were sent, and the newest one must verify.
        assertEquals(2, cloud.outbox.count { it.to == "9876500001" })
        otp.enter(cloud.codeSentTo("9876500001")!!)
        waitFor("the verified session") { otp.isFinishing }
        assertTrue(first != null && session.isLogged())
    }

    @Test
    fun loginOpensTheMainTabsOrSaysWhy() {
        cloud.addUser("grace", "secret123", "grace@example.com", "9876500002")
        // A username of a single space counts as empty.
        val empty = loginWith(" ", "")
        assertEquals(app.getString(R.string.please_enter_all_the_fields), empty.snackbar())

        val wrong = loginWith("grace", "wrong")
        waitFor { wrong.snackbar() == "Invalid username or password" }
        assertFalse(session.isLogged())

        val right = loginWith("grace", "secret123")
        assertEquals(MainActivity::class.java.name, right.nextStarted()!!.component!!.className)
        assertTrue(session.isLogged())
        // A non-empty token shows that the login saved a session.
        assertNotEquals("", session.getToken())
    }

    @Test
    fun unverifiedAccountsGoToTheirVerification() {
        // heidi signs up but never verifies, so each later login routes her by what is still
        // unverified.
        register("heidi")
        val pendingMobile = loginWith("heidi", "secret123")
        val otpIntent = pendingMobile.nextStarted()!!
        assertEquals(OTPActivity::class.java.name, otpIntent.component!!.className)
        // An unverified mobile number opens the OTP screen with LOGIN as the origin.
        assertEquals(NavigationFrom.LOGIN, otpIntent.getSerializableExtra("navigationFrom"))

        val otp = launch<OTPActivity>(otpIntent).activity()
        otp.enter(cloud.codeSentTo("9876500001")!!)
        waitFor("the e-mail notice") { otp.peekStarted() != null }
        val notice = otp.nextStarted()!!
        assertEquals(EmailVerificationActivity::class.java.name, notice.component!!.className)
        // Once the mobile number is verified, the e-mail notice follows with OTP as the origin.
        assertEquals(NavigationFrom.OTP, notice.getSerializableExtra("navigationFrom"))

        val pendingEmail = loginWith("heidi", "secret123")
        assertEquals(EmailVerificationActivity::class.java.name, pendingEmail.nextStarted()!!.component!!.className)
        // Opening the mailed link verifies the address on the server, so the next login reaches
        // the main tabs.
        java.net.URL(cloud.linkSentTo("heidi@example.com")).readText()
        assertEquals(MainActivity::class.java.name, loginWith("heidi", "secret123").nextStarted()!!.component!!.className)
    }

    @Test
    fun theFingerprintCheckBoxFlipsItsPreference() {
        val login = launch<LoginActivity>().activity()
        // An unwritten key reads as false through DevicePreferences, so the first click must store
        // true and the second must store false.
        fun stored() = DevicePreferences.getSharedPreference(app, "is_Login_With_FingerPrint", PreferenceSealed.BOOLEAN)
        login.click(R.id.login_finger_scan_check)
        assertEquals(true, stored())
        login.click(R.id.login_finger_scan_check)
        assertEquals(false, stored())
    }

    @Test
    fun forgotPasswordSetsANewPassword() {
        cloud.addUser("ivan", "oldpass12", "ivan@example.com", "9876500003")
        val login = launch<LoginActivity>().activity()
        login.clickText("Forgot password?")
        val forgot = launch<ForgotPasswordActivity>(login.nextStarted()!!).activity()
        forgot.clickText("Submit")
        // An empty username is refused before any request is sent.
        assertEquals(app.getString(R.string.please_enter_username), forgot.snackbar())
        forgot.type(R.id.username, "ivan")
        forgot.clickText("Submit")
        waitFor("the reset code") { forgot.peekStarted() != null }

        val verify = launch<ForgotPasswordVerifyActivity>(forgot.nextStarted()!!).activity()
        // The reset code goes to the account's mobile number.
        verify.type(R.id.otp, cloud.codeSentTo("9876500003")!!)
        verify.type(R.id.new_password, "newpass12")
        verify.type(R.id.confirm_password, "other")
        verify.clickText("Submit")
        assertEquals(app.getString(R.string.new_password_and_confirm_password_not_match), verify.snackbar())
        verify.type(R.id.confirm_password, "newpass12")
        verify.clickText("Submit")
        waitFor("the new password") { verify.isFinishing }
        assertEquals(LoginActivity::class.java.name, verify.nextStarted()!!.component!!.className)

        // After the reset, the old password is refused and the new one opens the main tabs.
        val old = loginWith("ivan", "oldpass12")
        waitFor { old.snackbar() == "Invalid username or password" }
        assertEquals(MainActivity::class.java.name, loginWith("ivan", "newpass12").nextStarted()!!.component!!.className)
    }

    @Test
    fun theEmailNoticeGoesBackByWhereItCameFrom() {
        // Builds the notice intent directly, so only the origin differs between the three cases.
        fun notice(from: NavigationFrom) = launch<EmailVerificationActivity>(
            Intent(app, EmailVerificationActivity::class.java).putExtra("message", "Check your mail").putExtra("navigationFrom", from)).activity()
        val fromOtp = notice(NavigationFrom.OTP)
        fromOtp.clickText("Back")
        // From OTP, Back opens the login screen and closes the notice. From LOGIN, it only closes
        // the notice. From REGISTER, it leaves the notice open.
        assertEquals(LoginActivity::class.java.name, fromOtp.nextStarted()!!.component!!.className)
        assertTrue(fromOtp.isFinishing)
        val fromLogin = notice(NavigationFrom.LOGIN)
        fromLogin.clickText("Back")
        assertTrue(fromLogin.isFinishing)
        assertNull(fromLogin.nextStarted())
        val fromRegister = notice(NavigationFrom.REGISTER)
        fromRegister.clickText("Back")
        assertFalse(fromRegister.isFinishing)
    }

    @Test
    fun anExpiredSessionLogsTheUserOut() {
        loggedIn()
        // Every session is expired on the server, so the next authorized call is answered as
        // expired.
        cloud.expireSessions()
        val activity = launch<com.sylarix.account.ChangePasswordActivity>().activity()
        activity.type(R.id.current_password, "secret123")
        activity.type(R.id.new_password, "secret456")
        activity.type(R.id.confirm_password, "secret456")
        activity.clickText("Submit")
        waitFor("the logout") { activity.isFinishing }
        // The expired reply logs the user out: the login screen opens, the local session is gone,
        // and a toast explains why.
        assertEquals(LoginActivity::class.java.name, activity.nextStarted()!!.component!!.className)
        assertFalse(session.isLogged())
        assertEquals("Your session is expired, please login again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnreachableServiceShowsTheFailure() {
        // With the server stopped, the request fails outright and the generic error message is
        // shown.
        cloud.stop()
        val login = loginWith("grace", "secret123")
        waitFor { login.snackbar() != null }
        assertEquals(app.getString(R.string.some_thing_went_wrong), login.snackbar())
    }
}

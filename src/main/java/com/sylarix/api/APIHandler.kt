/*
 * Builds the request bodies this app sends, and turns failed or rejected calls into on-screen
 * messages or a forced logout. Most server builders return a map from form field name to a
 * text/plain body, made with requestBody. Many of them add a token read from MySession through the
 * application instance, plus an "authcode" that is a SHA1 of the constant prefix joined with one
 * or two request values. The two image builders return a single multipart part. A second group
 * builds JSON bodies with requestBodyJson, and most of them carry the session's verifyToken
 * instead of its token. errorApiCall is the only mutable state: apiFailure sets it and callers
 * read and reset it.
 */
package com.sylarix.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sylarix.MyApplication
import com.sylarix.R
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.LoginActivity
import com.sylarix.launch.model.RegisterRequest
import com.sylarix.session.MySession
import com.sylarix.util.InternetChecker
import com.sylarix.util.StringEncryption
import com.sylarix.util.Utility
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object APIHandler {
    /**
     * Each generateAuthCode variant puts this constant in front of its inputs, so changing it
     * changes every authcode value this object produces.
     */
    private const val AUTH_CODE_SECRET_KEY = "YOUR_AUTH_CODE_SECRET"

    @JvmField var errorApiCall = false
    // The other call forms of the same flag.
    var isErrorApiCall: Boolean
        get() = errorApiCall
        @JvmName("assignErrorApiCall") set(value) { errorApiCall = value }
    fun setErrorApiCall(value: Boolean) { errorApiCall = value }

    /**
     * Checks the throwable against each case in order and shows one error snackbar for the first
     * match. SocketTimeoutException and EOFException are both IOExceptions. So while the network
     * is unreachable, all three show the no-internet message. While it is reachable, a timeout or
     * plain I/O error falls through to the generic message, and an EOFException gets its own text.
     */
    fun apiFailure(t: Throwable, context: Context) {
        try {
            if (t is SocketTimeoutException) {
                // A timeout only counts as an offline failure when reachability reports false.
                // Otherwise control moves on to the IOException check and then the later checks.
                if (!InternetChecker.isReachable) {
                    errorApiCall = true
                    val message: String = context.getString(R.string.internet_not_available)
                    Utility.showSnackBar(context, message, SnackBarEnum.ERROR)
                    return
                }
            }
            // This check also catches timeouts and EOFExceptions that the earlier check let
            // through. That is why the EOF branch below is reached only when the network is
            // reachable.
            if (t is IOException) {
                if (!InternetChecker.isReachable) {
                    errorApiCall = true
                    val message: String = context.getString(R.string.internet_not_available)
                    Utility.showSnackBar(context, message, SnackBarEnum.ERROR)
                    return
                }
            }
            // Shows the class name as a literal string instead of a string resource. It is reached
            // only for an EOFException while the network is reachable.
            if(t is EOFException){
                Utility.showSnackBar(context, "EOFException", SnackBarEnum.ERROR)
                return
            }
            if(t is APIFactory.ApiFailureException){
                Utility.showSnackBar(context, "ApiFailureException", SnackBarEnum.ERROR)
                return
            }
            // The fallback for every other throwable, including timeouts and I/O errors that
            // happen while the network is reachable.
            val message: String = context.getString(R.string.some_thing_went_wrong)
            Utility.showSnackBar(context, message, SnackBarEnum.ERROR)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The invalid-token status code logs the user out and returns to login. Every other code just
     * shows the server message in a snackbar.
     */
    fun apiErrorHandler(activity: Activity, code: Int, message: String) {
        if (code == APIStatusCode.TOKEN_INVALID.statusCode) {
            // Clears the persisted logged-in flag before navigating, so the next start of the app
            // does not treat the user as still logged in.
            MySession(activity).saveLogged(false)
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            // finishAffinity closes this activity and the ones below it in the same task, so Back
            // cannot return to screens that needed the expired session.
            activity.finishAffinity()
            Utility.showToast(
                activity,
                "Your session is expired, please login again"
            )
        } else {
            Utility.showSnackBar(activity, message, SnackBarEnum.ERROR)
        }
    }


    /**
     * Joins the prefix and both keys with no separator, so argument order matters. Key pairs that
     * join to the same text also give the same code: ("ab","c") and ("a","bc") both hash "ab" +
     * "c". The two-argument generateAuthCode below does the same concatenation.
     */
    fun generateAuthCodeForMobileUnlock(key1: String, key2: String): String {
        return StringEncryption.SHA1(AUTH_CODE_SECRET_KEY + key1+key2)
    }
    fun generateAuthCode(key1: String, key2: String): String {
        return StringEncryption.SHA1(AUTH_CODE_SECRET_KEY + key1+key2)
    }
    /**
     * The single-value form, used where only the session token is signed.
     */
    fun generateAuthCode(key1: String): String {
        return StringEncryption.SHA1(AUTH_CODE_SECRET_KEY + key1)
    }

    /**
     * Hashes the UTF-8 bytes (Kotlin's default for toByteArray) with SHA-1 and formats each of the
     * 20 digest bytes as two uppercase hex digits, giving 40 characters. %02X on a negative Byte
     * gives its unsigned form, so -1 becomes "FF".
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun hashString(input: String): String {
        return MessageDigest
            .getInstance("SHA-1")
            .digest(input.toByteArray())
            .map { String.format("%02X", it) }
            .joinToString(separator = "") { it }
    }


    /**
     * Gives the same 40-character uppercase hex string as hashString, but by table lookup instead
     * of String.format.
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun sha1(input: String): String {
        val digest = MessageDigest.getInstance("SHA-1")
        val result = digest.digest(input.toByteArray())
        val sb = StringBuilder(result.size * 2)
        // The infix calls are evaluated left to right, so this is (b shr 4) and 0x0f, which is the
        // high nibble. For byte 0x3A (58): 58 shr 4 = 3 gives '3', and 58 and 15 = 10 gives 'A'.
        // For a negative byte such as -1, the sign-extended int shifted right is still -1, and
        // masking with 0x0f gives 15, so 'F'.
        for (b in result) sb.append(
            "0123456789ABCDEF"[b.toInt() shr 4 and 0x0f]
        ).append("0123456789ABCDEF"[b.toInt() and 0x0f])
        return sb.toString()
    }


    /**
     * Also writes the computed code back into registerRequest.authocde as a side effect, so the
     * caller's object holds the same value that is sent. The code signs the username, then the
     * password.
     */
    fun signUpRequest(registerRequest: RegisterRequest): HashMap<String, RequestBody> {
        registerRequest.authocde = APIHandler.generateAuthCode(registerRequest.username, registerRequest.password)
        val map = HashMap<String, RequestBody>()
        map["authcode"] = requestBody(registerRequest.authocde)
        map["emailid"] = requestBody(registerRequest.emailid)
        map["mobileno"] = requestBody(registerRequest.mobileno)
        map["username"] = requestBody(registerRequest.username)
        map["password"] = requestBody(registerRequest.password)
        map["confirmpassword"] = requestBody(registerRequest.confirmpassword)
        map["countrycode"] = requestBody(registerRequest.countrycode)
        return map
    }

    /**
     * Signs the OTP code, then the device id. Utility.deviceId() is called again for the deviceid
     * field, so both calls must return the same value for the server to see matching fields. refid
     * is sent as its decimal string.
     */
    fun OTPVerificationRequest(refid: Int, otpcode: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(otpcode, Utility.deviceId())
        val map = HashMap<String, RequestBody>()
        map["authcode"] = requestBody(authcode)
        map["refid"] = requestBody(refid.toString())
        map["otpcode"] = requestBody(otpcode)
        map["devicetype"] = requestBody("1")
        map["deviceid"] = requestBody(Utility.deviceId())
        return map
    }

    /**
     * Signs the device id first and the username second, which is the reverse of the OTP builder's
     * order. The password is sent but is not part of the authcode.
     */
    fun loginRequest(userName: String,password: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(Utility.deviceId(), userName)
        val map = HashMap<String, RequestBody>()
        map["authcode"] = requestBody(authcode)
        map["username"] = requestBody(userName)
        map["password"] = requestBody(password)
        map["devicetype"] = requestBody("1")
        map["deviceid"] = requestBody(Utility.deviceId())
        return map
    }

    /**
     * Sends no token and no authcode. Only the reference id, the OTP and the two password fields
     * are sent.
     */
    fun forgotPasswordVerifyRequest(refid: Int,otp: String,newPassword: String,confirmPassword : String): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        map["refid"] = requestBody(refid.toString())
        map["otp"] = requestBody(otp)
        map["newpassword"] = requestBody(newPassword)
        map["confirmpassword"] = requestBody(confirmPassword)
        return map
    }

    /**
     * The token is read from a new MySession twice, once for signing and once for the field. If
     * MyApplication.getInstance() or its context is null, the !! throws a NullPointerException
     * before any map is built. That holds for every token-based builder below.
     */
    fun changePasswordRequest(currentPassword: String,newPassword: String,confirmPassword: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token, currentPassword)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["currentpassword"] = requestBody(currentPassword)
        map["newpassword"] = requestBody(newPassword)
        map["confirmpassword"] = requestBody(confirmPassword)
        return map
    }

    /**
     * Sends the session token without an authcode.
     */
    fun updateProfileRequest(firstName: String,lastName: String): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["firstname"] = requestBody(firstName)
        map["lastname"] = requestBody(lastName)
        return map
    }

    fun updateProfileImageRequest(file_name:String): MultipartBody.Part {
        val uri = Uri.parse(file_name)
        val file = File(uri.path!!)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        return MultipartBody.Part.createFormData("profileimage", file.name, body)
    }

    /**
     * Signs only the session token. The page number is sent as its decimal string, and the search
     * text is sent unchanged, including when it is empty.
     */
    fun locksListRequest(pagenumber: Int, searchText: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["pagenumber"] = requestBody(pagenumber.toString())
        map["searchkey"] = requestBody(searchText)
        return map
    }

    /**
     * Signs the token followed by the lock id.
     */
    fun addLockRequest(lockid: String,lockname: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockid"] = requestBody(lockid)
        map["lockname"] = requestBody(lockname)
        return map
    }

    /**
     * Same fields and signing as addLockRequest, without the lock name.
     */
    fun firmwareDownloadLinkRequest(lockid: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockid"] = requestBody(lockid)
        return map
    }

    /**
     * Signs the token followed by lockuserid, which is the per-user lock link and not the lock id.
     */
    fun updateLockRequest(lockuserid: String,lockname: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockuserid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockuserid)
        map["lockname"] = requestBody(lockname)
        return map
    }

    /**
     * Builds the same fields and signature as deleteLockConfirmationRequest below. The endpoint
     * the caller posts them to is what tells the two apart.
     */
    fun deleteLockRequest(lockuserid: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockuserid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockuserid)
        return map
    }

    fun deleteLockConfirmationRequest(lockuserid: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockuserid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockuserid)
        return map
    }

    /**
     * Signs only the token and lockuserid. The hand and finger integers are sent as decimal
     * strings, so 2 becomes "2".
     */
    fun addFingerprintRequest(lockuserid: String,fingerprintid: String,fingerprintname: String,fingerprinthand: Int,fingerprintfinger: Int): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockuserid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockuserid)
        map["fingerprintid"] = requestBody(fingerprintid)
        map["fingerprintname"] = requestBody(fingerprintname)
        map["fingerprinthand"] = requestBody(fingerprinthand.toString())
        map["fingerprintfinger"] = requestBody(fingerprintfinger.toString())
        return map
    }

    /**
     * Signs the token followed by lockfingerid.
     */
    fun deleteFingerprintRequest(lockfingerid: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockfingerid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockfingerid"] = requestBody(lockfingerid)
        return map
    }

    /**
     * Signs with lockuserid only. lockfingerid is sent but is not part of the authcode.
     */
    fun fingerprintListRequest(lockuserid: String,lockfingerid : String,pagenumber : Int): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockuserid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockuserid)
        map["lockfingerid"] = requestBody(lockfingerid)
        map["pagenumber"] = requestBody(pagenumber.toString())
        return map
    }

    /**
     * Same signing as fingerprintListRequest, without the lockfingerid field.
     */
    fun userFingerListRequest(lockuserid: String,pagenumber : Int): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockuserid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockuserid)
        map["pagenumber"] = requestBody(pagenumber.toString())
        return map
    }

    /**
     * The fingerprint name is sent but not signed.
     */
    fun checkUserFingerPrintNameRequest(lockuserid: String,fingerPrintName: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockuserid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockuserid)
        map["fingerprintname"] = requestBody(fingerPrintName)
        return map
    }

    /**
     * Sends only the token, the authcode and lockuserid.
     */
    fun getUnusedFingerPrintIDRequest(lockuserid: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockuserid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockuserid)
        return map
    }

    /**
     * Both flags are always present, as "1" for true and "0" for false.
     */
    fun addMorseCodeRequest(lockuserid: String,morsecode: String,isShort: Boolean,isLong: Boolean): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockuserid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockuserid)
        map["morsecode"] = requestBody(morsecode)
        if (isShort){
            map["short"] = requestBody("1")
        }else{
            map["short"] = requestBody("0")
        }
        if (isLong){
            map["long"] = requestBody("1")
        }else{
            map["long"] = requestBody("0")
        }
        return map
    }

    /**
     * The network name and password go out as plain text parts. Only lockuserid is signed.
     */
    fun updateOnlineModeSettingRequest(lockuserid: String,homenetwork_ssid: String,homenetwork_password: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockuserid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockuserid)
        map["homenetwork_ssid"] = requestBody(homenetwork_ssid)
        map["homenetwork_password"] = requestBody(homenetwork_password)
        return map
    }

    /**
     * Signs the token followed by the contact email, not the name.
     */
    fun addContactRequest(contactname: String,contactemail: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,contactemail)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["contactname"] = requestBody(contactname)
        map["contactemail"] = requestBody(contactemail)
        return map
    }

    /**
     * Signs the token alone. The page number is sent as its decimal string.
     */
    fun contactListRequest(pagenumber: Int): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["pagenumber"] = requestBody(pagenumber.toString())
        return map
    }

    /**
     * The same toString value is used for signing and for the field, so id 42 signs token + "42"
     * and sends "42".
     */
    fun deleteContactRequest(contactid: Int): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,contactid.toString())
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["contactid"] = requestBody(contactid.toString())
        return map
    }

    /**
     * Signed with the contact id exactly like deleteContactRequest. The new name and email are not
     * signed.
     */
    fun updateContactRequest(contactid: Int,contactname: String,contactemail: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,contactid.toString())
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["contactid"] = requestBody(contactid.toString())
        map["contactname"] = requestBody(contactname)
        map["contactemail"] = requestBody(contactemail)
        return map
    }

    /**
     * The start and end dates are sent exactly as the caller formatted them. Nothing here parses
     * or checks them. accesstype is sent as its decimal string.
     */
    fun addSharedAccessRequest(lockuserid: String,contactid: String,accesstype : Int,startdate: String,enddate: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockuserid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockuserid)
        map["contactid"] = requestBody(contactid)
        map["accesstype"] = requestBody(accesstype.toString())
        map["startdate"] = requestBody(startdate)
        map["enddate"] = requestBody(enddate)
        return map
    }

    /**
     * Signs the token followed by the shared access id instead of a lock id.
     */
    fun updateSharedAccessRequest(sharedaccessid: String,contactid: String,accesstype : Int,startdate: String,enddate: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,sharedaccessid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["sharedaccessid"] = requestBody(sharedaccessid)
        map["contactid"] = requestBody(contactid)
        map["accesstype"] = requestBody(accesstype.toString())
        map["startdate"] = requestBody(startdate)
        map["enddate"] = requestBody(enddate)
        return map
    }

    /**
     * Same signing as updateSharedAccessRequest, sending only the id.
     */
    fun deleteSharedAccessRequest(sharedaccessid: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,sharedaccessid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["sharedaccessid"] = requestBody(sharedaccessid)
        return map
    }

    /**
     * Signs the token followed by lockuserid, with the page number as a decimal string.
     */
    fun sharedAccessListRequest(lockuserid: String,pagenumber : Int): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockuserid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockuserid)
        map["pagenumber"] = requestBody(pagenumber.toString())
        return map
    }

    /**
     * Signs only the token.
     */
    fun sharedLockListRequest(pagenumber : Int): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["pagenumber"] = requestBody(pagenumber.toString())
        return map
    }

    /**
     * Signs with lockid even though lockuserid is also sent. The lock user field here is named
     * "lock_user_id", not "lockuserid". Coordinates and the user timestamp are sent as given.
     */
    fun addUnlockHistoryRequest(lockid: String,lockuserid: String,type: String,fingerprint_id: String,latitude: String,longitude: String,user_datetime: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lock_user_id"] = requestBody(lockuserid)
        map["lockid"] = requestBody(lockid)
        map["type"] = requestBody(type)
        map["latitude"] = requestBody(latitude)
        map["longitude"] = requestBody(longitude)
        map["fingerprint_id"] = requestBody(fingerprint_id)
        map["user_datetime"] = requestBody(user_datetime)
        return map
    }

    /**
     * The lockCode1 argument is sent under the field name "encryption". The hotspot and wifi flags
     * are passed through as strings.
     */
    fun updateLockCode1Request(lockid: String,lockCode1: String,lockPass: String,lockVersion:String,viaHotspot:String,viaWifi:String,macAddress:String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockid"] = requestBody(lockid)
        map["encryption"] = requestBody(lockCode1)
        map["lock_password"] = requestBody(lockPass)
        map["lock_software_version"] = requestBody(lockVersion)
        map["via_hotspot"] = requestBody(viaHotspot)
        map["via_wifi"] = requestBody(viaWifi)
        map["mac_address"] = requestBody(macAddress)
        return map
    }

    /**
     * The whole history is one string part. Its format is left to the caller.
     */
    fun addUnlockHistoryMultipleRequest(lockid: String,lockuserid: String,unlockHistory : String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockid"] = requestBody(lockid)
        map["unlock_history"] = requestBody(unlockHistory)
        map["lock_user_id"] = requestBody(lockuserid)
        return map
    }

    /**
     * Signs only the token. This builder uses the field name "lock_id", while most builders use
     * "lockid".
     */
    fun unlockHistoryListRequest(type: Int,pagenumber : Int,lockid : String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["type"] = requestBody(type.toString())
        map["pagenumber"] = requestBody(pagenumber.toString())
        map["lock_id"] = requestBody(lockid)
        return map
    }

    /**
     * Puts lockid before the token, the reverse of the other lock builders. Because the values are
     * concatenated before hashing, this gives a different authcode than signing token then lockid.
     */
    fun mobileUnlockRequest(lockid : String): HashMap<String, RequestBody> {
        val authcode = generateAuthCodeForMobileUnlock(lockid,MySession(MyApplication.getInstance()?.applicationContext!!).token)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockid"] = requestBody(lockid)
        return map
    }

    /**
     * Signs the token then lockUserId, which gives the same value as generateAuthCode(token,
     * lockUserId).
     */
    fun viewLockRequest(lockUserId : String): HashMap<String, RequestBody> {
        val authcode = generateAuthCodeForMobileUnlock(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockUserId)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockuserid"] = requestBody(lockUserId)
        return map
    }

    /**
     * Works like updateProfileImageRequest, but the file goes under form field "lockpic".
     */
    fun updateLockImageRequest(file_name:String): MultipartBody.Part {
        val uri = Uri.parse(file_name)
        val file = File(uri.path!!)
        val body: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        return MultipartBody.Part.createFormData("lockpic", file.name, body)
    }

    /**
     * The mobile numbers arrive as one string and are sent unchanged. Only the token is signed.
     */
    fun alertMobileNumberRequest(mobileNumbers: String): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["mobilenumbers"] = requestBody(mobileNumbers)
        return map
    }

    /**
     * typeFlag is sent under "type" as a decimal string. Mobile number, email and country code are
     * all sent whatever the flag is.
     */
    fun updateMobileNoEmailIdRequest(countryCode : String,mobileNumber : String,emailid : String,typeFlag : Int): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["type"] = requestBody(typeFlag.toString())
        map["mobilenumber"] = requestBody(mobileNumber)
        map["emailid"] = requestBody(emailid)
        map["countrycode"] = requestBody(countryCode)
        return map
    }

    /**
     * Signs only the token. The OTP and type flag are sent unsigned.
     */
    fun updateOtpVerifyRequest(otp : String,typeFlag : Int): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["type"] = requestBody(typeFlag.toString())
        map["otp"] = requestBody(otp)
        return map
    }

    /**
     * Both integers are sent as decimal strings under "type" and "mobile_type".
     */
    fun updateResendOtpRequest(type:Int,mobile_type:Int): HashMap<String, RequestBody> {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["type"] = requestBody(type.toString())
        map["mobile_type"] = requestBody(mobile_type.toString())
        return map
    }

    /**
     * Signs the token then lockid through the mobile-unlock helper, and sends the id as "lock_id".
     */
    fun lockRepairAndFirmwareRequest(lockid :String,type: Int): HashMap<String, RequestBody> {
        val authcode = generateAuthCodeForMobileUnlock(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lock_id"] = requestBody(lockid)
        map["type"] = requestBody(type.toString())
        return map
    }

    /**
     * Builds the same fields and signature as lockRepairAndFirmwareRequest. The caller's endpoint
     * decides how they are used.
     */
    fun updateLockRepairFirmwareRequest(lockid :String,type: Int): HashMap<String, RequestBody> {
        val authcode = generateAuthCodeForMobileUnlock(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lock_id"] = requestBody(lockid)
        map["type"] = requestBody(type.toString())
        return map
    }

    /**
     * Same signing as the two builders above, without a type field.
     */
    fun lockAccessVerificationRequest(lockid :String): HashMap<String, RequestBody> {
        val authcode = generateAuthCodeForMobileUnlock(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lock_id"] = requestBody(lockid)
        return map
    }

    /**
     * Same signing, but the id goes under "lockid" instead of "lock_id".
     */
    fun firmwareUpdatedStatusRequest(lockid :String): HashMap<String, RequestBody> {
        val authcode = generateAuthCodeForMobileUnlock(MySession(MyApplication.getInstance()?.applicationContext!!).token,lockid)
        val map = HashMap<String, RequestBody>()
        map["token"] = requestBody(MySession(MyApplication.getInstance()?.applicationContext!!).token)
        map["authcode"] = requestBody(authcode)
        map["lockid"] = requestBody(lockid)
        return map
    }

    fun getCurrentTimeDateRequest(): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        map[""] = requestBody( "")
        return map
    }







    /**
     * Builds a JSON body instead of form parts, and carries no token. The four parts of each
     * address are added as JSON strings, not numbers, so "ip" serialises as
     * ["192","168","43","8"].
     */
    fun connectHotspotRequest(stassid: String, stapass: String): RequestBody {

        val ip = JSONArray()
        ip.put("192")
        ip.put("168")
        ip.put("43")
        ip.put("8")

        val gate = JSONArray()
        gate.put("192")
        gate.put("168")
        gate.put("43")
        gate.put("1")

        val json = JSONObject()
        // If any put throws, the exception is printed and whatever was already added is still
        // serialised and returned.
        try {
            json.put("stassid", stassid)
            json.put("stapass", stapass)
            json.put("ip", ip)
            json.put("gate", gate)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    fun ipVerifyRequest(): RequestBody {

        val json = JSONObject()
        json.put("code", "")

        return requestBodyJson(json.toString())

    }

    /**
     * Splits getDateTime on the space, then the date on "-" and the time on ":". An input shaped
     * "a-b-c d:e:f" gives "time": ["a","b","c","d","e","f"], with every element kept as a string.
     * Extra parts are ignored.
     */
    fun verifyRequest(code: String, flag: Int, pass: String, getDateTime: String?): RequestBody {
        val json = JSONObject()
        try {
            if (!getDateTime.isNullOrEmpty()) {
                try {
                    // With no space, or fewer than three date or time parts, indexing throws
                    // before "time" is added. The catch below then stores the string "[]" in its
                    // place.
                    val date = getDateTime.split(" ")[0]
                    val time = getDateTime.split(" ")[1]

                    val timeArray = JSONArray()
                    timeArray.put(date.split("-")[0])
                    timeArray.put(date.split("-")[1])
                    timeArray.put(date.split("-")[2])
                    timeArray.put(time.split(":")[0])
                    timeArray.put(time.split(":")[1])
                    timeArray.put(time.split(":")[2])
                    json.put("time", timeArray)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This is the JSON string "[]", not an empty array, so the output reads
                    // "time":"[]". The same holds when getDateTime is null or empty.
                    json.put("time", "[]")
                }
            } else {
                json.put("time", "[]")
            }
            // code, flag and pass are added after "time" in both branches. flag goes in as a JSON
            // number.
            json.put("code", code)
            json.put("flag", flag)
            json.put("pass", pass)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * The JSON builders from here on carry the session's verifyToken, which is a different session
     * value from the token the form builders use. flag is sent as a JSON number.
     */
    fun getHistoryRequest(flag: Int): RequestBody {
        val json = JSONObject()
        try {
            json.put("flag", flag)
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * Sends only the verifyToken.
     */
    fun unlockRequest(): RequestBody {
        val json = JSONObject()
        try {
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * The fingerprint id is sent under "fid" as a string.
     */
    fun enrollRequest(getFid: String): RequestBody {
        val json = JSONObject()
        try {
            json.put("fid", getFid)
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * With the org.json put, a null value removes the key instead of writing null. So a null
     * argument sends only the token, without "did". The same applies to every nullable argument
     * below.
     */
    fun deleteRequest(value: String?): RequestBody {
        val json = JSONObject()
        try {
            json.put("did", value)
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * The key "Morse" is capitalised, unlike "morse" in repairRequest.
     */
    fun morseRequest(value: String?): RequestBody {
        val json = JSONObject()
        try {
            json.put("Morse", value)
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * Sends network credentials as "stassid" and "stapass" with the verifyToken. A null value
     * leaves its key out.
     */
    fun networkSettingRequest(value: String?, value1: String?): RequestBody {
        val json = JSONObject()
        try {
            json.put("stassid", value)
            json.put("stapass", value1)
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * Uses the keys "ssid" and "pass" instead of the sta-prefixed keys in networkSettingRequest.
     */
    fun setHotspotRequest(value: String?, value1: String?): RequestBody {
        val json = JSONObject()
        try {
            json.put("ssid", value)
            json.put("pass", value1)
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * The value is sent under "connect_to_hotspot" as given, or left out when null.
     */
    fun setConfigureRequest(value: String?): RequestBody {
        val json = JSONObject()
        try {
            json.put("connect_to_hotspot", value)
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * This overload has no parameters and returns a JSON body with the verifyToken. The
     * deleteLockRequest(String) above returns signed form parts, so the argument list decides
     * which one a call uses.
     */
    fun deleteLockRequest(): RequestBody {
        val json = JSONObject()
        try {
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * The value is sent under "alert", or left out when null.
     */
    fun alertRequest(value: String?): RequestBody {
        val json = JSONObject()
        try {
            json.put("alert", value)
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * Sends only the verifyToken.
     */
    fun exitRequest(): RequestBody {
        val json = JSONObject()
        try {
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * Sends only the verifyToken.
     */
    fun lockDetailRequest(): RequestBody {
        val json = JSONObject()
        try {
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * Combines the network, id, password, morse and alert values into one body. Each null argument
     * is left out of the JSON, so only the non-null settings and the token are sent.
     */
    fun repairRequest(stassid: String?, stapass: String?, id: String?, pass: String?, morse: String?, alert: String?): RequestBody {
        val json = JSONObject()
        try {
            json.put("stassid", stassid)
            json.put("stapass", stapass)
            json.put("id", id)
            json.put("pass", pass)
            json.put("morse", morse)
            json.put("alert", alert)
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * Sends only the verifyToken.
     */
    fun shemRepairRequest(): RequestBody {
        val json = JSONObject()
        try {
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * Sends the file location and firmware version strings with the verifyToken.
     */
    fun firmwareRequest(fileLocation: String, fwVersion: String): RequestBody {
        val json = JSONObject()
        try {
            json.put("location", fileLocation)
            json.put("fwversion", fwVersion)
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }

    /**
     * Sends only the verifyToken.
     */
    fun fwSuccessRequest(): RequestBody {
        val json = JSONObject()
        try {
            json.put("token", MySession(MyApplication.getInstance()?.applicationContext!!).verifyToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return requestBodyJson(json.toString())

    }




    /**
     * The media type has no charset, so OkHttp 3 encodes the string as UTF-8 and adds ";
     * charset=utf-8" to the content type. Every form builder above wraps its fields through this
     * method.
     */
    fun requestBody(value: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), value)
    }

    /**
     * Sets the charset explicitly. Every JSON builder sends its serialised JSONObject through this
     * method.
     */
    fun requestBodyJson(value: String): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), value)
    }
}

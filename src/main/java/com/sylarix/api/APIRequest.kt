/*
 * Declares the Retrofit service interface that Retrofit turns into HTTP calls. Each method names a
 * relative path, which is resolved against whatever base URL the Retrofit instance was built with.
 * Each also returns a cold Observable that sends its request only on subscription. Most calls are
 * multipart forms built from a map of part name to RequestBody, a group posts a raw RequestBody
 * unchanged, and one streams a file from an absolute URL. Because results are wrapped in Response,
 * non-2xx replies arrive through onNext with isSuccessful false, and only transport or parse
 * failures reach onError.
 */
package com.sylarix.api

import com.sylarix.account.model.GetPageUrlsResponse
import com.sylarix.account.model.GetProfileResponse
import com.sylarix.contacts.model.ContactListResponse
import com.sylarix.fingerprint.model.FingerprintListResponse
import com.sylarix.history.model.UnlockHistoryResponse
import com.sylarix.launch.model.CommonResponse
import com.sylarix.launch.model.ForgotPasswordResponse
import com.sylarix.launch.model.LoginResponse
import com.sylarix.launch.model.OTPVerifyResponse
import com.sylarix.launch.model.RegisterResponse
import com.sylarix.lock.model.LockHistoryResponse
import com.sylarix.lock.model.LockRepairandFirmwareResponse
import com.sylarix.product.model.LockListResponse
import com.sylarix.sharedlock.model.ShareAccessListResponse
import com.sylarix.sharedlock.model.SharedLockListResponse
import com.sylarix.wificonnect.model.LockCodeResponse

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface APIRequest {
    /**
     * The map keys become the form-data part names, so they must match the field names the server
     * reads; Retrofit rejects a null key or null value when it builds the request.
     */
    @Multipart
    @POST("login")
    fun login(@PartMap params: HashMap<String, RequestBody>): Observable<Response<LoginResponse>>

    /**
     * Unlike the map-based calls, refid is an Int rather than a RequestBody, so Retrofit converts
     * it with the request body converter registered on its instance before adding it as the refid
     * part.
     */
    @Multipart
    @POST("signupresendotp")
    fun resendOTP(@Part("refid") refid: Int): Observable<Response<CommonResponse>>

    @Multipart
    @POST("signup")
    fun signup(@PartMap params: HashMap<String, RequestBody>): Observable<Response<RegisterResponse>>


    /**
     * Sends only the username part; the caller wraps the value in a RequestBody, which also fixes
     * that part's content type.
     */
    @Multipart
    @POST("forgotpassword")
    fun forgotPassword(@Part("username") username: RequestBody): Observable<Response<ForgotPasswordResponse>>

    @Multipart
    @POST("signupotpverify")
    fun OTPVerify(@PartMap params: HashMap<String, RequestBody>): Observable<Response<OTPVerifyResponse>>

    @Multipart
    @POST("updateotpverify")
    fun updateOtpVerify(@PartMap params: HashMap<String, RequestBody>): Observable<Response<OTPVerifyResponse>>

    @Multipart
    @POST("forgotpasswordverify")
    fun forgotPasswordVerify(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    /**
     * Takes no parameters, so this POST carries an empty body rather than a multipart form.
     */
    @POST("getpageurls")
    fun Getpageurls(): Observable<Response<GetPageUrlsResponse>>

    @Multipart
    @POST("addlock")
    fun addLock(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("viewlock")
    fun viewLock(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("deletelock")
    fun deleteLock(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("updatelock")
    fun updateLock(@Part file: MultipartBody.Part, @PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    /**
     * Sends the same form without any file part; both overloads reach the same server path.
     */
    @Multipart
    @POST("updatelock")
    fun updateLock(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("updatemorsecode")
    fun updateMorseCode(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("addfingerprint")
    fun addFingerprint(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("deletefingerprint")
    fun deleteFingerprint(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("deletelockconfirmation")
    fun deleteLockConfirmation(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("addcontact")
    fun addContact(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("deletecontact")
    fun deleteContact(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("contactlist")
    fun contactList(@PartMap params: HashMap<String, RequestBody>): Observable<Response<ContactListResponse>>

    @Multipart
    @POST("addsharedaccess")
    fun addSharedAccess(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("sharedaccesslist")
    fun sharedAccessList(@PartMap params: HashMap<String, RequestBody>): Observable<Response<ShareAccessListResponse>>

    @Multipart
    @POST("sharedlocklist")
    fun sharedLockList(@PartMap params: HashMap<String, RequestBody>): Observable<Response<SharedLockListResponse>>

    @Multipart
    @POST("updatesharedaccess")
    fun updateSharedAccess(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("deletesharedaccess")
    fun deleteSharedAccess(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("getcurrentdatetime")
    fun getCurrentDateTime(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("changepassword")
    fun changePassword(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("unlockhistorylist")
    fun unlockHistoryList(@PartMap params: HashMap<String, RequestBody>): Observable<Response<UnlockHistoryResponse>>

    @Multipart
    @POST("addunlockhistory")
    fun addUnlockHistory(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("addunlockhistorymultiple")
    fun addUnlockHistoryMultiple(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("updatelockcode1")
    fun updateLockCode1(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("updatemobilenoemailid")
    fun updateMobileNoEmailId(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    /**
     * Parses its reply as LockRepairandFirmwareResponse rather than CommonResponse, as do
     * lockAccessVerification and lockRepairFirmware further down, so callers read a different body
     * type from these three paths.
     */
    @Multipart
    @POST("updatelockrepairfirmware")
    fun updateLockRepairFirmware(@PartMap params: HashMap<String, RequestBody>): Observable<Response<LockRepairandFirmwareResponse>>

    /**
     * This call and userFingerprintsList hit different paths but parse into the same
     * FingerprintListResponse model.
     */
    @Multipart
    @POST("fingerprintslist")
    fun fingerprintsList(@PartMap params: HashMap<String, RequestBody>): Observable<Response<FingerprintListResponse>>

    @Multipart
    @POST("fingerprintnamelist")
    fun userFingerprintsList(@PartMap params: HashMap<String, RequestBody>): Observable<Response<FingerprintListResponse>>

    @Multipart
    @POST("updatecontact")
    fun updateContact(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("lockslist")
    fun locksList(@PartMap params: HashMap<String, RequestBody>): Observable<Response<LockListResponse>>

    @GET
    @Streaming
    fun downloadFileByUrl(@Url fileUrl: String): Call<ResponseBody>

    @Multipart
    @POST("profile")
    fun profile(@Part("token") token: RequestBody): Observable<Response<GetProfileResponse>>

    @Multipart
    @POST("updateprofile")
    fun updateProfile(
        @PartMap params: HashMap<String, RequestBody>
    ): Observable<Response<CommonResponse>>

    /**
     * Mirrors the updateLock pair: the file part is an unnamed MultipartBody.Part, and the
     * map-only overload above posts to the same path without it.
     */
    @Multipart
    @POST("updateprofile")
    fun updateProfile(
        @Part file: MultipartBody.Part,
        @PartMap params: HashMap<String, RequestBody>
    ): Observable<Response<CommonResponse>>

    @Multipart
    @POST("updateresendotp")
    fun updateResendOtp(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("firmwareupdatedstatus")
    fun firmwareUpdatedStatus(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("getfirmwaredownloadlink")
    fun firmwareDownloadLink(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("getunusedfingerprintid")
    fun getUnusedFingerPrintId(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @Multipart
    @POST("checkfingerprintname")
    fun checkFingerPrintName(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    @POST("ssid")
    fun ssid(@Body params: RequestBody): Observable<Response<CommonResponse>>
    @POST("stassid")
    fun stassid(@Body params: RequestBody): Observable<Response<CommonResponse>>

    @POST("hotspot")
    fun hotspotConnect(@Body params: RequestBody): Observable<Response<CommonResponse>>

    @POST("verify")
    fun verify(@Body params: RequestBody): Observable<Response<CommonResponse>>

    @POST("unlock")
    fun unlock(@Body params: RequestBody): Observable<Response<CommonResponse>>
    @POST("exit")
    fun exit(@Body params: RequestBody): Observable<Response<CommonResponse>>
    @POST("alert")
    fun alert(@Body params: RequestBody): Observable<Response<CommonResponse>>
    @POST("fwsuccess")
    fun fwSuccess(@Body params: RequestBody): Observable<Response<CommonResponse>>

    @POST("finger")
    fun finger(@Body params: RequestBody): Observable<Response<CommonResponse>>

    @POST("morse")
    fun morse(@Body params: RequestBody): Observable<Response<CommonResponse>>

    @POST("shemrepair")
    fun shemRepair(@Body params: RequestBody): Observable<Response<CommonResponse>>

    /**
     * Unlike the other raw-body calls, the reply here is parsed as LockHistoryResponse. That is a
     * different model from the UnlockHistoryResponse returned by the multipart unlockHistoryList.
     */
    @POST("history")
    fun history(@Body params: RequestBody): Observable<Response<LockHistoryResponse>>

    @POST("repair")
    fun repair(@Body params: RequestBody): Observable<Response<CommonResponse>>

    @POST("firmware")
    fun firmware(@Body params: RequestBody): Observable<Response<CommonResponse>>

    /**
     * Shares the deletelock path with the multipart deleteLock above but sends a raw body. The two
     * Kotlin names differ only in case, so picking the wrong one changes how the request is
     * encoded.
     */
    @POST("deletelock")
    fun deletelock(@Body params: RequestBody): Observable<Response<CommonResponse>>

    @POST("configure")
    fun configure(@Body params: RequestBody): Observable<Response<CommonResponse>>

    @POST("delete")
    fun delete(@Body params: RequestBody): Observable<Response<CommonResponse>>

    /**
     * Another parameterless POST; its reply is parsed as LockCodeResponse, which no other call in
     * this interface uses.
     */
    @POST("code")
    fun code(): Observable<Response<LockCodeResponse>>

    @POST("lockdetails")
    fun lockdetails(@Body params: RequestBody): Observable<Response<CommonResponse>>

    /**
     * Returns to multipart form encoding, unlike the raw-body unlock call above; the two use
     * separate paths and different request formats.
     */
    @Multipart
    @POST("mobileunlock")
    fun mobileUnlock(
        @PartMap params: HashMap<String, RequestBody>
    ): Observable<Response<CommonResponse>>

    @Multipart
    @POST("lockaccessverification")
    fun lockAccessVerification(@PartMap params: HashMap<String, RequestBody>): Observable<Response<LockRepairandFirmwareResponse>>

    @Multipart
    @POST("lockrepairfirmware")
    fun lockRepairFirmware(@PartMap params: HashMap<String, RequestBody>): Observable<Response<LockRepairandFirmwareResponse>>
    @Multipart
    @POST("alertmobilenumberupdate")
    fun alertMobileNumberUpdate(@PartMap params: HashMap<String, RequestBody>): Observable<Response<CommonResponse>>

    /**
     * Like profile, this sends just the token part, so the caller must build that RequestBody
     * itself.
     */
    @Multipart
    @POST("logout")
    fun logout(@Part("token")token:RequestBody): Observable<Response<CommonResponse>>

    @Multipart
    @POST("updatehomenetwork")
    fun updateHomeNetwork(@PartMap params: HashMap<String, RequestBody>):Observable<Response<CommonResponse>>
}

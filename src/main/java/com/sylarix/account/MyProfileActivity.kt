/*
 * Shows and edits a user's profile. bindView binds the layout to an empty Profile and a view
 * model, and profileAPICall fetches the stored profile in the background, then fills the binding
 * and loads the avatar with Glide. A new avatar comes from the camera or the gallery:
 * profilePickerOption offers both, asks for runtime permission on API 23 and up, and the chosen
 * picture is cropped square before it replaces the bound image. CAMERA_ACCESS and STORAGE_ACCESS
 * tie each permission request to its result and each started activity to onActivityResult, and
 * fileUri carries the camera's output location across that round trip.
 */
package com.sylarix.account

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.sylarix.R
import com.sylarix.account.model.GetProfileResponse
import com.sylarix.account.model.Profile
import com.sylarix.account.viewmodel.MyProfileVM
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.databinding.ActivityMyProfileBinding
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.session.MySession
import com.sylarix.util.ChooseImageDialogFragment
import com.sylarix.util.GlideApp
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class MyProfileActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyProfileBinding
    /**
     * Where the camera app writes its photo; it is set before the capture intent starts and read
     * back in onActivityResult, because the image is written to this location rather than returned
     * in the result intent.
     */
    private var fileUri: Uri? = null
    /**
     * Holds the profile request subscription so onDestroy can drop it and no callback reaches a
     * destroyed activity.
     */
    private val disposables = CompositeDisposable()
    var myProfileVM: MyProfileVM? = null
    var myProgressDialog = MyProgressDialog()
    /**
     * Each of these codes is used both as a permission request code and as an activity request
     * code, so one value routes a flow through both callbacks.
     */
    val CAMERA_ACCESS=1000
    val STORAGE_ACCESS=1010

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera output Uri if the activity was recreated while the camera app was in
        // front; without it a later CAMERA_ACCESS result would crop a null Uri.
        fileUri = savedInstanceState?.getParcelable("file_uri")
        //To change status bar color
        StatusBarUtil.setLightMode(this@MyProfileActivity)
        bindView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves fileUri so it outlives recreation of the activity during capture.
        outState.putParcelable("file_uri", fileUri)
    }

    override fun onDestroy() {
        // clear() disposes the current subscriptions but leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    @SuppressLint("LogNotTimber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch acts only on RESULT_OK, so a cancelled pick, capture or crop leaves the
        // profile unchanged.
        if (requestCode == STORAGE_ACCESS) {
            if (resultCode == RESULT_OK) {
                try {
                    // For a gallery result, the picked content Uri is in the returned intent. The
                    // crop is fixed to a 1:1 rectangle with no rotation or flipping, and its
                    // result comes back under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage.activity(data?.data)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setAllowRotation(false)
                        .setAspectRatio(1, 1)
                        .setAllowFlipping(false)
                        .start(this@MyProfileActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == CAMERA_ACCESS) {
            if (resultCode == RESULT_OK) {
                try {
                    // For a camera result, the image is at fileUri and not in data, because
                    // EXTRA_OUTPUT was set on the capture intent.
                    CropImage.activity(fileUri)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setAllowRotation(false)
                        .setAspectRatio(1, 1)
                        .setAllowFlipping(false)
                        .start(this@MyProfileActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    val result = CropImage.getActivityResult(data)
                    // Stores the local Uri of the cropped file as a string; unlike a server path,
                    // it is loaded below without IMAGE_BASE_URL.
                    binding.profile?.profileimage=result.uri.toString()
                    if (binding.profile!!.profileimage.isNotEmpty()) {
                        GlideApp.with(this@MyProfileActivity)
                            .load(binding.profile!!.profileimage)
                            .placeholder(R.drawable.ic_profile_avatar)
                            .error(R.drawable.ic_profile_avatar)
                            .into(binding.proImage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }else if (requestCode==10102){
            if (resultCode==RESULT_OK){
                this@MyProfileActivity.finish()
            }
        }
    }

    //On Request Permission result
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            CAMERA_ACCESS->{
                // Only the first grant result is checked. For CAMERA_ACCESS that is CAMERA from
                // requestCamera's array, so the storage permissions in later slots do not affect
                // whether capture starts.
                if (grantResults.isNotEmpty() && grantResults.get(0) ==
                    PackageManager.PERMISSION_GRANTED) {
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // A fresh output Uri is made for each capture; the same launch steps also
                    // appear in requestCamera and profilePickerOption.
                    fileUri = Utility.getOutputMediaFileUriNoughat(this)

                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                    startActivityForResult(cameraIntent, CAMERA_ACCESS)
                }else{
                    Utility.showToast(this@MyProfileActivity,"Give permission for camera")
                }
            }
            STORAGE_ACCESS->{
                if (grantResults.isNotEmpty() && grantResults.get(0) ==
                    PackageManager.PERMISSION_GRANTED) {
                    // ACTION_PICK on the external images collection, with EXTRA_LOCAL_ONLY asking
                    // for items stored on the device.
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    startActivityForResult(intent, STORAGE_ACCESS)
                }else{
                    Utility.showToast(this@MyProfileActivity,"Give permission for storage")
                }

            }
        }

    }
    //Init View
    private fun bindView() {
        // setContentView through DataBindingUtil both inflates the layout and returns the
        // generated binding, so binding is ready before any other member uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile)
        myProfileVM= MyProfileVM(this)
        binding.myProfileVM=myProfileVM
        // The empty Profile keeps binding.profile non-null until the server profile arrives; the
        // crop branch dereferences it with !!.
        binding.profile=Profile()
    }

    fun profilePickerOption() {
        val mChooseImageDF = ChooseImageDialogFragment.newInstance(object: ChooseImageDialogFragment.ChooseImageListener {
            override fun onItemTakePictureClicked() {
                // Below API 23 permissions are granted at install time, so the intent starts
                // directly; from 23 on, requestCamera checks at runtime.
                if (Build.VERSION.SDK_INT < 23) {
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    fileUri = Utility.getOutputMediaFileUriNoughat(this@MyProfileActivity)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                    startActivityForResult(cameraIntent, CAMERA_ACCESS)
                } else {
                    requestCamera()
                }
            }

            override fun onItemChooseLibraryClicked() {
                // The gallery path follows the same split: a direct pick below API 23, otherwise
                // requestReadStorage.
                if (Build.VERSION.SDK_INT < 23) {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    startActivityForResult(intent, STORAGE_ACCESS)
                } else {
                    requestReadStorage()
                }
            }
        })
        mChooseImageDF.show(supportFragmentManager, "select_profile_image")
    }

    @TargetApi(23)
    fun requestCamera() {
        // Only CAMERA decides whether to ask. If it is already granted, capture starts at once;
        // otherwise the answer arrives in onRequestPermissionsResult under CAMERA_ACCESS.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE), CAMERA_ACCESS)
        } else {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            fileUri = Utility.getOutputMediaFileUriNoughat(this)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            startActivityForResult(cameraIntent, CAMERA_ACCESS)
        }
    }

    @TargetApi(23)
    fun requestReadStorage() {
        // Same pattern for READ_EXTERNAL_STORAGE, continuing in onRequestPermissionsResult under
        // STORAGE_ACCESS.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_ACCESS)
        } else {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            startActivityForResult(intent, STORAGE_ACCESS)
        }
    }
    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()
    }
    fun profileAPICall() {
        // Without connectivity only a toast is shown, and no request or dialog is started.
        if (Utility.isInternetAvailable(this)) {
            myProgressDialog.progressDialog(this@MyProfileActivity,
                resources.getString(R.string.loading),true)
            APIHandler.errorApiCall = false
            // A Retrofit service is built on each call from the shared builder, client and base
            // URL.
            var service: APIRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL)
                .build()
                .create(APIRequest::class.java)
            // The request runs on the io scheduler and both callbacks run on the main thread, so
            // they can touch views; the success and failure paths each dismiss the progress
            // dialog.
            disposables.add(service.profile(APIHandler.requestBody(MySession(this@MyProfileActivity).getToken()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { profileSuccessResponse(it) },
                    { t ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(t, this@MyProfileActivity)
                    }
                ))

        } else {
            Utility.showInternetCheckToast(this@MyProfileActivity,
                resources.getString(R.string.internet_check_validation))
        }
    }
    private fun profileSuccessResponse(response: Response<GetProfileResponse>) {
        myProgressDialog.dismissDialog()
        // There are three outcomes. HTTP 200 with a body status equal to SUCCESS binds the
        // profile, and 200 with any other status goes to apiErrorHandler. Another 2xx code, for
        // example 201, shows the body's msg in a snack bar. Any other code shows "Failed".
        if (response.code() == 200) {
            if (response != null && response.body() != null && response.body()!!.status==APIStatusCode.SUCCESS.statusCode) {
                // Replacing the whole Profile object updates every bound field at once.
                binding.profile =response.body()!!.profile
                if (binding.profile!!.profileimage.isNotEmpty()) {
                    GlideApp.with(this@MyProfileActivity)
                        .load(APIConstants.IMAGE_BASE_URL +binding.profile!!.profileimage)
                        .placeholder(R.drawable.ic_profile_avatar)
                        .error(R.drawable.ic_profile_avatar)
                        .into(binding.proImage)
                }
            } else {
                APIHandler.apiErrorHandler(this@MyProfileActivity,response.body()?.status!!,response.body()?.msg!!)

            }
        } else if (response.isSuccessful()) {
            Utility.showSnackBar(
                this@MyProfileActivity,
                response.body()?.msg!!,
                SnackBarEnum.ERROR
            )
        } else {
            Utility.showSnackBar(this@MyProfileActivity, "Failed", SnackBarEnum.ERROR)
        }
    }


}

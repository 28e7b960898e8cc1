/*
 * Lets the user replace a lock's picture: the lock arrives in the intent extras, is bound to the
 * layout together with a view model, and its picture is shown with Glide. Choosing a new picture
 * runs a chain of activity results. A dialog offers camera or gallery, runtime permissions are
 * asked for from Android M on, and the captured or picked image goes to a square crop screen whose
 * result overwrites lockpic and is displayed. The camera path depends on fileUri, which is set
 * before the capture starts and kept across recreation through the saved instance state.
 */
package com.sylarix.lock

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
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
import com.sylarix.api.APIConstants
import com.sylarix.R
import com.sylarix.databinding.ActivityEditLockBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.viewmodel.EditLockVM
import com.sylarix.tab.MainActivity
import com.sylarix.util.ChooseImageDialogFragment
import com.sylarix.util.GlideApp
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

class EditLockActivity : AppCompatActivity() {

    lateinit var binding: ActivityEditLockBinding
    var editLockVM: EditLockVM? = null
    /**
     * Target URI for the camera capture; the crop step reads the photo from here rather than from
     * the result intent, so it must hold its value between starting the camera and receiving its
     * result.
     */
    private var fileUri: Uri? = null
    var navigationFrom: NavigationFrom = NavigationFrom.NONE
    var lockItem: LockItem = LockItem()
    /**
     * Used both as permission request codes and as activity request codes; the two callbacks are
     * separate, so sharing a code does not mix them up.
     */
    val CAMERA_ACCESS = 1000
    val STORAGE_ACCESS = 1010

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //To set white status bar
        StatusBarUtil.setLightMode(this)
        // getIntentData must run before bindView, because bindView binds the current lockItem
        // object and a later replacement of that field would not reach the layout.
        getIntentData()
        bindView()
        // Restores the pending camera URI if the activity was recreated while the camera app was
        // open, so the CAMERA_ACCESS result can still find the photo.
        fileUri = savedInstanceState?.getParcelable("fileUri")

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("fileUri", fileUri)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so after coming back from the crop screen the image reflects the
        // new lockpic; an empty lockpic leaves the layout's own image in place.
        if (binding.lockItem?.lockpic!!.isNotEmpty()) {
            GlideApp.with(this).load(binding.lockItem?.lockpic)
                .placeholder(R.drawable.ic_profile_avatar)
                .error(R.drawable.ic_profile_avatar)
                .into(binding.image)
        }
    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_lock)
        editLockVM = EditLockVM(this)
        binding.editLockVM = editLockVM
        binding.lockItem = lockItem
    }

    private fun getIntentData() {
        val bundleExtra = intent.extras
        if (bundleExtra != null) {
            if (bundleExtra.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom =
                    bundleExtra.getSerializable("navigationFrom") as NavigationFrom
            }
            if (bundleExtra.getSerializable("lockItem") is LockItem) {
                lockItem = bundleExtra.getSerializable("lockItem") as LockItem
                // The lockpic from the extras is prefixed with the image base URL, e.g. a value of
                // img.jpg becomes IMAGE_BASE_URL followed by img.jpg, which Glide then loads as a
                // full address.
                lockItem.lockpic = APIConstants.IMAGE_BASE_URL + lockItem.lockpic
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery result: the picked content URI is in data and goes to the crop screen with a
        // fixed 1:1 rectangle, with rotation and flipping turned off.
        if (requestCode == STORAGE_ACCESS) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    CropImage.activity(data?.data)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setAllowRotation(false)
                        .setAspectRatio(1, 1)
                        .setAllowFlipping(false)
                        .start(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // user opens camera
        } else if (requestCode == CAMERA_ACCESS) {
            // Camera result: the photo was written to fileUri via EXTRA_OUTPUT, which is why that
            // URI and not data is cropped.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    CropImage.activity(fileUri)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setAllowRotation(false)
                        .setAspectRatio(1, 1)
                        .setAllowFlipping(false)
                        .start(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //after cropping image
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Crop result: the cropped file's URI replaces lockpic on the bound item, so it is
            // also what onStart reloads later.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val result = CropImage.getActivityResult(data)
                    binding.lockItem?.lockpic = result.uri.toString()
                    if (binding.lockItem?.lockpic!!.isNotEmpty()) {
                        GlideApp.with(this).load(binding.lockItem?.lockpic)
                            .placeholder(R.drawable.ic_profile_avatar)
                            .error(R.drawable.ic_profile_avatar)
                            .into(binding.image)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
            else if (requestCode == 10102 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, which is CAMERA for this request and
        // READ_EXTERNAL_STORAGE for the storage request; the other permissions asked alongside are
        // not looked at here.
        if (requestCode == CAMERA_ACCESS) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With permission granted, the same capture flow as in requestCamera starts,
                // setting fileUri before launching so the result handler can crop it.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // create a file to save the image
                fileUri = Utility.getOutputMediaFileUriNoughat(this)
                // set the image file name
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                // start the image capture Intent
                startActivityForResult(intent, CAMERA_ACCESS)

            } else {
                Utility.showToast(this, "Give permission for camera")
            }
        } else if (requestCode == STORAGE_ACCESS) {

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                // EXTRA_LOCAL_ONLY asks the picker for images already stored on the device.
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                startActivityForResult(intent, STORAGE_ACCESS)
            } else {
                Utility.showToast(this, "Give permission for storage")
            }
        }
    }

    /**
     * Shows the camera/gallery chooser; below Android M permissions are granted at install, so the
     * intents start directly, otherwise requestCamera or requestReadStorage checks and asks first.
     */
    fun lockImagePickerOption() {
        val chooseImageDialogFragment =
            ChooseImageDialogFragment.newInstance(object :
                ChooseImageDialogFragment.ChooseImageListener {
                override fun onItemTakePictureClicked() {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // create a file to save the image
                        fileUri = Utility.getOutputMediaFileUriNoughat(this@EditLockActivity)
                        // set the image file name
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                        // start the image capture Intent
                        startActivityForResult(intent, CAMERA_ACCESS)
                    } else {
                        requestCamera()
                    }
                }

                override fun onItemChooseLibraryClicked() {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                        val intent = Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                        startActivityForResult(intent, STORAGE_ACCESS)
                    } else {
                        requestReadStorage()
                    }
                }
            })
        chooseImageDialogFragment.show(
            supportFragmentManager,
            "select_profile_image"
        )
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun requestCamera() {
        val context = this
        // If CAMERA is already granted the capture starts at once; otherwise the answer arrives in
        // onRequestPermissionsResult under CAMERA_ACCESS, which then starts the capture itself.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                CAMERA_ACCESS
            )
        } else {
            //Open Camera
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // create a file to save the image
            fileUri = Utility.getOutputMediaFileUriNoughat(context)
            // set the image file name
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            // start the image capture Intent
            startActivityForResult(intent, CAMERA_ACCESS)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun requestReadStorage() {
        val context = this
        // Same pattern as requestCamera: granted read access opens the picker now, otherwise the
        // picker is opened from onRequestPermissionsResult under STORAGE_ACCESS.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                STORAGE_ACCESS
            )
        } else {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            startActivityForResult(intent, STORAGE_ACCESS)
        }
    }

    override fun onBackPressed() {
        // Back always goes to MainActivity and closes this screen rather than returning to
        // whichever screen opened it.
        startActivity(Intent(this, MainActivity::class.java)
        )
        finish()
    }
}

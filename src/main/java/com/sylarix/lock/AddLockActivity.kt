/*
 * Hosts a data-bound form backed by AddLockVM and fills its QR code field with a scan result
 * passed in the launching intent. The flow runs from onCreate, which reads the extra, through
 * bindView, which inflates the layout, to onStart, which fills the field. Tapping the scan area
 * checks camera permission on Android 6 and above and asks for it when missing. Once permission is
 * settled it opens ScanActivity and closes this screen.
 */
package com.sylarix.lock

import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.textfield.TextInputEditText
import com.sylarix.R
import com.sylarix.ScanActivity
import com.sylarix.databinding.ActivityAddLockBinding
import com.sylarix.enums.SnackBarEnum
import com.sylarix.lock.viewmodel.AddLockVM
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility

import org.json.JSONObject

class AddLockActivity : AppCompatActivity(){

   lateinit var binding : ActivityAddLockBinding
    private var addLockVM : AddLockVM? = null
    /**
     * The request code that onRequestPermissionsResult compares against to recognise the camera
     * prompt.
     */
    private val CAMERA_ACCESS = 1000
    lateinit var tapToScan : RelativeLayout
    private var getScannedResult : String? = null
    var getJSON : JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        val intent = intent
        if (intent.extras != null) {
            // Stays null when the extra is missing, so onStart leaves the field untouched.
            getScannedResult = intent.getStringExtra("SCANNED_RESULT")
        }
        bindView()
    }

    override fun onStart() {
        super.onStart()
        if (getScannedResult != null) {
            // An exception while finding or filling the qr_code field is shown as an error
            // snackbar instead of crashing the screen.
            try {
                if (!getScannedResult!!.isBlank()){
                    findViewById<TextInputEditText>(R.id.qr_code)!!.setText(getScannedResult)
                }
            } catch (e: Exception) {
                Utility.showSnackBar(this, getString(R.string.scan_error_result), SnackBarEnum.ERROR)
            }
        }
    }

    private fun bindView(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_lock)
        addLockVM = AddLockVM(this@AddLockActivity)
        tapToScan = findViewById(R.id.add_lock_tap_to_scan)
        binding.addLockVM = addLockVM
        
        tapToScan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Before Android 6, permissions are granted at install, so it goes straight to the
                // scanner.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    navigateTo()
                } else {
                    requestCamera()
                }
            }
        })
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun requestCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_ACCESS)
        } else {
            navigateTo()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_ACCESS) {
            // An empty result array, which the platform returns when the prompt is interrupted,
            // counts as denied.
            if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Utility.showToast(this, "Give permission for camera")
            } else {
                navigateTo()
            }
        }
    }

    private fun navigateTo() {
        startActivity(Intent(this, ScanActivity::class.java))
        // Finishing takes this screen off the back stack, so leaving the scanner does not return
        // here.
        finish()
    }
}

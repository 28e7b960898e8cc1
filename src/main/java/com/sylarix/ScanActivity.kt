/*
 * Shows a full-screen camera barcode scanner and hands its outcome to the add-lock screen. The
 * camera runs only between onResume and onPause, and the result handler is reattached on each
 * resume. A decoded result or a back press starts AddLockActivity with the text under
 * SCANNED_RESULT, which is null on back, and then finishes this screen.
 */
package com.sylarix

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.sylarix.lock.AddLockActivity
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {
    private var mScannerView: ZXingScannerView? = null
    var list: List<BarcodeFormat> = ArrayList()

    public override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        mScannerView = ZXingScannerView(this)
        mScannerView!!.setFormats(list)
        setContentView(mScannerView)
    }

    public override fun onResume() {
        super.onResume()
        mScannerView!!.setResultHandler(this)
        mScannerView!!.startCamera()
    }

    public override fun onPause() {
        super.onPause()
        mScannerView!!.stopCamera()
    }

    override fun handleResult(rawResult: Result) {
        navigateTo(rawResult.text)
    }

    override fun onBackPressed() {
        navigateTo(null)
    }

    private fun navigateTo(result: String?) {
        val intent = Intent(this, AddLockActivity::class.java)
        intent.putExtra("SCANNED_RESULT", result)
        startActivity(intent)
        // Finishing removes the scanner from the back stack.
        finish()
    }

}

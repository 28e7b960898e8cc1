/*
 * Starts a fingerprint authentication request on the platform FingerprintManager and reports each
 * outcome as a toast through the stored context. startAuth must be called first, and the manager
 * then calls the four callbacks below.
 */
package com.sylarix.listener

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.widget.Toast

import androidx.core.app.ActivityCompat

@TargetApi(Build.VERSION_CODES.M)
class FingerprintHandler (private val appContext: Context) : FingerprintManager.AuthenticationCallback() {
    private var cancellationSignal: CancellationSignal? = null

    fun startAuth(manager: FingerprintManager, cryptoObject: FingerprintManager.CryptoObject) {
        // Any earlier request is cancelled before a fresh signal is made, so only the latest
        // request started here stays active.
        cancellationSignal?.cancel()
        cancellationSignal = CancellationSignal()
        // Without the fingerprint permission it returns silently, so the new signal goes unused
        // and no callback fires.
        if (ActivityCompat.checkSelfPermission(appContext, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Passing this object as the callback is what routes the results to the toast methods
        // below.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
            Toast.makeText(appContext, "Authentication error\n" + errString, Toast.LENGTH_LONG).show()
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        Toast.makeText(appContext, "Authentication help\n" + helpString, Toast.LENGTH_LONG).show()
    }

    override fun onAuthenticationFailed() {
        Toast.makeText(appContext, "Authentication failed.",
                Toast.LENGTH_LONG).show()
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
        Toast.makeText(appContext, "Authentication succeeded.", Toast.LENGTH_SHORT).show()
    }
}

/*
 * Loads the activity's URL into its WebView as soon as the view model is built, with JavaScript
 * enabled, and shows the progress bar while each page loads. The inner client keeps links inside
 * the same WebView, and onClickBack hides the keyboard before closing the activity.
 */
package com.sylarix.webpage.viewmodel

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sylarix.util.Utility
import com.sylarix.webpage.StaticContentActivity

class StaticContentVM(var activity: StaticContentActivity) {

    init{
        // This runs during construction, so activity.binding and activity.url must already be set
        // before this object is created.
        loadWebView()
    }



    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }


    private fun loadWebView() {
        activity.binding.webView.settings.javaScriptEnabled = true
        activity.binding.webView.webViewClient = MyWebViewClient()
        activity.binding.webView.loadUrl(activity.url)
    }

    private inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            activity.binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            activity.binding.progressBar.visibility = View.GONE
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading( view: WebView,  request: WebResourceRequest): Boolean {
            // Returning false lets the WebView load the new URL itself instead of handing it to
            // another app.
            return false
        }

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            return false
        }
    }
}

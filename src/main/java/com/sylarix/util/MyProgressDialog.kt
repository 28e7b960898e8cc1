/*
 * Manages two separate loading indicators for an Activity. One is a custom non-cancelable dialog
 * with a message, which progressDialog shows or hides, progressDialogMessageUpdate edits and
 * dismissDialog closes. The other is a bare tinted spinner from showDialog. The custom dialog is
 * built on the UI thread, and its message TextView is kept so later updates can change the text
 * while it shows. The getters and setters hand out or replace the raw dialog objects.
 */
package com.sylarix.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylarix.R

class MyProgressDialog {

    private var builder: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null
    private var progress: ProgressDialog? = null
    /**
     * Assigned only when progressDialog builds a dialog; progressDialogMessageUpdate touches it
     * only while customDialog is showing.
     */
    lateinit var message:TextView
    private var customDialog: Dialog? = null

    fun getProgress(): ProgressDialog? {
        return progress
    }

    fun setProgress(progress: ProgressDialog?) {
        this.progress = progress
    }

    fun getBuilder(): AlertDialog.Builder? {
        return builder
    }

    fun setBuilder(builder: AlertDialog.Builder?) {
        this.builder = builder
    }

    fun getDialog(): AlertDialog? {
        return dialog
    }

    fun setDialog(dialog: AlertDialog?) {
        this.dialog = dialog
    }

    fun getCustomDialog(): Dialog? {
        return customDialog
    }

    fun setCustomDialog(customDialog: Dialog?) {
        this.customDialog = customDialog
    }

    /**
     * Dismisses only a visible dialog but clears the reference either way, so the next
     * progressDialog builds a fresh one; any exception is ignored.
     */
    fun dismissDialog() {
        try {
        if (customDialog != null) {
            if (customDialog!!.isShowing)
                customDialog!!.dismiss()
        }
        customDialog = null
    }
        catch (e: Exception) {
        }
    }

    /**
     * With setShow true, any current dialog is replaced by a new one showing getMessage; with
     * false, the current one is dismissed but the reference is kept.
     */
    fun progressDialog(activity: Activity, getMessage: String, setShow: Boolean) {
        activity.runOnUiThread( {
            if (setShow) {
                // Closing the previous dialog first keeps at most one custom dialog on screen.
                dismissDialog()
                customDialog = Dialog(activity)
                customDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // A transparent window background lets the dialog_progress layout define the
                // visible shape.
                customDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Neither Back nor outside taps close it, so only progressDialog with false or
                // dismissDialog removes it.
                customDialog!!.setCancelable(false)
                customDialog!!.setCanceledOnTouchOutside(false)
                customDialog!!.setContentView(R.layout.dialog_progress)
                message = customDialog!!.findViewById(R.id.dialog_custom_msg) as TextView
                message.text=getMessage
                customDialog!!.show()
            } else
                customDialog!!.dismiss()
        })
    }

    /**
     * Changes the text only while the dialog is showing, so calls made with no dialog do nothing.
     */
    fun progressDialogMessageUpdate(activity: Activity, getMessage: String) {
        activity.runOnUiThread( {
            try {
                        if(customDialog!=null){
                            if(customDialog!!.isShowing){
                                message.text=getMessage
                            }
                        }
            }
            catch (e:java.lang.Exception){
            }
        })
    }

    /**
     * Returns early if a spinner is already showing, so repeated calls don't stack dialogs.
     */
    fun showDialog(context: Context) {
        try {
            if (progress != null) {
                if (progress!!.isShowing())
                    return
            }
            progress = null
            progress = ProgressDialog(context)
            progress!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progress!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progress!!.window!!.setGravity(Gravity.CENTER_HORIZONTAL)
            // The cast requires an Activity; any other context throws here after progress has
            // already been assigned, and the catch leaves it unshown.
            if (!(context as Activity).isFinishing())
                progress!!.show()
            // Set after show(), this replaces the default ProgressDialog content with a spinner
            // tinted by R.color.progress_dialog.
            val progressBar = ProgressBar(context)
            progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, R.color.progress_dialog), PorterDuff.Mode.SRC_IN)
            progress!!.setContentView(progressBar)
            progress!!.setCancelable(false)
            progress!!.setCanceledOnTouchOutside(false)
        } catch (e: Exception) {
        }

    }

    /**
     * Builds the same spinner as showDialog(context).
     */
    fun showDialog(context: Context, message: String) {
        try {
            if (progress != null) {
                if (progress!!.isShowing())
                    return
            }
            progress = null
            progress = ProgressDialog(context)
            progress!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progress!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progress!!.window!!.setGravity(Gravity.CENTER_HORIZONTAL)
            if (!(context as Activity).isFinishing())
                progress!!.show()
            val progressBar = ProgressBar(context)
            progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, R.color.progress_dialog), PorterDuff.Mode.SRC_IN)
            progress!!.setContentView(progressBar)
            progress!!.setCancelable(false)
            progress!!.setCanceledOnTouchOutside(false)
        } catch (e: Exception) {
        }

    }
}

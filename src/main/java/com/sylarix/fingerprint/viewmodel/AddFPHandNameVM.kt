/*
 * Drives the screen where the user picks which hand and finger to enroll, then opens fingerprint
 * enrollment. The two pickers show list dialogs built from string-array resources and store the
 * choice in handType and fingerType, which stay at the left thumb if the user never opens them. On
 * submit, the chosen pair is checked against the shared FingerPrintActivity.addedFingerList. A
 * match shows a warning and stops; otherwise the name, lock item, navigation source, both ids and
 * the total finger count go to EnrollFPActivity.
 */
package com.sylarix.fingerprint.viewmodel

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.sylarix.R
import com.sylarix.enums.FingerType
import com.sylarix.enums.HandType
import com.sylarix.fingerprint.AddFPHandNameActivity
import com.sylarix.fingerprint.EnrollFPActivity
import com.sylarix.fingerprint.FingerPrintActivity
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

class AddFPHandNameVM(var activity: AddFPHandNameActivity) {
    var handType =HandType.LEFT_HAND
    var fingerType=FingerType.THUMB_FINGER
    var myProgressDialog: MyProgressDialog =MyProgressDialog()

    fun onClickBack(view : View){
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickChooseHand(view :View ){
        Utility.hideKeyboard(activity)
        handPicker()
    }

    fun onClickChooseFinger(view: View){
        Utility.hideKeyboard(activity)
        fingerPicker()
    }

    fun onClickSubmit(view :View ){
        Utility.hideKeyboard(activity)
        // Stored items keep hand and finger as strings, so they are turned into Int before
        // comparing with the enum ids; picking the right index finger is rejected if any item
        // already holds those two ids.
        if(!FingerPrintActivity.addedFingerList.isEmpty()) {
            for (item in FingerPrintActivity.addedFingerList) {
                if (item.fingerprinthand.toInt() == handType.id && item.fingerprintfinger.toInt() == fingerType.id) {

                    Utility.showPop(activity, 1, "Warning", "You cannot add same finger again", positive, null)
                    return
                }
            }
        }
        activity.startActivity(Intent(activity,EnrollFPActivity::class.java)
                .putExtra("navigationFrom",activity.navigationFrom)
                .putExtra("lockItem",activity.lockItem)
                .putExtra("name", activity.binding.title.toString().trim())
                .putExtra("handType",handType.id)
                .putExtra("fingerType",fingerType.id)
                .putExtra("totalfingercount",activity.totalFingerCount)
        )
    }

    private val positive = Runnable {

    }

    private fun handPicker() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.choose_hand))
        val hands = activity.resources.getStringArray(R.array.hands)
        builder.setItems(hands) { di, i ->
            di.dismiss()
            val hand: TextView = activity.binding.hand
            hand.text = hands[i]
            // Follows the order of the hands array: index 0 is the left hand, 1 the right, and any
            // other index falls back to the left hand.
            when (i) {
                0 -> {  handType =HandType.LEFT_HAND }
                1 -> {  handType =HandType.RIGHT_HAND }
                else -> {  handType =HandType.LEFT_HAND }
            }
        }
        builder.create().show()
    }

    private fun fingerPicker() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.choose_finger))
        val hands = activity.resources.getStringArray(R.array.fingers)
        builder.setItems(hands) { di, i ->
            di.dismiss()
            val finger: TextView = activity.binding.finger
            finger.text = hands[i]
            // Indexes 0 to 4 of the fingers array map thumb through little finger; anything else
            // falls back to the thumb.
            when (i) {
                0 -> {  fingerType =FingerType.THUMB_FINGER }
                1 -> {  fingerType =FingerType.INDEX_FINGER }
                2 -> {  fingerType =FingerType.MIDDLE_FINGER }
                3 -> {  fingerType =FingerType.RING_FINGER  }
                4 -> {  fingerType =FingerType.LITTLE_FINGER}
                else -> {  fingerType =FingerType.THUMB_FINGER }
            }
        }
        builder.create().show()
    }
}

/*
 * Shows a warning screen that, once the user confirms, routes to the next screen based on where it
 * was opened from. onCreate first reads the navigation source and any lock or shared-lock item
 * from the intent extras. Only then does it inflate the layout and wire the buttons, so the click
 * handlers see those values. Proceeding needs Wi-Fi or data to be available; otherwise a warning
 * snackbar is shown and the screen stays open. Each route forwards the matching item and closes
 * this screen.
 */
package com.sylarix.wificonnect

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.databinding.ActivityMobileInternetWarningBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.lock.LockDetailActivity
import com.sylarix.lock.model.LockItem
import com.sylarix.sharedlock.SharedLockDetailActivity
import com.sylarix.sharedlock.model.SharedLockItem
import com.sylarix.util.Utility

class MobileInternetWarningActivity : AppCompatActivity() {
  lateinit var binding: ActivityMobileInternetWarningBinding
    /**
     * This starts as an empty item, so a route still has a non-null item to forward when the extra
     * is absent.
     */
    var lockitem: LockItem =  LockItem()
    var sharedLockitem: SharedLockItem =  SharedLockItem()
    /**
     * Stays NONE unless the intent supplies a NavigationFrom. Any source other than ADD_LOCK or
     * SHARED_LOCK_LIST, NONE included, leads to LockDetailActivity.
     */
    var navigationFrom : NavigationFrom = NavigationFrom.NONE

    fun cancel(view: View) {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        bindView()
    }
    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_internet_warning)


       // Stops the screen from closing when the user touches outside it, so it is left through its
       // buttons.
       this.setFinishOnTouchOutside(false)

        binding.buttonCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        binding.btnProcced.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Neither route is started until Wi-Fi or mobile data is available.
                if (!Utility.wifiDataIsAvailable(this@MobileInternetWarningActivity)) {
                    Utility.showSnackBar(this@MobileInternetWarningActivity, getString(R.string.turn_on_mobile_wifi), SnackBarEnum.WARNING)
                } else {
                    if (navigationFrom== NavigationFrom.ADD_LOCK) {
                        val intent = Intent(this@MobileInternetWarningActivity, ConnectWifiToAddFPActivity::class.java)
                        intent.putExtra("navigationFrom", NavigationFrom.ADD_LOCK)
                        intent.putExtra("lockItem", lockitem)
                        startActivity(intent)
                        finish()
                    }else if(navigationFrom== NavigationFrom.SHARED_LOCK_LIST){
                        val intent = Intent(this@MobileInternetWarningActivity, SharedLockDetailActivity::class.java)
                        intent.putExtra("navigationFrom", NavigationFrom.SHARED_LOCK_LIST)
                        intent.putExtra("sharedLockItem", sharedLockitem)
                        startActivity(intent)
                        finish()
                    }else {
                        val intent = Intent(
                            this@MobileInternetWarningActivity,
                            LockDetailActivity::class.java
                        )
                        // This route always labels the source PRODUCT_LIST, whatever value
                        // navigationFrom held.
                        intent.putExtra("navigationFrom", NavigationFrom.PRODUCT_LIST)
                        intent.putExtra("lockItem", lockitem)
                        startActivity(intent)
                        finish()
                    }
                }
            }

        })
    }

    fun getIntentData() {
        val pBundle = intent.extras

        if(pBundle!=null){

            // Each extra is read only when it holds the expected type. A missing or differently
            // typed value keeps the default instead of failing on the cast.
            if (pBundle.getSerializable("navigationFrom") is NavigationFrom)
                navigationFrom = pBundle.getSerializable("navigationFrom") as NavigationFrom

            if (pBundle.getSerializable("lockItem") is LockItem)
                lockitem= pBundle.getSerializable("lockItem") as LockItem

            if (pBundle.getSerializable("sharedLockItem") is SharedLockItem)
                sharedLockitem= pBundle.getSerializable("sharedLockItem") as SharedLockItem


        }


    }

}

/*
 * Shows the hotspot settings screen: it binds a view model, reads the navigation source and lock
 * from the intent extras, shows the hotspot name kept in MySession, and opens a tutorial dialog
 * each time the activity is created. The dialog pages through pictures and texts built by
 * infoImagesData, with a circle indicator, and closes on its skip button.
 */
package com.sylarix.lock

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.databinding.ActivityHotspotSettingBinding
import com.sylarix.databinding.DialogInfoImageBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.launch.adapter.TutorialAdapter
import com.sylarix.launch.model.TutorialModel
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.viewmodel.HotspotSettingVM
import com.sylarix.session.MySession
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility

/**
 * Screen for the lock's hotspot settings; shows the stored hotspot name and an info dialog on start.
 * @param navigationFrom  read from the intent extras as a Serializable
 * @param lockItem  lock data read from the intent extras
 * @property hotspotSettingVM  view model bound to the layout
 *
 * */

class HotspotSetting : AppCompatActivity() {
    lateinit var hotspotBinding: ActivityHotspotSettingBinding
    private var hotspotSettingVM: HotspotSettingVM? = null
    var mode: String? = null
    var navigationFrom: NavigationFrom = NavigationFrom.NONE
    var lockItem: LockItem = LockItem()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //To set white status bar
        StatusBarUtil.setLightMode(this)
        bindView()
        // Extras are read after binding here; lockItem stays in the field and is not handed to the
        // binding in this file.
        getIntentData()
        // The displayed hotspot name comes from the session store, not from the lock passed in the
        // extras.
        hotspotBinding.hotSpotName = MySession(this).hotspotName
        // Called from onCreate, so the dialog appears again whenever the activity is recreated,
        // for example after a rotation.
        addLockInfoDialog()
    }

    private fun bindView() {
        hotspotBinding = DataBindingUtil.setContentView(this, R.layout.activity_hotspot_setting)
        hotspotSettingVM = HotspotSettingVM(this)
        hotspotBinding.hotSpotSettingVm = hotspotSettingVM
    }


    //To get intent data from calling activity
    private fun getIntentData() {
        val bundleExtra = intent.extras
        if (bundleExtra != null) {
            if (bundleExtra.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom =
                    bundleExtra.getSerializable("navigationFrom") as NavigationFrom
            }
            if (bundleExtra.getSerializable("lockItem") is LockItem) {
                lockItem = bundleExtra.getSerializable("lockItem") as LockItem
            }
        }
    }
    private fun addLockInfoDialog() {
        // onCreate already runs on the main thread, so this block runs immediately.
        runOnUiThread {
            val binding =
                DataBindingUtil.inflate<DialogInfoImageBinding>(
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    R.layout.dialog_info_image,
                    null,
                    false
                )
            val builder = AlertDialog.Builder(this)
            builder.setView(binding.root)
            builder.setCancelable(true)
            val alertDialog = builder.create()
            // A transparent window background lets the dialog layout's own shape and background
            // show instead of the default dialog frame.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            alertDialog.show()
            val tutorialAdapter = TutorialAdapter(this, infoImagesData())
            val pager = binding.viewpager
            pager.adapter = tutorialAdapter
            val circleIndicator = binding.circleIndicator
            // The indicator is linked after the adapter is set, so the pager already holds its
            // pages when the two are connected.
            circleIndicator.setViewPager(pager)
            binding.tvInfoSkip.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The skip button hides any open keyboard and closes the dialog;
                    // setCancelable(true) also lets back or an outside tap close it.
                    Utility.hideKeyboard(this@HotspotSetting)
                    alertDialog.dismiss()
                }
            })
        }
    }
    /**
     * Pairs texts and drawables by index, with the string array setting the count, so the image
     * array needs at least as many items; e.g. three strings read drawables 0 to 2.
     */
    internal fun infoImagesData(): ArrayList<TutorialModel> {
        val drawableList: TypedArray = resources.obtainTypedArray(R.array.tuto_image_array)
        val stringList: Array<String> = resources.getStringArray(R.array.tuto_description_array)
        val dataList: ArrayList<TutorialModel> = ArrayList()
        try {
            for (i in stringList.indices) {
                val text: String = stringList[i]
                val drawable: Drawable = drawableList.getDrawable(i)!!
                dataList.add(TutorialModel(text, drawable))
            }
        } finally {
            // A TypedArray must be recycled after use; finally does this even if a drawable lookup
            // throws.
            drawableList.recycle()
        }
        return dataList
    }
}

/*
 * Lets the user compose a Morse code as letters, where the short button appends s and the long
 * button appends l. It reads the navigation source and lock item from the intent and binds
 * AddMorseCodeVM. On each start it preloads that lock's stored code from DBUtility. A receiver
 * supplied by the view model listens for local broadcasts while the screen is visible.
 */
package com.sylarix.lock

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.scriptassist.database.DBUtility
import com.sylarix.R
import com.sylarix.databinding.ActivityAddMorseCodeBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.viewmodel.AddMorseCodeVM
import com.sylarix.util.Config
import com.sylarix.util.StatusBarUtil

class AddMorseCodeActivity : AppCompatActivity() {

   lateinit var binding : ActivityAddMorseCodeBinding
   lateinit var etGetMoraseCode: EditText
   lateinit var tvShortClick: Button
   lateinit var tvLongClick: Button
    var addMorseCodeVM : AddMorseCodeVM? = null
    var navigationFrom : NavigationFrom = NavigationFrom.NONE
    var lockItem : LockItem = LockItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        // Intent data is read before binding, so lockItem and navigationFrom are already set when
        // the view model is created.
        getIntentData()
        bindView()

        // These lookups need the layout set by bindView, and onStart uses etGetMoraseCode, so it
        // must be assigned here.
        tvShortClick = findViewById(R.id.tv_morse_short)
        tvLongClick = findViewById(R.id.tv_morse_long)
        etGetMoraseCode = findViewById(R.id.morse_code)
        tvShortClick.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                etGetMoraseCode.append("s")
            }
        })

        tvLongClick.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                etGetMoraseCode.append("l")
            }
        })
    }

    private fun bindView(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_morse_code)
        addMorseCodeVM = AddMorseCodeVM(this@AddMorseCodeActivity)
        binding.addMorseCodeVM = addMorseCodeVM
    }

    private fun getIntentData() {
        val bundle : Bundle? = intent.extras
        if (bundle != null) {
            // The type checks keep the defaults, NONE and a new LockItem, when an extra is missing
            // or of another type.
            if (bundle.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = bundle.getSerializable("navigationFrom") as NavigationFrom
            }
            if (bundle.getSerializable("lockItem") is LockItem) {
                lockItem = bundle.getSerializable("lockItem") as LockItem
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val modal = DBUtility.getLockSettings(lockItem.lockuserid)
        // This runs on every start, so a stored non-empty code replaces the field text; otherwise
        // the field is left as it is.
        if (modal != null && modal.morsecode!=null && modal.morsecode!="") {
            etGetMoraseCode.setText(modal.morsecode)
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(addMorseCodeVM!!.getStateReceive(), IntentFilter(Config.LOCAL_BROADCAST))
    }

    override fun onStop() {
        super.onStop()
        // getStateReceive must return the same instance that onStart registered for the removal to
        // take effect.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(addMorseCodeVM!!.getStateReceive())
    }
}

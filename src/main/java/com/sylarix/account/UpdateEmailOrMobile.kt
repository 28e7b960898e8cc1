package com.sylarix.account

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TableRow
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.account.viewmodel.UpdateEmailOrMobileVM
import com.sylarix.databinding.ActivityUpdateEmailOrMobileBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.OTPType
import com.sylarix.util.StatusBarUtil

/**
 * UpdateEmailOrMobile  use for user edit and update the email addrss and mobile number
 */
class UpdateEmailOrMobile : AppCompatActivity() {
    var editType: Int = 0
    lateinit var binding: ActivityUpdateEmailOrMobileBinding
    var updateEmailOrMobileVM: UpdateEmailOrMobileVM? = null
    var email: String = ""
    var mobilenumber: String = ""
    var newmobilenumber: String = ""
    var newEmail: String = ""
    var etGetMobileNumber: EditText? = null
    var etGetEmail: EditText? = null
    var navigationFrom: NavigationFrom = NavigationFrom.NONE


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        // Must run before viewUpdate, which reads the editType set here.
        getIntentData()
        // Sets the content view; the findViewById calls after this return null if they run before
        // it.
        bindView()
        viewUpdate()
        // Looked up here so onResume, which always follows onCreate, can dereference them with !!.
        etGetMobileNumber = findViewById(R.id.et_update_mobile_number)
        etGetEmail = findViewById(R.id.et_update_email)


    }
    
     /**
     * Method use for get intent value of user edit  email address and mobile num
     */
    private fun getIntentData() {
        if (intent.extras != null) {
            // Missing extras keep their defaults: type 0 and empty strings.
            editType = intent.extras!!.getInt("type", 0)
            email = intent.extras!!.getString("email", "")
            mobilenumber = intent.extras!!.getString("mobilenumber", "")
            newmobilenumber = intent.extras!!.getString("newmobilenumber", "")
            newEmail = intent.extras!!.getString("newemail", "")

        }

    }

    
      /**
     * Method use for set edit text value
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so text typed before leaving the screen is replaced by the intent
        // values.
        etGetMobileNumber!!.setText(newmobilenumber)
        etGetEmail!!.setText(newEmail)

    }

    override fun onDestroy() {
        updateEmailOrMobileVM?.disposables?.clear()
        super.onDestroy()
    }

    /**
     * Method for bind the value to layout using data binding
     */
    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_email_or_mobile)
        updateEmailOrMobileVM = UpdateEmailOrMobileVM(this)
        binding.updateEmailOrMobileVM=updateEmailOrMobileVM;

    }

    
     /**
     * Method use for showing the email or mobile number row and the update button according to the edit type
     */
    private fun viewUpdate() {
        // A type matching neither id leaves both rows and the update button hidden.
        if (editType == OTPType.EMAIL_EDIT.id) {
            val emailRow = findViewById<TableRow>(R.id.tr_email);
            emailRow.visibility=View.VISIBLE;
            val btnUpdate=findViewById<Button>(R.id.btn_update);
            btnUpdate.visibility=View.VISIBLE;
        } else if (editType == OTPType.MOBILE_EDIT.id) {
            // Shows the mobile row; the update button is shown in both branches.
            val emailRow = findViewById<TableRow>(R.id.tr_mobile);
            emailRow.visibility=View.VISIBLE;
            val btnUpdate=findViewById<Button>(R.id.btn_update);
            btnUpdate.visibility=View.VISIBLE;
        }
    }


}

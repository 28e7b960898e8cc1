/*
 * Reads a title and url from the launch extras, switches the status bar to light mode, then
 * inflates a data-bound layout and gives it a new StaticContentVM and the title.
 */
package com.sylarix.webpage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.databinding.ActivityStaticContentBinding
import com.sylarix.util.StatusBarUtil
import com.sylarix.webpage.viewmodel.StaticContentVM

class StaticContentActivity : AppCompatActivity()
{
    lateinit var binding : ActivityStaticContentBinding
    lateinit var staticContentVM: StaticContentVM
    var title = ""
    var url = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        // Runs before bindView so that title already holds its value when it is bound.
        getIntnetValue()
        bindView()
    }

    private fun bindView()
    {
        binding = DataBindingUtil.setContentView(this , R.layout.activity_static_content)
        staticContentVM = StaticContentVM(this)
        binding.staticContentVM = staticContentVM
        binding.title = title

    }

    private fun getIntnetValue()
    {
        intent.extras?.apply {
            // Missing keys, or no extras at all, leave both fields empty.
            title = getString("title" ,"")
            url = getString("url" ,"")
        }
    }

}

/*
 * Inflates the account tab's data-binding layout and attaches a new AccountVM built from the host
 * activity and this fragment.
 */
package com.sylarix.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sylarix.R
import com.sylarix.account.viewmodel.AccountVM
import com.sylarix.databinding.FragmentAccountBinding
import com.sylarix.tab.MainActivity

class AccountFragment : Fragment() {


    lateinit var accountVM: AccountVM
    lateinit var binding: FragmentAccountBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
           bindView(inflater, container)
            return binding.root
    }

    private fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        // attachToRoot is false, so the container adds the returned root itself.
        binding =  DataBindingUtil.inflate<FragmentAccountBinding>(
            inflater,
            R.layout.fragment_account,
            container,
            false
        )
        // The cast throws ClassCastException if any activity other than MainActivity hosts this
        // fragment. A fresh view model is created on every onCreateView.
        accountVM = AccountVM(activity as MainActivity, this)
        binding.accountVM = accountVM


    }
}

package com.ixtatia.mbappfamily.login

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentCredentialsBinding
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment

/**
 * The user name (mail address or phone number) a TAN is sent to, on the login's [MBLoginViewModel].
 */
class CredentialsFragment : MBBaseViewModelFragment<FragmentCredentialsBinding, MBLoginViewModel>() {

    override fun getLayoutRes() = R.layout.fragment_credentials

    override fun getModelId() = BR.model

    override fun createViewModel(): MBLoginViewModel = (requireActivity() as MBLoginActivity).viewModel
}

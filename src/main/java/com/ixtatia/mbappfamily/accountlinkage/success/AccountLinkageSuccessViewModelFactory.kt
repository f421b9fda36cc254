package com.ixtatia.mbappfamily.accountlinkage.success

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.R

internal class AccountLinkageSuccessViewModelFactory(
    private val context: Context,
    private val name: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AccountLinkageSuccessViewModel(context.getString(R.string.account_linkage_success_message, name)) as T
}

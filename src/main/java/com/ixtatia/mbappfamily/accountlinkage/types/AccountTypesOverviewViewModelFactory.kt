package com.ixtatia.mbappfamily.accountlinkage.types

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageFactory
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider

internal class AccountTypesOverviewViewModelFactory(
    private val context: Context,
    private val finOrVin: String,
    private val redirectUri: String?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val stringProvider = AndroidStringProvider(context.applicationContext.resources)
        return AccountTypesOverviewViewModel(
            AccountLinkageFactory.createLoader(finOrVin, null, redirectUri),
            stringProvider,
            DefaultErrorMessageProvider(stringProvider),
            AccountLinkageFactory.getObservable()
        ) as T
    }
}

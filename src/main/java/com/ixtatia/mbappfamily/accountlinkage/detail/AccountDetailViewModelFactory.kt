/*
 * Builds the details model for one vehicle and one linkage. Deletion goes through the account
 * linkage service with a token from the token provider. Changes from elsewhere arrive through the
 * shared observable. The description's links are made from the application context.
 */
package com.ixtatia.mbappfamily.accountlinkage.detail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageFactory
import com.ixtatia.mbappfamily.accountlinkage.detail.actions.AccountActionHandlerImpl
import com.ixtatia.mbappfamily.accountlinkage.interactor.DeleteAccountInteractorImpl
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.SpannableTextLinkCreator
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage

/**
 * The linkage passed in is only the starting state; later changes reach the model through the
 * observable.
 */
internal class AccountDetailViewModelFactory(
    private val context: Context,
    private val finOrVin: String,
    private val linkage: AccountLinkage
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the application context is handed on, so the model keeps no reference to the
        // screen's context.
        val app = context.applicationContext
        return AccountDetailViewModel(
            linkage,
            AccountActionHandlerImpl(),
            DeleteAccountInteractorImpl(finOrVin, IngressKitTokenProvider(), MBCarKit.accountLinkageService()),
            SpannableTextLinkCreator(app),
            DefaultErrorMessageProvider(AndroidStringProvider(app.resources)),
            AccountLinkageFactory.getObservable()
        ) as T
    }
}

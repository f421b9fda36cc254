/*
 * Supplies SupportPhoneAnonymousViewModel with the context's package name; modelClass is ignored,
 * so the unchecked cast holds only when that type is requested.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SupportPhoneAnonymousViewModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SupportPhoneAnonymousViewModel(context.packageName) as T
}

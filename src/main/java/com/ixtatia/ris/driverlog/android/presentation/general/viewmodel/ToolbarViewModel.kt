/*
 * Holds toolbar state for a screen: the title and button visibility as LiveData that can be set
 * from any thread via postValue, plus a one-shot toolbarEvent fired when the toolbar button is
 * clicked.
 */
package com.ixtatia.ris.driverlog.android.presentation.general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent

open class ToolbarViewModel : BaseViewModel() {

    /**
     * This has no initial value, so observers get no title until setTitle is called; both buttons
     * start hidden as false.
     */
    private val _toolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> = _toolbarTitle
    private val _hasToolbarCloseButton = MutableLiveData(false)
    val hasToolbarCloseButton: LiveData<Boolean> = _hasToolbarCloseButton
    private val _hasToolbarBackButton = MutableLiveData(false)
    val hasToolbarBackButton: LiveData<Boolean> = _hasToolbarBackButton

    val toolbarEvent = SingleLiveEvent<Unit>()

    fun onToolbarButtonClicked() {
        toolbarEvent.call()
    }

    fun setTitle(title: String) {
        _toolbarTitle.postValue(title)
    }

    fun setCloseButtonEnabled(enabled: Boolean) {
        _hasToolbarCloseButton.postValue(enabled)
    }

    fun setBackButtonEnabled(enabled: Boolean) {
        _hasToolbarBackButton.postValue(enabled)
    }
}

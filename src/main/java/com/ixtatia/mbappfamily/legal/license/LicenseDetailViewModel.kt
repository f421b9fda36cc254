/*
 * Backs a license detail screen. It shows a heading made from the title and version, loads the
 * license text through the interactor once when created, and turns close clicks into a one-shot
 * event.
 */
package com.ixtatia.mbappfamily.legal.license

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtatia.mbappfamily.legal.interactor.LicenseDetailInteractor
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import kotlinx.coroutines.launch

class LicenseDetailViewModel constructor(
    licenseDetail: LicenseDetail?,
    detailInteractor: LicenseDetailInteractor
) : ViewModel() {

    /**
     * With title "Foo" and version "1.2" this is "Foo, 1.2", and it is empty when no detail was
     * given.
     */
    val title = licenseDetail?.format() ?: ""
    val text = MutableLiveData<String>()
    val onCloseEvent = MutableLiveUnitEvent()

    init {
        viewModelScope.launch {
            // postValue hands the loaded text to observers on the main thread.
            text.postValue(detailInteractor.loadContent(licenseDetail))
        }
    }

    fun onCloseClicked() {
        onCloseEvent.sendEvent()
    }

    private fun LicenseDetail.format() = "$libraryTitle, $libraryVersion"
}

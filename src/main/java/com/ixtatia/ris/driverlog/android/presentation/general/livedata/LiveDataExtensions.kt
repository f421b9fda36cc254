package com.ixtatia.ris.driverlog.android.presentation.general.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

// Registers the given observer with all given sources as a convenience
fun MediatorLiveData<*>.addSources(sources: List<LiveData<*>>, observer: Observer<Any>) {
    sources.forEach { source ->
        this.addSource(source, observer)
    }
}

/**
 * Posts the opposite of the current value; both null and false become true.
 */
fun MutableLiveData<Boolean>.invert() {
    postValue(value != true)
}

package com.ixtatia.mbuikit.components.recyclerview

import androidx.lifecycle.MutableLiveData

/**
 * LiveData holding one [ArrayList] that is changed in place; observers hear of changes only
 * through [dispatchChange].
 */
class MutableLiveArrayList<T> : MutableLiveData<ArrayList<T>>(ArrayList()) {

    override fun getValue(): ArrayList<T> = super.getValue() ?: ArrayList()

    /** Tells the observers that the list has changed. */
    fun dispatchChange() {
        value = value
    }
}

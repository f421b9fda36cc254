/*
 * Delivers each value at most once: setValue raises an atomic pending flag and the wrapping
 * observer clears it before forwarding, so an observer that attaches again later does not receive
 * the old value a second time.
 */
package com.ixtatia.ris.driverlog.android.presentation.general.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.ixtatia.mbloggerkit.MBLoggerKit

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            MBLoggerKit.w("Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, object : Observer<T> {
            override fun onChanged(t: T) {
                // Only one wrapper can win compareAndSet, so with several observers just the first
                // one notified sees each value.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Triggers the event without a value
     */
    @MainThread
    fun call() {
        setValue(null)
    }
}

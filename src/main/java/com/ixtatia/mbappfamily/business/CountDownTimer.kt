package com.ixtatia.mbappfamily.business

/**
 * Counts down a duration and reports the time left on every tick, then the end.
 */
interface CountDownTimer {

    /** Starts counting down [durationMillis], ticking every [tickIntervalMillis]; a running count ends. */
    fun start(durationMillis: Long, tickIntervalMillis: Long, callback: Callback)

    fun cancel()

    interface Callback {
        fun onCountDownTick(minutes: Long, seconds: Long)
        fun onCountDownFinished()
    }
}

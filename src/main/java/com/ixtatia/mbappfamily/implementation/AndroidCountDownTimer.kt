/*
 * Wraps the Android countdown timer so that at most one runs per instance: start stops any earlier
 * timer before launching a new one, and cancel stops it and drops the reference. Ticks are
 * reported as minutes and seconds remaining.
 */
package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.business.CountDownTimer

/**
 * Android implementation of [CountDownTimer].
 */
class AndroidCountDownTimer : CountDownTimer {

    var timer: InternalTimer? = null
        private set

    override fun start(durationMillis: Long, tickIntervalMillis: Long, callback: CountDownTimer.Callback) {
        // Stopping the old timer clears its callback, so a replaced timer reports no further ticks
        // or finish.
        timer?.stopTimer()
        val internalTimer = InternalTimer(durationMillis, tickIntervalMillis)
        internalTimer.startTimer(callback)
        timer = internalTimer
    }

    override fun cancel() {
        timer?.stopTimer()
        timer = null
    }

    /**
     * See [CountDownTimer] for details.
     */
    class InternalTimer(
        durationMillis: Long,
        tickIntervalMillis: Long
    ) : android.os.CountDownTimer(durationMillis, tickIntervalMillis) {

        private var callback: CountDownTimer.Callback? = null

        fun startTimer(callback: CountDownTimer.Callback) {
            this.callback = callback
            super.start()
        }

        fun stopTimer() {
            callback = null
            super.cancel()
        }

        override fun onFinish() {
            callback?.onCountDownFinished()
            callback = null
        }

        override fun onTick(millisUntilFinished: Long) {
            // For example, 125000 ms left gives 2 minutes and 5 seconds; leftover milliseconds are
            // dropped by integer division.
            val minutes = millisUntilFinished / 60_000
            val seconds = (millisUntilFinished % 60_000) / 1000
            callback?.onCountDownTick(minutes, seconds)
        }
    }
}

/*
 * Installs a seek bar listener that forwards the new progress value to one lambda and ignores the
 * touch-tracking callbacks. Like any setOnSeekBarChangeListener call, it replaces a listener
 * already set.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import android.widget.SeekBar

fun SeekBar.setOnSeekBarChangeListener(triggerOnUserInputOnly: Boolean, onChange: (progress: Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // With the flag set, only user drags fire. Without it, programmatic setProgress
            // changes fire as well.
            if (triggerOnUserInputOnly && fromUser) {
                onChange.invoke(progress)
            } else if (!triggerOnUserInputOnly) {
                onChange.invoke(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
}

/*
 * Shows a dialog fragment through an activity's support fragment manager. It does nothing and
 * returns null when the activity or manager is null, and returns Unit otherwise.
 */
@file:JvmName("DialogKt")

package com.ixtatia.mbappfamily.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun DialogFragment.showInFragment(ac: FragmentActivity?, tag: String?): Unit? {
    return ac?.supportFragmentManager?.let { showInFragment(it, tag) }
}

private fun DialogFragment.showInFragment(fm: FragmentManager?, tag: String?): Unit? {
    return fm?.let {
        show(it, tag)
    }
}

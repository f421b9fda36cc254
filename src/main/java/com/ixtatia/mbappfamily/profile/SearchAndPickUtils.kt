/*
 * Reads a key/value string pair from two extras of an activity result, giving null unless the
 * result code is RESULT_OK.
 */
package com.ixtatia.mbappfamily.profile

import android.app.Activity
import android.content.Intent

import com.ixtatia.mbcommonkit.utils.ifNotNull

fun searchAndPickResultReceived(resultCode: Int, data: Intent?): Pair<String, String>? {
    return if (resultCode == Activity.RESULT_OK) {
        // The block accepts only non-null strings, so a pair is never built from a single extra.
        ifNotNull(
            data?.getStringExtra("arg.search.pick.result.key"),
            data?.getStringExtra("arg.search.pick.result.value")
        ) { k: String, v: String -> Pair(k, v) }
    } else null
}

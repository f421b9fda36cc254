package com.ixtatia.mbuikit.utils.extensions

import android.app.Activity
import android.content.pm.PackageManager
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

fun AppCompatActivity.replaceFragment(
    id: Int,
    fragment: androidx.fragment.app.Fragment,
    tag: String? = null,
    addToBackStack: Boolean = false,
    name: String? = null,
    enterExitAnim: Pair<Int, Int>? = null
) {
    // commit() runs later, not immediately, and throws if called after the activity state has been
    // saved.
    supportFragmentManager.beginTransaction().apply {
        if (enterExitAnim != null) {
            // This is set before replace because custom animations apply only to operations added
            // after this call.
            setCustomAnimations(enterExitAnim.first, enterExitAnim.second)
        }
        replace(id, fragment, tag)
        if (addToBackStack) {
            // The name is only recorded when the transaction is added to the back stack.
            addToBackStack(name)
        }
    }.commit()
}

fun androidx.fragment.app.FragmentManager.transaction(action: androidx.fragment.app.FragmentTransaction.() -> Unit) {
    beginTransaction().apply(action).commit()
}

/**
 * Extension function to resolve an attribute defined for the current theme
 */
fun AppCompatActivity.resolveAttribute(@AttrRes resId: Int) : Int {
    // The attribute is read as a dimension; an unresolved attribute returns 0, the same as a real
    // zero.
    var pixelValue = 0
    val outValue = TypedValue()
    val wasResolved = this.theme.resolveAttribute(resId, outValue, true)
    if (wasResolved) {
        val typedValueData = outValue.data
        // The result is rounded to whole pixels; for example, 16dp at density 2.0 gives 32.
        pixelValue = TypedValue.complexToDimensionPixelSize(typedValueData, this.resources.displayMetrics)
    }
    return pixelValue
}

/**
 * Extension function for an [Activity] to hide the keyboard from the current window token.
 */
fun Activity.hideKeyboard() {
    (this.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        (this.currentFocus ?: View(this)).windowToken,
        0
    )
}

/**
 * Checks, if a specific [permission] is granted (returns true) or not (returns false)
 */
fun Activity.hasPermission(permission: String): Boolean{
    return ContextCompat.checkSelfPermission( this, permission ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Sends out a permission request for the [permission]
 */
fun Activity.requestPermission(permission: String, reqCode: Int) {
    // The result arrives in onRequestPermissionsResult under the same reqCode.
    ActivityCompat.requestPermissions(this, arrayOf(permission), reqCode)
}

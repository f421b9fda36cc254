/*
 * Wraps runtime permission checks and requests for fine location and external-storage writes on
 * Context, Activity and Fragment. Checks compare the self-permission result with
 * PERMISSION_GRANTED. Requests funnel into vararg helpers that hand an array and a request code to
 * the platform. Results arrive in the caller's onRequestPermissionsResult, where
 * wasPermissionGranted reads the grant array.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Callers pass these codes to the request helpers and match them in onRequestPermissionsResult.
 * They need to stay distinct from each other.
 */
const val PERMISSION_REQUEST_ACCESS_FINE_LOCATION = 1111
const val PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 1112

private fun Context.checkPermission(permission: String) = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.hasAccessFineLocationPermission() = checkPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
fun Context.hasWriteExternalStoragePermission() = checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun Activity.shouldShowPermissionRationaleRequestForWriteAccess() = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun Activity.shouldShowPermissionRationaleRequestForLocation() = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * The vararg parameter arrives as an array and is passed directly, with the argument order swapped
 * to match ActivityCompat.
 */
fun Activity.requestPermissions(requestCode: Int, vararg permissions: String) = ActivityCompat.requestPermissions(this, permissions, requestCode)

fun Activity.requestAccessFineLocationPermission(requestCode: Int) = requestPermissions(requestCode, android.Manifest.permission.ACCESS_FINE_LOCATION)

fun Activity.requestWriteExternalStoragePermission(requestCode: Int) = requestPermissions(requestCode, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun Fragment.requestWriteExternalStoragePermission(requestCode: Int) = requestPermissions(requestCode, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun Fragment.requestAccessFineLocationPermission(requestCode: Int) = requestPermissions(requestCode, android.Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * The inner call resolves to Fragment's own requestPermissions(Array, Int) member rather than
 * recursing, so results go to the fragment's callback.
 */
fun Fragment.requestPermissions(requestCode: Int, vararg permissions: String) = requestPermissions(permissions, requestCode)

/**
 * Only the first entry is checked, which fits the single-permission requests above. An empty
 * array, as returned for a cancelled request, gives false.
 */
fun IntArray.wasPermissionGranted() = isNotEmpty() && first() == PackageManager.PERMISSION_GRANTED

/*
 * Stand-in for the multi-app preferences of the MBCommonKit SDK kit (outside code, no source
 * here): the apps that share one user id (sharedUserId) run under one Linux user, so each keeps
 * the file in its own data folder, private to that user; the other apps of the user id read it
 * through their package context (see PreferencesInitializer).
 */
package com.ixtatia.mbcommonkit.extensions

import android.content.Context
import android.content.SharedPreferences

@Suppress("UNUSED_PARAMETER")
fun Context.getMultiAppSharedPreferences(name: String, sharedUserId: String): SharedPreferences =
    getSharedPreferences(name, Context.MODE_PRIVATE)

/*
 * Gives each constant a bracketed name string, which is read through firebaseName.
 */
package com.ixtatia.ris.driverlog.android.entities.firebase

enum class FirebaseType(val firebaseName: String) {
    PUSH("[PUSH]"), DEFAULT("[DEFAULT]")
}

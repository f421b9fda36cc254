/*
 * Stand-in for firebase-common-ktx (not served): the Firebase entry point of the Kotlin extensions,
 * over the served firebase-common.
 */
package com.google.firebase.ktx

import com.google.firebase.FirebaseApp

object Firebase

/**
 * The Firebase app initialised under [name]; throws IllegalStateException when there is none.
 */
fun Firebase.app(name: String): FirebaseApp = FirebaseApp.getInstance(name)

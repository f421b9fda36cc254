/*
 * Stand-in for the user model of the MBIngressKit sign-in kit (outside code, no source here).
 */
package com.ixtatia.mbingresskit.common

data class User(
    val ciamId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = ""
)

/*
 * Stand-in for the PIN status of a user of the MBIngressKit sign-in kit (outside code, no source
 * here): whether the user has set a PIN (kept by the user-PIN service).
 */
package com.ixtatia.mbingresskit.common

enum class UserPinStatus {
    SET,
    NOT_SET
}

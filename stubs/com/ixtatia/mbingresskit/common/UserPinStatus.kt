/*
 * Stand-in for the PIN status of a user of the MBIngressKit sign-in kit (outside code, no source
 * here). Provisional copy (H-settings); the PIN part's version wins.
 */
package com.ixtatia.mbingresskit.common

enum class UserPinStatus {
    SET,
    NOT_SET
}

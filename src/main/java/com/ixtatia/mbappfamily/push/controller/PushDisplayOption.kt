package com.ixtatia.mbappfamily.push.controller

/**
 * How a push is shown: as a system notification while the app is in the background, as a dialog
 * while it is in the foreground.
 */
enum class PushDisplayOption {
    NOTIFICATION,
    DIALOG
}

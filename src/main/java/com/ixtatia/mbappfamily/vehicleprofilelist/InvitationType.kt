package com.ixtatia.mbappfamily.vehicleprofilelist

/**
 * How a new user is invited: a QR code to scan or a link sent to the user.
 */
enum class InvitationType {
    QR,
    LINK,
    UNKNOWN
}

package com.ixtatia.ris.driverlog.android.entities.user

/**
 * States of a user component
 */
enum class UserType {

    /**
     * the main user
     */
    MASTER,

    /**
     * sub-user
     */
    SUB,

    /**
     * unknown user type
     */
    UNKNOWN
}

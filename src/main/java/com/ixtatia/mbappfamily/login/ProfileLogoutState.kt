package com.ixtatia.mbappfamily.login

/**
 * The steps of a logout: started, then finished with or without success.
 */
enum class ProfileLogoutState {
    STARTED,
    FINISHED_SUCCESS,
    FINISHED_ERROR
}

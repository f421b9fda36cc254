package com.ixtatia.mbappfamily.login.tan

/**
 * What the TAN is for: signing in, or verifying a mail address or phone number of the signed-in user.
 */
enum class TanVerificationMode { LOGIN, VERIFICATION }

package com.ixtatia.mbappfamily.registration.model

/**
 * Where the documents of the registration come from: the terms of access and services (TOAS) or
 * the sign-in's own terms (CIAM).
 */
enum class RegistrationLegalType {
    TOAS,
    CIAM
}

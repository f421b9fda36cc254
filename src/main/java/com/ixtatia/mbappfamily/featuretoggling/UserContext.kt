package com.ixtatia.mbappfamily.featuretoggling

/**
 * A representation for the context of a user.
 *
 * @property id Identifier for the user. This is the only mandatory property
 * @property mail E-mail of the user.
 * @property countryCode Country of the user.
 * @property firstName First name of the user.
 * @property lastName Last name of the user.
 */
data class UserContext(
        val id: String,
        val mail: String? = null,
        val countryCode: String? = null,
        val firstName: String? = null,
        val lastName: String? = null
)

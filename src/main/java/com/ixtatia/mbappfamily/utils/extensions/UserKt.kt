package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.featuretoggling.UserContext
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.common.UserPinStatus

/**
 * The user's full name, first name first; a missing part is left out.
 */
fun User.formatName(): String = listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

/**
 * The user as the feature toggles know it.
 */
fun User.toUserContext(): UserContext = UserContext(
    id = ciamId,
    mail = email.ifBlank { null },
    countryCode = countryCode.ifBlank { null },
    firstName = firstName.ifBlank { null },
    lastName = lastName.ifBlank { null }
)

/** True when the user has a PIN. */
val User.pinSet: Boolean
    get() = pinStatus == UserPinStatus.SET

/** True when the user lets the company reach them on at least one channel. */
val User.anyContactChannelAllowed: Boolean
    get() = communicationPreference.let { it.contactByPhone || it.contactByLetter || it.contactByMail || it.contactBySms }

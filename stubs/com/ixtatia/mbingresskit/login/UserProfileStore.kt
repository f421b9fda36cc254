/*
 * Stand-in for the profile part of the MBIngressKit user service (outside code, no source here):
 * the profile fields a country asks for, and the signed-in user's profile held in memory, which
 * an update replaces (after checking it against the fields), and from which an identifier or the
 * whole account is deleted.
 */
package com.ixtatia.mbingresskit.login

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.CustomerDataField
import com.ixtatia.mbingresskit.common.ProfileFieldType
import com.ixtatia.mbingresskit.common.ProfileFieldType.*
import com.ixtatia.mbingresskit.common.ProfileFieldUsage
import com.ixtatia.mbingresskit.common.ProfileFieldUsage.MANDATORY
import com.ixtatia.mbingresskit.common.ProfileFieldUsage.OPTIONAL
import com.ixtatia.mbingresskit.common.ProfileFieldValidation
import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbingresskit.common.ProfileSelectableValue
import com.ixtatia.mbingresskit.common.ProfileSelectableValues
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import java.util.Locale

/**
 * A value the user service refused: the field and why.
 */
data class UserInputFailure(val fieldType: ProfileFieldType?, val description: String) : RequestError

internal object UserProfileStore {

    private const val MAIL_PATTERN = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$"
    private const val PHONE_PATTERN = "^\\+?[0-9 ]{6,20}$"

    private val countries = listOf("DE", "AT", "CH", "FR", "IT", "ES", "GB", "NL", "US", "CN")

    private fun field(type: ProfileFieldType, order: Int, usage: ProfileFieldUsage,
                      validation: ProfileFieldValidation? = null, values: ProfileSelectableValues? = null) =
        CustomerDataField(type, order, usage, validation, values)

    /**
     * The fields every country asks for here; the names are mandatory.
     */
    fun fields(locale: String): ProfileFieldsData {
        val displayLocale = Locale.forLanguageTag(locale.replace('_', '-'))
        val countryValues = countries.map { ProfileSelectableValue(it, Locale("", it).getDisplayCountry(displayLocale)) }
        val text = ProfileFieldValidation(maxLength = 40)
        return ProfileFieldsData(listOf(
            field(SALUTATION, 1, OPTIONAL, values = ProfileSelectableValues(true,
                listOf(ProfileSelectableValue("MR", "Mr"), ProfileSelectableValue("MS", "Ms")))),
            field(TITLE, 2, OPTIONAL, text),
            field(FIRST_NAME, 3, MANDATORY, ProfileFieldValidation(1, 40)),
            field(LAST_NAME, 4, MANDATORY, ProfileFieldValidation(1, 40)),
            field(EMAIL, 5, OPTIONAL, ProfileFieldValidation(regularExpression = MAIL_PATTERN)),
            field(MOBILE_PHONE, 6, OPTIONAL, ProfileFieldValidation(regularExpression = PHONE_PATTERN)),
            field(LANDLINE_PHONE, 7, OPTIONAL, ProfileFieldValidation(regularExpression = PHONE_PATTERN)),
            field(ADDRESS_COUNTRY_CODE, 8, OPTIONAL, values = ProfileSelectableValues(true, countryValues)),
            field(ADDRESS_STREET, 9, OPTIONAL, ProfileFieldValidation(maxLength = 60)),
            field(ADDRESS_HOUSE_NUMBER, 10, OPTIONAL, ProfileFieldValidation(maxLength = 10)),
            field(ADDRESS_ZIP_CODE, 11, OPTIONAL, ProfileFieldValidation(regularExpression = "^[0-9A-Za-z -]{3,10}$")),
            field(ADDRESS_CITY, 12, OPTIONAL, text),
            field(TAX_NUMBER, 13, OPTIONAL, ProfileFieldValidation(maxLength = 20)),
            field(COMMUNICATION_EMAIL, 14, OPTIONAL),
            field(COMMUNICATION_PHONE, 15, OPTIONAL),
            field(COMMUNICATION_SMS, 16, OPTIONAL),
            field(COMMUNICATION_LETTER, 17, OPTIONAL)
        ))
    }

    private fun checkedValues(user: User) = mapOf(FIRST_NAME to user.firstName, LAST_NAME to user.lastName, EMAIL to user.email,
        MOBILE_PHONE to user.mobilePhone, LANDLINE_PHONE to user.landlinePhone, ADDRESS_ZIP_CODE to user.address.zipCode)

    /**
     * Checks the names, mail, phones and postcode that [user] changes against [current] as the
     * fields ask; null when all are fine.
     */
    private fun check(user: User, current: User): UserInputFailure? {
        val rules = fields(user.languageCode).customerDataFields.associateBy { it.fieldType }
        val before = checkedValues(current)
        checkedValues(user).filter { (type, value) -> before[type] != value }.forEach { (type, value) ->
            val rule = rules[type] ?: return@forEach
            val validation = rule.fieldValidation
            when {
                value.isNullOrEmpty() -> if (rule.fieldUsage == MANDATORY) return UserInputFailure(type, "$type is mandatory")
                validation?.minLength?.let { value.length < it } == true -> return UserInputFailure(type, "$type is too short")
                validation?.maxLength?.let { value.length > it } == true -> return UserInputFailure(type, "$type is too long")
                validation?.regularExpression?.let { !Regex(it).matches(value) } == true -> return UserInputFailure(type, "$type is invalid")
            }
        }
        if (user.email.isBlank() && user.mobilePhone.isBlank()) return UserInputFailure(null, "The account needs a mail address or a phone number")
        return null
    }

    fun update(token: String, newUser: User): FutureTask<User, ResponseError<out RequestError>> = MBIngressKit.forUser(token) { task, current ->
        val failure = check(newUser, current)
        if (failure != null) {
            task.fail(ResponseError.requestError(failure))
        } else {
            // The user's id stays; a changed mail or phone is no longer verified.
            val stored = newUser.deepCopy().copy(ciamId = current.ciamId, userName = current.userName, countryCode = current.countryCode)
            if (stored.email != current.email) stored.emailVerified = false
            if (stored.mobilePhone != current.mobilePhone) stored.mobileVerified = false
            MBIngressKit.replaceUser(stored)
            task.complete(stored.deepCopy())
        }
    }

    /**
     * Deletes the mail address ([mail]) or the phone number; the last identifier stays (400).
     */
    fun deleteIdentifier(token: String, mail: Boolean): FutureTask<User, ResponseError<out RequestError>> = MBIngressKit.forUser(token) { task, user ->
        val current = user.deepCopy()
        val other = if (mail) current.mobilePhone else current.email
        if (other.isBlank()) {
            task.fail(ResponseError.httpError(400, "The last identifier can't be deleted"))
        } else {
            if (mail) {
                current.email = ""
                current.emailVerified = false
                current.communicationPreference.contactByMail = false
            } else {
                current.mobilePhone = ""
                current.mobileVerified = false
                current.communicationPreference.contactByPhone = false
                current.communicationPreference.contactBySms = false
            }
            MBIngressKit.replaceUser(current)
            task.complete(current.deepCopy())
        }
    }

    /**
     * Deletes the account of the signed-in [user]; it is signed out with it.
     */
    fun delete(token: String, user: User): FutureTask<Unit, ResponseError<out RequestError>> = MBIngressKit.forUser(token) { task, current ->
        if (current.ciamId != user.ciamId) {
            task.fail(ResponseError.httpError(403, "Not the signed-in user"))
        } else {
            MBIngressKit.deleteSignedInUser()
            task.complete(Unit)
        }
    }
}

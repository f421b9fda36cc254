/*
 * Stand-in for the profile field types of the MBIngressKit sign-in kit (outside code, no source
 * here): which fields of a user a country asks for, in which order, how each is validated, and the
 * values a field may take.
 */
package com.ixtatia.mbingresskit.common

enum class ProfileFieldType {
    SALUTATION,
    TITLE,
    FIRST_NAME,
    LAST_NAME,
    BIRTHDAY,
    ALIAS,
    EMAIL,
    MOBILE_PHONE,
    LANDLINE_PHONE,
    TAX_NUMBER,
    BODY_HEIGHT,
    PRE_ADJUSTMENT,
    ADDRESS_COUNTRY_CODE,
    ADDRESS_STATE,
    ADDRESS_PROVINCE,
    ADDRESS_STREET,
    ADDRESS_STREET_TYPE,
    ADDRESS_HOUSE_NAME,
    ADDRESS_HOUSE_NUMBER,
    ADDRESS_FLOOR_NUMBER,
    ADDRESS_DOOR_NUMBER,
    ADDRESS_ZIP_CODE,
    ADDRESS_CITY,
    ADDRESS_LINE_1,
    ADDRESS_LINE_2,
    ADDRESS_POST_OFFICE_BOX,
    COMMUNICATION_EMAIL,
    COMMUNICATION_PHONE,
    COMMUNICATION_SMS,
    COMMUNICATION_LETTER
}

enum class ProfileFieldUsage {
    MANDATORY,
    OPTIONAL,
    INVISIBLE
}

/**
 * The rules a value of the field must meet; a null bound or expression is no rule.
 */
data class ProfileFieldValidation(
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val regularExpression: String? = null
)

data class ProfileSelectableValue(val key: String, val description: String)

data class ProfileSelectableValues(
    val matchSelectableValueByKey: Boolean,
    val selectableValues: List<ProfileSelectableValue>,
    val defaultSelectableValueKey: String? = null
)

data class CustomerDataField(
    val fieldType: ProfileFieldType,
    val sequenceOrder: Int,
    val fieldUsage: ProfileFieldUsage,
    val fieldValidation: ProfileFieldValidation? = null,
    val selectableValues: ProfileSelectableValues? = null
)

data class ProfileFieldsData(val customerDataFields: List<CustomerDataField>)

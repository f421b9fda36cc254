/*
 * Gives each ProfileField subtype a getter and an optional setter over one User, picked through
 * the visitor overloads. Callers use ProfileField.access(user) to read or write a value without
 * branching on the type. Each Access closes over the User it was made for.
 */
package com.ixtatia.mbappfamily.profile.fields

import com.ixtatia.mbappfamily.profile.ProfileVisitor
import com.ixtatia.mbingresskit.common.User

/**
 * Where each field keeps its value in a [User]: read it, or write it (contact fields hold ""
 * for yes and null for no, as the check box and switch items do). Fields that sum up others or
 * that the user can't edit here only read.
 */
object UserValueVisitor : ProfileVisitor<User, UserValueVisitor.Access> {

    /**
     * The setter defaults to doing nothing, so writing to a read-only field is silently dropped.
     */
    class Access(val get: () -> String?, val set: (String?) -> Unit = {})

    /**
     * For example, true reads as "" and false reads as null. Any non-null write, "x" included,
     * stores true, and only null stores false.
     */
    private fun flag(get: () -> Boolean, set: (Boolean) -> Unit) =
        Access({ if (get()) "" else null }, { set(it != null) })

    /**
     * The parts are evaluated when the Access is built, so the getter returns the values as they
     * were then. Blank parts are skipped: a first name with a null last name gives only the first
     * name, and all-blank parts give null.
     */
    private fun joined(vararg parts: String?) = Access({ parts.filter { !it.isNullOrBlank() }.joinToString(" ").ifEmpty { null } })

    override fun visit(profileField: ProfileField.Birthday, params: User) = Access({ params.birthday }, { params.birthday = it })
    override fun visit(profileField: ProfileField.Alias, params: User) = Access({ params.alias }, { params.alias = it })
    override fun visit(profileField: ProfileField.BodyHeight, params: User) = Access({ params.bodyHeight }, { params.bodyHeight = it })
    override fun visit(profileField: ProfileField.ContactPerLetter, params: User) =
        flag({ params.communicationPreference.contactByLetter }, { params.communicationPreference.contactByLetter = it })
    override fun visit(profileField: ProfileField.ContactPerPhone, params: User) =
        flag({ params.communicationPreference.contactByPhone }, { params.communicationPreference.contactByPhone = it })
    override fun visit(profileField: ProfileField.ContactPerSms, params: User) =
        flag({ params.communicationPreference.contactBySms }, { params.communicationPreference.contactBySms = it })
    override fun visit(profileField: ProfileField.ContactPerMail, params: User) =
        flag({ params.communicationPreference.contactByMail }, { params.communicationPreference.contactByMail = it })
    /**
     * A null write stores "" for the mobile phone. Email, language code, first name and last name
     * do the same.
     */
    override fun visit(profileField: ProfileField.MobilePhone, params: User) = Access({ params.mobilePhone }, { params.mobilePhone = it ?: "" })
    override fun visit(profileField: ProfileField.LandlinePhone, params: User) = Access({ params.landlinePhone }, { params.landlinePhone = it })
    override fun visit(profileField: ProfileField.Email, params: User) = Access({ params.email }, { params.email = it ?: "" })
    override fun visit(profileField: ProfileField.MarketCountryCode, params: User) = Access({ params.countryCode })
    override fun visit(profileField: ProfileField.Communication, params: User) = with(params.communicationPreference) {
        // Counts the contact flags that are on, so mail and SMS on gives "2". The value is
        // read-only.
        Access({ listOf(contactByMail, contactByPhone, contactBySms, contactByLetter).count { it }.toString() })
    }
    override fun visit(profileField: ProfileField.LanguageCode, params: User) = Access({ params.languageCode }, { params.languageCode = it ?: "" })
    /**
     * Always reads null and never writes.
     */
    override fun visit(profileField: ProfileField.MePin, params: User) = Access({ null })
    /**
     * Reads null while verification is unknown, otherwise "true" or "false".
     */
    override fun visit(profileField: ProfileField.IdentityVerification, params: User) = Access({ params.accountVerified?.toString() })
    /**
     * Falls back to the mobile phone when the email is blank.
     */
    override fun visit(profileField: ProfileField.AccountIdentifier, params: User) = Access({ params.email.ifBlank { params.mobilePhone } })
    override fun visit(profileField: ProfileField.AddressCountryCode, params: User) = Access({ params.address.countryCode }, { params.address.countryCode = it })
    override fun visit(profileField: ProfileField.AddressProvince, params: User) = Access({ params.address.province }, { params.address.province = it })
    override fun visit(profileField: ProfileField.AddressHouseNumber, params: User) = Access({ params.address.houseNumber }, { params.address.houseNumber = it })
    override fun visit(profileField: ProfileField.AddressState, params: User) = Access({ params.address.state }, { params.address.state = it })
    override fun visit(profileField: ProfileField.AddressDoorNumber, params: User) = Access({ params.address.doorNumber }, { params.address.doorNumber = it })
    override fun visit(profileField: ProfileField.AddressCity, params: User) = Access({ params.address.city }, { params.address.city = it })
    override fun visit(profileField: ProfileField.AddressLine1, params: User) = Access({ params.address.line1 }, { params.address.line1 = it })
    override fun visit(profileField: ProfileField.AddressLine2, params: User) = Access({ params.address.line2 }, { params.address.line2 = it })
    override fun visit(profileField: ProfileField.AddressHouseName, params: User) = Access({ params.address.houseName }, { params.address.houseName = it })
    override fun visit(profileField: ProfileField.AddressFloorNumber, params: User) = Access({ params.address.floorNumber }, { params.address.floorNumber = it })
    override fun visit(profileField: ProfileField.AddressStreet, params: User) = Access({ params.address.street }, { params.address.street = it })
    override fun visit(profileField: ProfileField.AddressPostOfficeBox, params: User) = Access({ params.address.postOfficeBox }, { params.address.postOfficeBox = it })
    override fun visit(profileField: ProfileField.AddressStreetType, params: User) = Access({ params.address.streetType }, { params.address.streetType = it })
    override fun visit(profileField: ProfileField.AddressZipCode, params: User) = Access({ params.address.zipCode }, { params.address.zipCode = it })
    override fun visit(profileField: ProfileField.AdaptionValues, params: User) = joined(params.bodyHeight, params.preAdjustment)
    override fun visit(profileField: ProfileField.PreAdjustment, params: User) = Access({ params.preAdjustment }, { params.preAdjustment = it })
    override fun visit(profileField: ProfileField.Salutation, params: User) = Access({ params.salutationCode }, { params.salutationCode = it })
    override fun visit(profileField: ProfileField.Title, params: User) = Access({ params.title }, { params.title = it })
    override fun visit(profileField: ProfileField.Address, params: User) =
        with(params.address) { joined(street, houseNumber, zipCode, city, countryCode) }
    override fun visit(profileField: ProfileField.Name, params: User) = joined(params.firstName, params.lastName)
    override fun visit(profileField: ProfileField.FirstName, params: User) = Access({ params.firstName }, { params.firstName = it ?: "" })
    override fun visit(profileField: ProfileField.LastName, params: User) = Access({ params.lastName }, { params.lastName = it ?: "" })
    override fun visit(profileField: ProfileField.TaxNumber, params: User) = Access({ params.taxNumber }, { params.taxNumber = it })
}

/**
 * A new Access bound to this user is built on every call.
 */
fun ProfileField.access(user: User): UserValueVisitor.Access = accept(UserValueVisitor, user)

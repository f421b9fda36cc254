/*
 * Declares a visitor over the ProfileField subtypes, with one visit overload per subtype, so each
 * kind of field can be handled by its own code while all of them return the same Result type. Each
 * overload also takes a Params value from the caller, so one visitor implementation can serve
 * calls that need different context. Kotlin picks an overload at compile time from the static type
 * of the argument. A value typed only as ProfileField must therefore be narrowed to a concrete
 * subtype before visit can be called on it.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbappfamily.profile.fields.ProfileField

/**
 * Params is contravariant and Result is covariant. A visitor that accepts Any params can stand in
 * where String params are expected, and one that returns String can stand in where Any results are
 * expected. No overload has a default body, so every overload added here must also be implemented
 * by every visitor.
 */
interface ProfileVisitor<in Params, out Result> {
    fun visit(profileField: ProfileField.Birthday, params: Params): Result

    fun visit(profileField: ProfileField.Alias, params: Params): Result

    fun visit(profileField: ProfileField.BodyHeight, params: Params): Result

    fun visit(profileField: ProfileField.ContactPerLetter, params: Params): Result

    fun visit(profileField: ProfileField.ContactPerPhone, params: Params): Result

    fun visit(profileField: ProfileField.ContactPerSms, params: Params): Result

    fun visit(profileField: ProfileField.ContactPerMail, params: Params): Result

    fun visit(profileField: ProfileField.MobilePhone, params: Params): Result

    fun visit(profileField: ProfileField.LandlinePhone, params: Params): Result

    fun visit(profileField: ProfileField.Email, params: Params): Result

    fun visit(profileField: ProfileField.MarketCountryCode, params: Params): Result

    fun visit(profileField: ProfileField.Communication, params: Params): Result

    fun visit(profileField: ProfileField.LanguageCode, params: Params): Result

    fun visit(profileField: ProfileField.MePin, params: Params): Result

    fun visit(profileField: ProfileField.IdentityVerification, params: Params): Result

    fun visit(profileField: ProfileField.AccountIdentifier, params: Params): Result

    fun visit(profileField: ProfileField.AddressCountryCode, params: Params): Result

    fun visit(profileField: ProfileField.AddressProvince, params: Params): Result

    fun visit(profileField: ProfileField.AddressHouseNumber, params: Params): Result

    fun visit(profileField: ProfileField.AddressState, params: Params): Result

    fun visit(profileField: ProfileField.AddressDoorNumber, params: Params): Result

    fun visit(profileField: ProfileField.AddressCity, params: Params): Result

    fun visit(profileField: ProfileField.AddressLine1, params: Params): Result

    fun visit(profileField: ProfileField.AddressLine2, params: Params): Result

    fun visit(profileField: ProfileField.AddressHouseName, params: Params): Result

    fun visit(profileField: ProfileField.AddressFloorNumber, params: Params): Result

    fun visit(profileField: ProfileField.AddressStreet, params: Params): Result

    fun visit(profileField: ProfileField.AddressPostOfficeBox, params: Params): Result

    fun visit(profileField: ProfileField.AddressStreetType, params: Params): Result

    fun visit(profileField: ProfileField.AddressZipCode, params: Params): Result

    fun visit(profileField: ProfileField.AdaptionValues, params: Params): Result

    fun visit(profileField: ProfileField.PreAdjustment, params: Params): Result

    fun visit(profileField: ProfileField.Salutation, params: Params): Result

    fun visit(profileField: ProfileField.Title, params: Params): Result

    /**
     * Address has an overload of its own beside the AddressCity, AddressStreet and other Address
     * overloads, so a visitor handles an Address value independently of them.
     */
    fun visit(profileField: ProfileField.Address, params: Params): Result

    /**
     * In the same way, Name is dispatched apart from FirstName and LastName.
     */
    fun visit(profileField: ProfileField.Name, params: Params): Result

    fun visit(profileField: ProfileField.FirstName, params: Params): Result

    fun visit(profileField: ProfileField.LastName, params: Params): Result

    fun visit(profileField: ProfileField.TaxNumber, params: Params): Result
}

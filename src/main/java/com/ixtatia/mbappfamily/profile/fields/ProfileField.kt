/*
 * Turns the customer data fields of the user service into typed ProfileField objects that carry
 * their order, mandatory flag, validation rules and selectable values. visibleFields drops
 * invisible fields and sorts the rest, and resolve maps those through from() and filters them by a
 * strategy that a ResolutionStrategyBuilder can build. validate checks a single value against a
 * field's spec. Reading and writing a value goes through accept, which hands the field to the
 * visitor overload for its subtype.
 */
package com.ixtatia.mbappfamily.profile.fields

import androidx.annotation.StringRes
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.ProfileVisitor
import com.ixtatia.mbingresskit.common.CustomerDataField
import com.ixtatia.mbingresskit.common.ProfileFieldType
import com.ixtatia.mbingresskit.common.ProfileFieldUsage
import com.ixtatia.mbingresskit.common.ProfileFieldValidation
import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbingresskit.common.ProfileSelectableValues

/**
 * One field of the user's profile as the user service describes it for the user's country: its
 * place, whether it is mandatory, the rules of its value and the values it may take. Each
 * subtype is handed to the matching overload of a [ProfileVisitor].
 */
sealed class ProfileField(val spec: Spec, @StringRes val titleRes: Int) {

    /**
     * The defaults describe a field that is optional, has no rules and no selectable values, and
     * sits at order 0.
     */
    data class Spec(
        val sequenceOrder: Int = 0,
        val isMandatory: Boolean = false,
        val validation: ProfileFieldValidation? = null,
        val selectableValues: ProfileSelectableValues? = null
    )

    /**
     * Short and Long carry the bound that was broken, so the message can name it.
     */
    sealed class ValidationError {
        object None : ValidationError()
        class Short(val min: Int) : ValidationError()
        class Long(val max: Int) : ValidationError()
        object Invalid : ValidationError()
        object Mandatory : ValidationError()
    }

    /**
     * Every subclass calls visitor.visit(this, params), so the overload for its own type is chosen
     * at compile time.
     */
    abstract fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R

    val isMandatory: Boolean get() = spec.isMandatory

    val selectableValues: ProfileSelectableValues? get() = spec.selectableValues

    /**
     * An empty value is only wrong when the field is mandatory; a value is checked against the
     * lengths first, then against the pattern.
     */
    fun validate(value: String?): ValidationError {
        // Rules apply in a fixed order, and the first one that fails decides the result. For
        // example, with minLength 3, maxLength 5 and a pattern: "ab" gives Short(3), "abcdef"
        // gives Long(5), and "abcd" reaches the pattern check.
        val validation = spec.validation
        return when {
            // Null and "" count as empty, but "  " does not, so whitespace goes on to the length
            // checks.
            value.isNullOrEmpty() -> if (isMandatory) ValidationError.Mandatory else ValidationError.None
            // The let runs only for a non-null minLength, so the !! reads the same bound that was
            // just compared.
            validation?.minLength?.let { value.length < it } == true -> ValidationError.Short(validation.minLength!!)
            validation?.maxLength?.let { value.length > it } == true -> ValidationError.Long(validation.maxLength!!)
            // Regex.matches must match the whole value, not just a part of it. The pattern is
            // compiled anew on each call.
            validation?.regularExpression?.let { !Regex(it).matches(value) } == true -> ValidationError.Invalid
            else -> ValidationError.None
        }
    }

    /**
     * Each subclass below differs only in its title resource and in the visit overload it
     * dispatches to. The default Spec builds one without service data.
     */
    class Birthday(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_birthday) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class Alias(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_alias) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class BodyHeight(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_body_height) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class ContactPerLetter(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_contact_letter) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class ContactPerPhone(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_contact_phone) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class ContactPerSms(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_contact_sms) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class ContactPerMail(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_contact_mail) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class MobilePhone(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_mobile_phone) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class LandlinePhone(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_landline_phone) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class Email(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_email) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    /**
     * from() never creates this type, and neither is any of Communication, LanguageCode, MePin,
     * IdentityVerification, AccountIdentifier, AdaptionValues, Address or Name, so resolve never
     * returns them.
     */
    class MarketCountryCode(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_market_country) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class Communication(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_communication) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class LanguageCode(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_language) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class MePin(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_pin) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class IdentityVerification(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_identity_verification) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AccountIdentifier(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_account_identifier) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressCountryCode(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_country) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressProvince(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_province) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressHouseNumber(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_house_number) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressState(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_state) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressDoorNumber(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_door_number) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressCity(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_city) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressLine1(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_line_1) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressLine2(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_line_2) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressHouseName(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_house_name) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressFloorNumber(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_floor_number) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressStreet(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_street) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressPostOfficeBox(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_post_office_box) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressStreetType(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_street_type) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class AddressZipCode(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address_zip_code) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    /**
     * Its value is read-only: UserValueVisitor joins body height and pre-adjustment into it.
     */
    class AdaptionValues(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_adaption_values) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class PreAdjustment(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_pre_adjustment) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class Salutation(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_salutation) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class Title(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_title) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    /**
     * A read-only summary that UserValueVisitor builds from several address parts.
     */
    class Address(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_address) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    /**
     * A read-only summary that UserValueVisitor builds from the first and last name.
     */
    class Name(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_name) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class FirstName(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_first_name) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class LastName(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_last_name) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }

    class TaxNumber(spec: Spec = Spec()) : ProfileField(spec, R.string.profile_field_tax_number) {
        override fun <P, R> accept(visitor: ProfileVisitor<P, R>, params: P): R = visitor.visit(this, params)
    }
    companion object {

        /**
         * The field for a field of the user service; null for a type without one here.
         */
        fun from(field: CustomerDataField): ProfileField? {
            // Only the MANDATORY usage makes a field mandatory. Every other usage yields false.
            val spec = Spec(field.sequenceOrder, field.fieldUsage == ProfileFieldUsage.MANDATORY,
                field.fieldValidation, field.selectableValues)
            // Each listed service type maps to exactly one subclass. A type without a case falls
            // to null, and resolve drops it through mapNotNull.
            return when (field.fieldType) {
                ProfileFieldType.BIRTHDAY -> Birthday(spec)
                ProfileFieldType.ALIAS -> Alias(spec)
                ProfileFieldType.BODY_HEIGHT -> BodyHeight(spec)
                ProfileFieldType.COMMUNICATION_LETTER -> ContactPerLetter(spec)
                ProfileFieldType.COMMUNICATION_PHONE -> ContactPerPhone(spec)
                ProfileFieldType.COMMUNICATION_SMS -> ContactPerSms(spec)
                ProfileFieldType.COMMUNICATION_EMAIL -> ContactPerMail(spec)
                ProfileFieldType.MOBILE_PHONE -> MobilePhone(spec)
                ProfileFieldType.LANDLINE_PHONE -> LandlinePhone(spec)
                ProfileFieldType.EMAIL -> Email(spec)
                ProfileFieldType.ADDRESS_COUNTRY_CODE -> AddressCountryCode(spec)
                ProfileFieldType.ADDRESS_PROVINCE -> AddressProvince(spec)
                ProfileFieldType.ADDRESS_HOUSE_NUMBER -> AddressHouseNumber(spec)
                ProfileFieldType.ADDRESS_STATE -> AddressState(spec)
                ProfileFieldType.ADDRESS_DOOR_NUMBER -> AddressDoorNumber(spec)
                ProfileFieldType.ADDRESS_CITY -> AddressCity(spec)
                ProfileFieldType.ADDRESS_LINE_1 -> AddressLine1(spec)
                ProfileFieldType.ADDRESS_LINE_2 -> AddressLine2(spec)
                ProfileFieldType.ADDRESS_HOUSE_NAME -> AddressHouseName(spec)
                ProfileFieldType.ADDRESS_FLOOR_NUMBER -> AddressFloorNumber(spec)
                ProfileFieldType.ADDRESS_STREET -> AddressStreet(spec)
                ProfileFieldType.ADDRESS_POST_OFFICE_BOX -> AddressPostOfficeBox(spec)
                ProfileFieldType.ADDRESS_STREET_TYPE -> AddressStreetType(spec)
                ProfileFieldType.ADDRESS_ZIP_CODE -> AddressZipCode(spec)
                ProfileFieldType.PRE_ADJUSTMENT -> PreAdjustment(spec)
                ProfileFieldType.SALUTATION -> Salutation(spec)
                ProfileFieldType.TITLE -> Title(spec)
                ProfileFieldType.FIRST_NAME -> FirstName(spec)
                ProfileFieldType.LAST_NAME -> LastName(spec)
                ProfileFieldType.TAX_NUMBER -> TaxNumber(spec)                else -> null
            }
        }
    }
}

/**
 * Builds the strategy that picks the fields of an edit screen.
 */
interface ResolutionOnlyBuilder {
    /**
     * Returns the strategy that resolve applies to the visible fields.
     */
    fun build(): ProfileFieldResolutionStrategy
}

/**
 * Callers add field classes to inclusions, then call build.
 */
class ResolutionStrategyBuilder : ResolutionOnlyBuilder {

    /**
     * resolve matches these against each field's exact runtime class. Their order has no effect on
     * the order of the result.
     */
    val inclusions: MutableList<Class<out ProfileField>> = mutableListOf()

    /**
     * The list is copied, so adding classes after build does not change a strategy that has
     * already been built.
     */
    override fun build(): ProfileFieldResolutionStrategy = ProfileFieldResolutionStrategy.Only(inclusions.toList())
}

/**
 * The fields of the user service that are shown, in their order.
 */
fun ProfileFieldsData.visibleFields(): List<CustomerDataField> =
    customerDataFields.filter { it.fieldUsage != ProfileFieldUsage.INVISIBLE }.sortedBy { it.sequenceOrder }

/**
 * The visible fields that the strategy picks, in their order.
 */
fun ProfileFieldsData.resolve(strategy: ProfileFieldResolutionStrategy): List<ProfileField> {
    // Filtering keeps the sequence order. For example, inclusions [LastName, FirstName] with
    // FirstName at order 1 and LastName at order 2 still yield FirstName first.
    val fields = visibleFields().mapNotNull { ProfileField.from(it) }
    return when (strategy) {
        is ProfileFieldResolutionStrategy.Only -> fields.filter { it.javaClass in strategy.inclusions }
        is ProfileFieldResolutionStrategy.All -> fields.filter { it.javaClass !in strategy.exclusions }
        is ProfileFieldResolutionStrategy.Mandatory -> fields.filter {
            // An empty inclusion list means every mandatory field is a candidate, and exclusions
            // remove a class even when it is also included.
            it.isMandatory && (strategy.inclusions.isEmpty() || it.javaClass in strategy.inclusions) && it.javaClass !in strategy.exclusions
        }
    }
}

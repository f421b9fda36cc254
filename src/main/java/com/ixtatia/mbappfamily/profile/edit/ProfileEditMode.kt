/*
 * Describes which profile section an edit screen works on, and lets that choice travel in a
 * Parcel. Each subclass adds the ProfileField classes it covers to a builder's inclusions when
 * includeFields is called. Only Mail and Phone also carry their own title, description, hint and
 * button text. writeToParcel and the companion CREATOR must read exactly what the other writes, in
 * the same order.
 */
package com.ixtatia.mbappfamily.profile.edit

import android.os.Parcel
import android.os.Parcelable

import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ResolutionOnlyBuilder
import com.ixtatia.mbappfamily.profile.fields.ResolutionStrategyBuilder
import kotlinx.android.parcel.Parcelize

/**
 * Texts default to null. Subclasses that don't override them keep null. Mail and Phone override
 * the open properties, so the base getters, and thus writeToParcel, return the subclass values
 * rather than the nulls passed to this constructor.
 */
sealed class ProfileEditMode(
    open val title: String? = null,
    open val description: String? = null,
    open val hint: String? = null,
    open val buttonText: String? = null
) : Parcelable {
    /**
     * Every implementation below casts the builder to ResolutionStrategyBuilder, so passing any
     * other ResolutionOnlyBuilder throws ClassCastException.
     */
    abstract fun includeFields(builder: ResolutionOnlyBuilder)

    // @Parcelize generates nothing in this build: each mode is written as its class name and texts.
    override fun describeContents(): Int = 0

    /**
     * Writes five strings: the runtime class name, then title, description, hint and buttonText
     * through their getters. For Mail("T", null, "H", null) that is the Mail class name, "T",
     * null, "H", null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(javaClass.name)
        listOf(title, description, hint, buttonText).forEach { parcel.writeString(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileEditMode> {
            override fun createFromParcel(parcel: Parcel): ProfileEditMode {
                val name = parcel.readString()
                // All four texts are read before the branch, so the parcel position moves past
                // them even for modes that then discard them.
                val texts = List(4) { parcel.readString() }
                // Mail and Phone are rebuilt with their texts. Any other mode is created by
                // reflection from the class name through a no-argument constructor, which each
                // remaining subclass has, and so ends up with null texts. A null name fails at the
                // !!.
                return when (name) {
                    Mail::class.java.name -> Mail(texts[0], texts[1], texts[2], texts[3])
                    Phone::class.java.name -> Phone(texts[0], texts[1], texts[2], texts[3])
                    else -> Class.forName(name!!).getDeclaredConstructor().newInstance() as ProfileEditMode
                }
            }

            override fun newArray(size: Int): Array<ProfileEditMode?> = arrayOfNulls(size)
        }
    }

    @Parcelize
    class Name : ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            // Adds the four name parts to inclusions in this order: salutation, title, first name,
            // last name.
            val strategyBuilder = builder as ResolutionStrategyBuilder
            strategyBuilder.inclusions.add(ProfileField.Salutation::class.java)
            strategyBuilder.inclusions.add(ProfileField.Title::class.java)
            strategyBuilder.inclusions.add(ProfileField.FirstName::class.java)
            strategyBuilder.inclusions.add(ProfileField.LastName::class.java)
        }
    }

    /**
     * One of the two modes whose texts survive parcelling, because createFromParcel passes them
     * back to this constructor.
     */
    @Parcelize
    class Mail(
        override val title: String? = null,
        override val description: String? = null,
        override val hint: String? = null,
        override val buttonText: String? = null
    ) : ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            (builder as ResolutionStrategyBuilder).inclusions.add(ProfileField.Email::class.java)
        }
    }

    @Parcelize
    class Phone(
        override val title: String? = null,
        override val description: String? = null,
        override val hint: String? = null,
        override val buttonText: String? = null
    ) : ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            (builder as ResolutionStrategyBuilder).inclusions.add(ProfileField.MobilePhone::class.java)
        }
    }

    @Parcelize
    class LandlinePhone : ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            (builder as ResolutionStrategyBuilder).inclusions.add(ProfileField.LandlinePhone::class.java)
        }
    }

    @Parcelize
    class Address : ProfileEditMode() {
        /**
         * Adds all fourteen address field classes in one call, from country code through post
         * office box.
         */
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            val strategyBuilder = builder as ResolutionStrategyBuilder
            strategyBuilder.inclusions.add(ProfileField.AddressCountryCode::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressStreet::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressStreetType::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressHouseName::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressState::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressProvince::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressFloorNumber::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressDoorNumber::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressHouseNumber::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressZipCode::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressCity::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressLine1::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressLine2::class.java)
            strategyBuilder.inclusions.add(ProfileField.AddressPostOfficeBox::class.java)
        }
    }

    @Parcelize
    class TaxNumber : ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            (builder as ResolutionStrategyBuilder).inclusions.add(ProfileField.TaxNumber::class.java)
        }
    }

    @Parcelize
    class AdaptionValues : ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            // Adds body height and pre-adjustment as the two fields of this mode.
            val strategyBuilder = builder as ResolutionStrategyBuilder
            strategyBuilder.inclusions.add(ProfileField.BodyHeight::class.java)
            strategyBuilder.inclusions.add(ProfileField.PreAdjustment::class.java)
        }
    }

    @Parcelize
    class Communication : ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            // Adds the four contact channels: mail, phone, SMS and letter.
            val strategyBuilder = builder as ResolutionStrategyBuilder
            strategyBuilder.inclusions.add(ProfileField.ContactPerMail::class.java)
            strategyBuilder.inclusions.add(ProfileField.ContactPerPhone::class.java)
            strategyBuilder.inclusions.add(ProfileField.ContactPerSms::class.java)
            strategyBuilder.inclusions.add(ProfileField.ContactPerLetter::class.java)
        }
    }

    @Parcelize
    class Alias : ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            (builder as ResolutionStrategyBuilder).inclusions.add(ProfileField.Alias::class.java)
        }
    }
}

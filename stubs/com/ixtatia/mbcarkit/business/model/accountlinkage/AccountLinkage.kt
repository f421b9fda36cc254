/*
 * Stand-in for the account linkage models of the MBCarKit car backend (outside code, no source
 * here): a vendor account that can be linked to the user for a kind of service, the groups the
 * backend answers them in, and what the user may do with an account.
 */
package com.ixtatia.mbcarkit.business.model.accountlinkage

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One vendor account; [isDefault] says whether it is the user's default account of its type.
 */
data class AccountLinkage(
        val connectionState: AccountConnectionState?,
        val isDefault: Boolean?,
        val vendorId: String,
        val vendorDisplayName: String,
        val accountType: AccountType?,
        val iconUrl: String?,
        val description: String?,
        val descriptionLinks: Map<String, String>?,
        val actions: List<AccountLinkageAction>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(connectionState, isDefault, vendorId, vendorDisplayName, accountType, iconUrl, description,
            descriptionLinks?.let { HashMap(it) }, ArrayList(actions)).forEach { dest.writeValue(it) }
    }

    companion object CREATOR : Parcelable.Creator<AccountLinkage> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AccountLinkage {
            val loader = AccountLinkage::class.java.classLoader
            fun read() = parcel.readValue(loader)
            return AccountLinkage(read() as AccountConnectionState?, read() as Boolean?, read() as String, read() as String,
                read() as AccountType?, read() as String?, read() as String?, read() as Map<String, String>?,
                read() as List<AccountLinkageAction>)
        }

        override fun newArray(size: Int): Array<AccountLinkage?> = arrayOfNulls(size)
    }
}

/**
 * The accounts of one kind of service, with the texts and images the overview shows above them.
 */
data class AccountLinkageGroup(
        val accountType: AccountType?,
        val name: String?,
        val iconUrl: String?,
        val bannerImageUrl: String?,
        val bannerTitle: String?,
        val description: String?,
        val accounts: List<AccountLinkage>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(accountType, name, iconUrl, bannerImageUrl, bannerTitle, description).forEach { dest.writeValue(it) }
        dest.writeTypedList(accounts)
    }

    companion object CREATOR : Parcelable.Creator<AccountLinkageGroup> {
        override fun createFromParcel(parcel: Parcel): AccountLinkageGroup {
            val loader = AccountLinkageGroup::class.java.classLoader
            fun read() = parcel.readValue(loader) as String?
            return AccountLinkageGroup(parcel.readValue(loader) as AccountType?, read(), read(), read(), read(), read(),
                parcel.createTypedArrayList(AccountLinkage.CREATOR).orEmpty())
        }

        override fun newArray(size: Int): Array<AccountLinkageGroup?> = arrayOfNulls(size)
    }
}

/**
 * What the user may do with an account; [url] is the vendor's page for the connect actions.
 */
data class AccountLinkageAction(val actionType: AccountActionType?, val label: String?, val url: String?) : Serializable

enum class AccountActionType {
    CONNECT,
    DELETE,
    SET_DEFAULT,
    CONNECT_WITH_VOUCHER
}

enum class AccountType {
    CHARGING,
    MUSIC
}

enum class AccountConnectionState {
    CONNECTED,
    DISCONNECTED
}

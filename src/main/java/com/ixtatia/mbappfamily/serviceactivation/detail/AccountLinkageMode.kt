package com.ixtatia.mbappfamily.serviceactivation.detail

/**
 * How the service detail offers the account linkage of a service: not at all, as the accounts of
 * the service, or through the vendor's contract, accepted already or still to accept.
 */
sealed class AccountLinkageMode(
    val accountLinkageVisible: Boolean,
    val title: String?,
    val subTitle: String?,
    val subTitleColor: Int?
) {
    object None : AccountLinkageMode(false, null, null, null)

    class Default(title: String, subTitle: String, subTitleColor: Int) :
        AccountLinkageMode(true, title, subTitle, subTitleColor)

    class ContractAccepted(title: String, subTitle: String, subTitleColor: Int) :
        AccountLinkageMode(true, title, subTitle, subTitleColor)

    class ContractRequired(title: String, subTitle: String, subTitleColor: Int) :
        AccountLinkageMode(true, title, subTitle, subTitleColor)
}

/*
 * Builds and recognises the account linkage redirect. getRedirectUri joins scheme, host and path,
 * matches compares those three parts, and parse pulls the name parameter from a matching link.
 */
package com.ixtatia.mbappfamily.implementation

import android.net.Uri
import com.ixtatia.mbappfamily.BuildConfig
import com.ixtatia.mbappfamily.business.RedirectUriProvider
import com.ixtatia.mbappfamily.business.model.AccountLinkageUriResult

/**
 * The SDK's link that a vendor's sign-in page sends the user back with (`rissdk://sdk/accountlinkage`);
 * its `name` parameter names the account.
 */
class AccountLinkageRedirectUriProvider : RedirectUriProvider<AccountLinkageUriResult> {

    override fun getRedirectUri(): String = "${BuildConfig.SDK_LINKS_SCHEME}://$HOST${BuildConfig.PATH_ACCOUNT_LINKAGE}"

    override fun matches(uri: String): Boolean {
        val parsed = Uri.parse(uri)
        // The query is not checked; a different host or an extra path segment fails the match.
        return parsed.scheme == BuildConfig.SDK_LINKS_SCHEME && parsed.host == HOST && parsed.path == BuildConfig.PATH_ACCOUNT_LINKAGE
    }

    override fun parse(uri: String): AccountLinkageUriResult? =
        if (matches(uri)) AccountLinkageUriResult(Uri.parse(uri).getQueryParameter(PARAM_NAME)) else null

    private companion object {
        const val HOST = "sdk"
        const val PARAM_NAME = "name"
    }
}

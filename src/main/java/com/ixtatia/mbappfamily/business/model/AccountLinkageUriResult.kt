/*
 * Holds an optional name from an account linkage URI result.
 */
package com.ixtatia.mbappfamily.business.model

data class AccountLinkageUriResult(val name: String?)

package com.ixtatia.mbappfamily.business.model

/** The update status that [ForceUpdate] pairs with the store URL; the first commit names no status. */
enum class ForceUpdateStatus

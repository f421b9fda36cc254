package com.ixtatia.mbappfamily.business

/** Makes the address of this app's page in the store; blank when there is none. */
interface MarketUrlGenerator {
    fun generateUrl(): String
}

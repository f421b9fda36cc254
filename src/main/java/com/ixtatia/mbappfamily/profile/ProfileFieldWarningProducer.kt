package com.ixtatia.mbappfamily.profile

/**
 * The warnings the profile shows above its fields.
 */
interface ProfileFieldWarningProducer {
    fun getWarnings(): List<String>
}

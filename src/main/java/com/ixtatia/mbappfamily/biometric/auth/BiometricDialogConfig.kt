/*
 * Holds the prompt's title and negative button text; the private constructor leaves Builder.build,
 * which passes both on unchanged, as the only way to create one.
 */
package com.ixtatia.mbappfamily.biometric.auth

/**
 * The texts of the system's biometric prompt.
 */
class BiometricDialogConfig private constructor(val title: String, val negativeButtonText: String) {

    class Builder(private val title: String, private val negativeButtonText: String) {
        fun build(): BiometricDialogConfig = BiometricDialogConfig(title, negativeButtonText)
    }
}

package com.ixtatia.mbuikit.utils.connectors

import androidx.databinding.ObservableField

/**
 * Connector to be used with two-way bindings on [com.ixtatia.mbuikit.components.edittexts.MBEditText].
 *
 * @property isMandatory defines if the current field is a mandatory field
 * @property validator defines a validation for the inserted text.
 *
 * **Example usage (using values containing the text "Hello World")**
 *
 * A default, not mandatory [EditTextConnector] with no validation:
 * ```
 * val connector1 = EditTextConnector("Hello World")
 * ```
 *
 * A default, mandatory [EditTextConnector] with no validation:
 * ```
 * val connector2 = EditTextConnector(
 *      "Hello World",
 *      true)
 * ```
 *
 * A not mandatory [EditTextConnector] with a simple "not-empty" validation:
 * ```
 * val connector3 = EditTextConnector(
 *      "Hello World",
 *      false,
 *      { input -> !input.isNullOrBlank() })
 * ```
 *
 * A mandatory [EditTextConnector] with a simple "not-empty" validation:
 * ```
 * val connector4 = EditTextConnector(
 *      "Hello World",
 *      true,
 *      { input -> !input.isNullOrBlank() })
 * ```
 */
open class EditTextConnector
    (
    initialValue: String = "",
    val isMandatory: Boolean = false,
    val validator: ((String?) -> Boolean) = { true }
) : ObservableField<String>() {

    init {
        // An omitted initial value starts the field as an empty string, not null.
        super.set(initialValue)
    }

    // This is nullable, because set(null) is still accepted.
    fun getValue() = super.get()

    // Being final keeps every write, including two-way binding writes, on ObservableField's
    // notifying setter.
    final override fun set(value: String?) {
        super.set(value)
    }

    /**
     * Checks, if two [EditTextConnector] have the same value.
     *
     * @param other the other [EditTextConnector] to compare with
     */
    fun equalValues(other: EditTextConnector) = get() == other.get()

    /**
     * @return true, if the value of this [EditTextConnector] is considered blank
     */
    fun isBlank() = get().isNullOrBlank()

    /**
     * @return true, if validation of the [validator] returns no error
     */
    fun isValid() = this.validator.invoke(getValue())

    // Goes through set, so observers are notified of the combined value.
    fun append(text: String) = set(get() + text)
}

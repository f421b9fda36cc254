package com.ixtatia.mbappfamily.picker.interactor

/**
 * A value to pick: its key, and the text that is shown and searched.
 */
interface FilterableValue {
    val key: String
    val value: String
}

package com.ixtatia.mbuikit.components.dialogfragments.buttons

/**
 * One button of a kit dialog: its text, its kind and what it does when clicked.
 */
class DialogButton(
    val text: CharSequence,
    val type: Type,
    val action: (() -> Unit)? = null
) {
    enum class Type { POSITIVE, NEGATIVE, NEUTRAL }
}

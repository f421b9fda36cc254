package com.ixtatia.mbuikit.components.dialogfragments.buttons

/** Whether the dialog buttons sit side by side or stacked. */
enum class DialogButtonOrientation {
    HORIZONTAL, VERTICAL
}

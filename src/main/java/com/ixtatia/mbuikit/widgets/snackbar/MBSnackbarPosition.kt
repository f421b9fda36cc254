package com.ixtatia.mbuikit.widgets.snackbar

/** Edge of the screen the snackbar is shown at. */
enum class MBSnackbarPosition {
    Top, Bottom
}

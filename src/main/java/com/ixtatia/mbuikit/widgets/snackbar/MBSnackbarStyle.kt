package com.ixtatia.mbuikit.widgets.snackbar

/** Background of the snackbar. */
enum class MBSnackbarStyle {
    Primary, Dark
}

package com.ixtatia.mbuikit.widgets.snackbar

/** How text, icon and action are arranged in the snackbar. */
enum class MBSnackbarLayoutType {
    SingleLine, TwoLines, Stacked, Extended
}

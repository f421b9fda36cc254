/*
 * Shorthands for editing a ConstraintSet. They can pin a view's top, bottom, start or end to the
 * same side of the parent, clear one side's constraint, or set a margin on one side or on both
 * sides of an axis. Each call only changes the set; nothing shows until the set is applied to a
 * layout.
 */
package com.ixtatia.mbuikit.utils.extensions

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP

fun ConstraintSet.connectToParentTop(id: Int) {
    this.connect(id, TOP, PARENT_ID, TOP)
}
fun ConstraintSet.connectToParentBottom(id: Int) {
    this.connect(id, BOTTOM, PARENT_ID, BOTTOM)
}
fun ConstraintSet.connectToParentStart(id: Int) {
    this.connect(id, START, PARENT_ID, START)
}
fun ConstraintSet.connectToParentEnd(id: Int) {
    this.connect(id, END, PARENT_ID, END)
}
fun ConstraintSet.clearTop(id: Int) = clear(id, TOP)

fun ConstraintSet.clearBottom(id: Int) = clear(id, BOTTOM)

fun ConstraintSet.clearStart(id: Int) = clear(id, START)

fun ConstraintSet.clearEnd(id: Int) = clear(id, END)

fun ConstraintSet.setMarginTop(id: Int, marginPx: Int) = setMargin(id, TOP, marginPx)

fun ConstraintSet.setMarginBottom(id: Int, marginPx: Int) = setMargin(id, BOTTOM, marginPx)

fun ConstraintSet.setMarginStart(id: Int, marginPx: Int) = setMargin(id, START, marginPx)

fun ConstraintSet.setMarginEnd(id: Int, marginPx: Int) = setMargin(id, END, marginPx)

/**
 * Gives top and bottom the same margin, for example 16 px above and 16 px below;
 * setMarginHorizontal does the same for start and end.
 */
fun ConstraintSet.setMarginVertical(viewId: Int, marginPx: Int) {
    setMargin(viewId, TOP, marginPx)
    setMargin(viewId, BOTTOM, marginPx)
}

fun ConstraintSet.setMarginHorizontal(viewId: Int, marginPx: Int) {
    setMargin(viewId, START, marginPx)
    setMargin(viewId, END, marginPx)
}

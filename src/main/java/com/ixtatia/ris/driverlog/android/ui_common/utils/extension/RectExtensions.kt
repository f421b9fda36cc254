/*
 * Copies the Rect's left, top, right and bottom edges, in that order, into a VisibleRect.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import android.graphics.Rect
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.VisibleRect

fun Rect.toVisibleRect() = VisibleRect(left, top, right, bottom)

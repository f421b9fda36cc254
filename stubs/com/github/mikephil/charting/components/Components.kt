/*
 * Stand-in for the chart components of MPAndroidChart (com.github.mikephil.charting, outside code
 * that no registry serves): the description and the legend, which can be switched off.
 */
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled: Boolean = true
}

class Description : ComponentBase() {
    var text: String = ""
}

class Legend : ComponentBase()

package com.mineza.port.android.view.binding

import android.view.View

/**
 * Told when a selectable row's selection state changes (the row's view is passed).
 */
fun interface OnSelectionStateChangedListener {

    fun onSelectionStateChanged(view: View)

}

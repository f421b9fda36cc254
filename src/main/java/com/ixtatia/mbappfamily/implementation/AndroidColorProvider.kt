/*
 * Resolves colour resource ids to colour ints through ContextCompat, using the theme of the given
 * context.
 */
package com.ixtatia.mbappfamily.implementation

import android.content.Context
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.business.ColorProvider

class AndroidColorProvider(private val context: Context) : ColorProvider {

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)
}

/*
 * Inflates one layout from this module and one from an SDK module through DataBindingUtil, and
 * checks that each comes back as its generated binding class. The layouts are inflated without a
 * parent and without attaching to one. The theme wrapper gives them Material Components attributes
 * to resolve against.
 */
package com.ixtatia.ris.driverlog.android.ui_common

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.ixtatia.mbappfamily.databinding.ActivityAssignLegacyBinding
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemPaginationBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DataBindingUtil finds the binding of a layout through the root mapper and the module mappers it joins. */
@RunWith(RobolectricTestRunner::class)
class DataBindingChainTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_MaterialComponents_Light_NoActionBar))

    /**
     * A null result, from a layout no mapper knows, fails the type checks below just as a wrong
     * class would.
     */
    private fun inflate(layout: Int): ViewDataBinding? = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun `layouts of ui_common and of the SDK screens inflate to their bindings`() {
        assertTrue(inflate(R.layout.item_pagination) is ItemPaginationBinding)
        assertTrue(inflate(com.ixtatia.mbappfamily.R.layout.activity_assign_legacy) is ActivityAssignLegacyBinding)
    }
}

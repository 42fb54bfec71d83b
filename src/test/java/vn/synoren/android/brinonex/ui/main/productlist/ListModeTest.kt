/*
 * Searches for "sữa" and uses the toolbar icon as the list/grid toggle. The mode is read from the
 * binding class of each row and from the grid's span count. rowBindings is a lambda, so each call
 * reads the rows the RecyclerView holds at that moment.
 */
package vn.synoren.android.brinonex.ui.main.productlist

import app.AppRunner
import app.ui.binding2.ItemListProductBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * List/grid toggle: the results start as a two-column grid; the toggle switches them to one product a row
 * (the list row layout, with each product's name), and back.
 */
@RunWith(RobolectricTestRunner::class)
class ListModeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun toggleShowsListRows() {
        val main = AppRunner.launchToMain()
        val results = ProductListScreens.searchFor(main, "sữa")
        val list = ProductListScreens.productList(results)
        // A row with no binding gives null, which counts as not being a list row.
        val rowBindings = { (0 until list.childCount).map { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) } }
        // isNotEmpty is needed because none and all are both true on an empty list.
        assertTrue(rowBindings().isNotEmpty() && rowBindings().none { it is ItemListProductBinding })

        results.viewDataBinding.toolbarContent!!.iconView.performClick()
        // The message is built before the wait starts, so on failure it shows the rows as they
        // were just after the tap.
        assertTrue(rowBindings().toString(), AppRunner.idleUntil { rowBindings().isNotEmpty() && rowBindings().all { it is ItemListProductBinding } })
        // The layout manager is a GridLayoutManager in both modes; list mode is simply a span
        // count of 1.
        assertEquals(1, (list.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil {
            "Sữa tươi tiệt trùng Vinamilk 100% không đường hộp 1L" in AppRunner.visibleTexts(main)
        })

        results.viewDataBinding.toolbarContent!!.iconView.performClick()
        assertTrue(AppRunner.idleUntil { rowBindings().isNotEmpty() && rowBindings().none { it is ItemListProductBinding } })
        assertEquals(2, (list.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
    }
}

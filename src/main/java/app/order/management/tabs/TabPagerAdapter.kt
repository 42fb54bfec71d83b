/*
 * Pager adapter that creates one order-status fragment per tab entry, passing the entry's type
 * under the fragment's status key along with the shared item listener. It keeps a map from
 * position to fragment for the pages currently instantiated, so other code can reach live tabs.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package app.order.management.tabs

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.order.management.status.OrderStatusFragment
import app.order.management.status.OrderStatusItemListener
import app.order.status.model.OrderStatusItem2

class TabPagerAdapter(
    private val tabsData: List<OrderStatusItem2>,
    fm: FragmentManager,
    private val listener: OrderStatusItemListener
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Filled in instantiateItem and cleared in destroyItem, so it holds only the pages the pager
     * currently keeps, including restored ones that getItem never built.
     */
    val fragments: SparseArray<Fragment> = SparseArray()

    override fun getCount(): Int {
        return tabsData.size
    }

    /**
     * One order list a tab, for the tab's status type; rows report to the management screen.
     */
    override fun getItem(position: Int): Fragment = OrderStatusFragment().apply {
        // This key must match the status key that OrderStatusFragment keeps private in its
        // companion.
        arguments = Bundle().apply { putString("status_type_key", tabsData[position].type) }
        itemListener = listener
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments.put(position, fragment)

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The entry is removed before super runs, so the map never points at a page the pager has
        // released.
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }
}

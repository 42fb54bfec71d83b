package app.order.management

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.order.management.tabs.TabPagerAdapter
import app.order.management.status.OrderStatusAdapter
import app.order.management.status.OrderStatusFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import vn.synoren.android.brinonex.ui.widget.order.OrderStatusTab
import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.OrderManagementFragment

/** The order history as a person reaches it: logged in, account tab, "My orders". */
object OrderScreens {
    fun openOrders(): Activity {
        val main = AccountScreens.openAccountTab()
        AccountScreens.tapText(main, "My orders")
        check(AppRunner.idleUntil { screen(main) != null }) { "no order history: ${AppRunner.visibleTexts(main)}" }
        return main
    }

    /** The "Waiting for payment" tab, once it lists the order with [code]. */
    fun openWaitingTab(code: String): Activity {
        val main = openOrders()
        tapTab(main, "Waiting for payment")
        check(pageShows(main, code)) { "$code not waiting: ${pageCodes(main)}" }
        return main
    }

    /** Taps the waiting order with [code]. */
    fun openWaitingOrder(code: String): Activity {
        val main = openWaitingTab(code)
        AccountScreens.tapText(main, pageTexts(main).first { code in it })
        return main
    }

    fun screen(main: Activity): OrderManagementFragment? =
        (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mainHostFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<OrderManagementFragment>()?.firstOrNull()

    /** Taps the status tab titled [title]. */
    fun tapTab(main: Activity, title: String) {
        val tabs = screen(main)!!.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .first { (it.customView as? OrderStatusTab)?.binding?.titleText?.text == title }
        tab.view.performClick()
        AppRunner.idleUntil(2) { false }
    }

    /** The texts of the tab page in view. */
    fun pageTexts(main: Activity): List<String> {
        val pager = screen(main)?.view?.findViewById<ViewPager>(R.id.viewPager) ?: return emptyList()
        val page = (pager.adapter as TabPagerAdapter).fragments[pager.currentItem]?.view ?: return emptyList()
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(page)
        return texts
    }

    /** The list of the tab page in view. */
    fun pageList(main: Activity): RecyclerView? {
        val pager = screen(main)?.view?.findViewById<ViewPager>(R.id.viewPager) ?: return null
        return ((pager.adapter as TabPagerAdapter).fragments[pager.currentItem] as? OrderStatusFragment)?.viewDataBinding?.listView
    }

    /** The codes of the orders the page in view lists, top to bottom. */
    fun pageCodes(main: Activity): List<String> =
        (pageList(main)?.adapter as? OrderStatusAdapter)?.currentList?.map { it.order.code }.orEmpty()

    /** Waits until the page in view lists an order with [code] (or, with [shown] false, no longer lists it). */
    fun pageShows(main: Activity, code: String, shown: Boolean = true): Boolean =
        AppRunner.idleUntil { (code in pageCodes(main)) == shown }

    /** Scrolls the page's list to the order with [code], as a person scrolls to it. */
    fun scrollTo(main: Activity, code: String) {
        pageList(main)!!.scrollToPosition(pageCodes(main).indexOf(code))
        AppRunner.idleUntil(2) { false }
    }
}

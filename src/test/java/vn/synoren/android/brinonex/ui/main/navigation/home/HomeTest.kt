package vn.synoren.android.brinonex.ui.main.navigation.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppRunner
import app.home.sections.BannerCarouselView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the home tests share: the home fragment, the warehouse picker and finding views by text. */
object HomeTest {
    fun homeFragment(activity: Activity): HomeFragment? =
        (activity as FragmentActivity).supportFragmentManager.fragments.asSequence()
            .flatMap { all(it) }.filterIsInstance<HomeFragment>().firstOrNull()

    private fun all(f: androidx.fragment.app.Fragment): Sequence<androidx.fragment.app.Fragment> =
        sequenceOf(f) + f.childFragmentManager.fragments.asSequence().flatMap { all(it) }

    /** The view showing exactly [text] under [root], if any. */
    fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The texts on screen with each carousel at its start and at its end: the best sellers come shuffled, more than fit across. */
    fun shownTexts(activity: Activity): Set<String> = listOf(true, false).flatMap { start ->
        carousels(activity.window.decorView).forEach { it.scrollToPosition(if (start) 0 else it.adapter!!.itemCount - 1) }
        shadowOf(Looper.getMainLooper()).idle()
        AppRunner.visibleTexts(activity)
    }.toSet()

    private fun carousels(root: View): List<RecyclerView> {
        val own = listOfNotNull((root as? RecyclerView)?.takeIf { (it.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL && it.adapter != null })
        return own + if (root is ViewGroup) (0 until root.childCount).flatMap { carousels(root.getChildAt(it)) } else emptyList()
    }

    /** Picks [name] in the warehouse picker that the home tab opens while no warehouse is chosen. */
    fun chooseWarehouse(name: String) {
        check(AppRunner.idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { viewWithText(it, name) } != null }) { "no warehouse picker with $name" }
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, name)!!.performClick()
    }

    fun bannerCarousel(root: View): BannerCarouselView? {
        if (root is BannerCarouselView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) bannerCarousel(root.getChildAt(i))?.let { return it }
        return null
    }
}

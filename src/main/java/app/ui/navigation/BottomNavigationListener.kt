/*
 * Handles bottom-navigation taps by switching between per-tab NavHostFragments looked up by tag.
 * fragmentIds maps each menu item id to a tag. The current tag lives in a shared ObjectRef that
 * the listener both reads and updates, and a shared BooleanRef records whether the initial tab is
 * now selected. A tab other than the initial one is shown through a back-stack transaction named
 * after the initial tag, and that transaction is popped before every switch. After a switch, the
 * tab's NavController is posted to titleLiveData and the optional callback runs.
 */
package app.ui.navigation

import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class BottomNavigationListener(
    private val fragmentManager: FragmentManager,
    private val fragmentIds: SparseArray<String>,
    private val selectedTag: Ref.ObjectRef<String?>,
    private val initialTag: String,
    private val selectionChanged: Ref.BooleanRef,
    private val titleLiveData: MutableLiveData<NavController>,
    private val listener: ((MenuItem) -> Unit)?
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Once state is saved, a commit would throw, so the tap is refused with false and the
        // selection stays as it was.
        if (!fragmentManager.isStateSaved) {
            val newlySelectedItemTag = fragmentIds[item.itemId]
            // Reselecting the current tab also returns false.
            if (selectedTag.element != newlySelectedItemTag) {
                // pop other backstack first
                fragmentManager.popBackStack(
                    initialTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // Every tag in fragmentIds must already belong to a NavHostFragment in the
                // manager, or this cast fails.
                val hostFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
                // For the initial tab, popping the previous transaction is enough to restore it,
                // so nothing new is committed.
                if (initialTag != newlySelectedItemTag) {
                    fragmentManager.commit {
                        attach(hostFragment)
                        show(hostFragment)

                        // hide the initial fragment once for every other tab
                        for (index in 0 until fragmentIds.size()) {
                            val id = fragmentIds.keyAt(index)
                            val tag = fragmentIds.valueAt(index)
                            if (tag != newlySelectedItemTag) {
                                hide(fragmentManager.findFragmentByTag(initialTag)!!)
                            }
                        }

                        addToBackStack(initialTag)
                        setReorderingAllowed(true)
                    }
                }
                selectedTag.element = newlySelectedItemTag
                selectionChanged.element = newlySelectedItemTag == initialTag
                titleLiveData.value = hostFragment.navController
                listener?.invoke(item)
                return true
            }
        }
        return false
    }
}

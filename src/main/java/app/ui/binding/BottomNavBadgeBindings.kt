/*
 * Top-level functions that show or hide a numeric badge on one fixed tab of a
 * BottomNavigationView. They find the tab by walking the view tree: child 0 of the navigation view
 * must be the menu view, and its child at index 2 or 3 the item view. That item view's id is the
 * key for the badge.
 */
@file:JvmName("BottomNavBadgeBindings")

package app.ui.binding

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

fun setCountBadgeAtIndex2(bottomNavigationView: BottomNavigationView, number: Int) {
    val bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
    val itemView = bottomNavigationMenuView.getChildAt(2) as BottomNavigationItemView
    // getOrCreateBadge returns the badge already attached to this id when there is one, so
    // repeated calls update a single badge.
    val badge = bottomNavigationView.getOrCreateBadge(itemView.id)
    if (number > 0) {
        // With three characters the badge shows at most 99; a count of 150 is drawn as "99+".
        badge.maxCharacterCount = 3
        badge.number = number
        badge.setVisible(true, false)
    } else {
        // Zero or negative counts hide the badge but keep it attached, so a later positive count
        // reuses it.
        badge.setVisible(false, false)
    }
}

fun setCountBadgeAtIndex3(bottomNavigationView: BottomNavigationView, number: Int) {
    val bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
    val itemView = bottomNavigationMenuView.getChildAt(3) as BottomNavigationItemView
    // Same steps as the index-2 variant; only the tab position differs.
    val badge2 = bottomNavigationView.getOrCreateBadge(itemView.id)
    if (number > 0) {
        badge2.maxCharacterCount = 3
        badge2.number = number
        badge2.setVisible(true, false)
    } else {
        badge2.setVisible(false, false)
    }
}

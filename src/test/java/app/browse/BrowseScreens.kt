package app.browse

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.AppRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lifeisblue.R

/** Taps of the browse screens, as a person makes them. */
object BrowseScreens {
    /** Starts the app and opens the category tab once its top categories show. */
    fun openCategoryTab(): Activity {
        val main = AppRunner.launchToMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.category
        check(AppRunner.idleUntil { "Thực phẩm" in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
        return main
    }

    /** Taps the visible view that shows [text] (the nearest view around it that handles taps). */
    fun tapText(activity: Activity, text: String) {
        var view: View? = find(activity.window.decorView, text) ?: error("no \"$text\" in ${AppRunner.visibleTexts(activity)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "\"$text\" cannot be tapped" }.performClick()
        AppRunner.idleUntil(2) { false }
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}

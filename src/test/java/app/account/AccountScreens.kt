package app.account

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.AppRunner
import app.factory.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lifeisblue.R
import org.robolectric.shadows.ShadowDialog

/** Taps of the account screens, as a person makes them. */
object AccountScreens {
    /** Logs in with [phone], starts the app and opens the account tab once [shown] (the user's name) shows. */
    fun openAccountTab(phone: String = "0901234567", shown: String = "Nguyễn Văn An"): Activity {
        AccountSession.logIn(phone)
        val main = AppRunner.launchToMain()
        // the user opens the tab once the app has loaded the profile
        AppRunner.idleUntil { ViewModelProvider(main as ComponentActivity)[MainViewModel::class.java].userProfile.value != null }
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = R.id.account
        check(AppRunner.idleUntil { shown in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
        return main
    }

    /** Waits (up to a minute, for a loaded machine) until a dialog of type [T] is showing. */
    inline fun <reified T : Dialog> shownDialog(): T {
        var dialog: T? = null
        check(AppRunner.idleUntil(60) { dialog = ShadowDialog.getLatestDialog() as? T; dialog?.isShowing == true }) { "no ${T::class.simpleName}" }
        return dialog!!
    }

    /** Taps the visible row that shows [text] (the nearest view around it that handles taps). */
    fun tapText(activity: Activity, text: String) =
        tap(find(activity.window.decorView, text) ?: error("no \"$text\" in ${AppRunner.visibleTexts(activity)}"), text)

    /** Taps the row that shows [text] inside [root]: a sheet's or dialog's view, outside the activity's window. */
    fun tapTextIn(root: View, text: String) = tap(find(root, text) ?: error("no \"$text\" in $root"), text)

    private fun tap(found: View, text: String) {
        var view: View? = found
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "\"$text\" cannot be tapped" }.performClick()
        AppRunner.idleUntil(2) { false }
    }

    /** The first fragment of [type] anywhere in [activity]'s fragment tree (screens, tabs, sheets). */
    fun <F : Fragment> fragment(activity: Activity, type: Class<F>): F? {
        fun find(fm: FragmentManager): F? {
            for (f in fm.fragments) {
                if (type.isInstance(f)) return type.cast(f)
                find(f.childFragmentManager)?.let { return it }
            }
            return null
        }
        return find((activity as FragmentActivity).supportFragmentManager)
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}

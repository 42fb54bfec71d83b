package vn.synoren.android.brinonex.ui.main.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountScreens
import app.factory.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lifeisblue.R
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Taps of the login screens, as a person makes them. */
object LoginScreens {
    /** From the main screen, logged out: the account tab's "Sign in" opens the login screen. */
    fun openLogin(main: Activity) {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.account
        check(AppRunner.idleUntil { "Sign in" in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
        AccountScreens.tapText(main, "Sign in")
        check(AppRunner.idleUntil { "Log in to continue" in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
    }

    /** The activity's MainViewModel, which holds the auth state and the profile the account tab shows. */
    fun session(main: Activity) = ViewModelProvider(main as ComponentActivity)[MainViewModel::class.java]

    /** Back on the main screen after a login: the login screens closed and the account tab shows the user's profile. */
    fun loggedInAs(main: Activity, name: String): Boolean {
        val controller = Navigation.findNavController(main, R.id.mainHostFragment)
        return AppRunner.idleUntil { controller.currentDestination?.id == R.id.navigation && name in AppRunner.visibleTexts(main) } &&
            session(main).authState.value == MainViewModel.AuthState.AUTHENTICATED
    }

    /** Types [text] into the field [id]. */
    fun type(main: Activity, id: Int, text: String) {
        main.findViewById<EditText>(id).setText(text)
        AppRunner.idleUntil(1) { false }
    }

    /** Waits for the toast [text] (the app's toasts show a bound layout, bound once shown on a window). */
    fun toastShown(text: String) = AppRunner.idleUntil { text in latestToastTexts() }

    /** The texts of the latest toast, or none. */
    fun latestToastTexts(): List<String> = ShadowToast.getLatestToast()?.view?.let(::toastTexts).orEmpty()

    private fun toastTexts(view: View): List<String> {
        DataBindingUtil.getBinding<ViewDataBinding>(view)?.executePendingBindings()
        return if (view is TextView) listOf(view.text.toString()) else if (view is ViewGroup) (0 until view.childCount).flatMap { toastTexts(view.getChildAt(it)) } else emptyList()
    }

    /** The message of the dialog on top, or null. */
    fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Taps the button [which] (DialogInterface.BUTTON_*) of the dialog on top. */
    fun tapDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        AppRunner.idleUntil(1) { false }
    }
}

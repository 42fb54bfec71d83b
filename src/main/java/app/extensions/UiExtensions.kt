package app.extensions

import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import vn.synoren.android.brinonex.utils.AutoClearedValue

@RequiresApi(Build.VERSION_CODES.O)
fun Context.createNotificationChannel(id: String, name: String, description: String, importance: Int): NotificationChannel =
    NotificationChannel(id, name, importance).also { it.description = description }

/** A fragment property that holds its value until the fragment's view is destroyed. */
fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.hideKeyboard() {
    view?.hideKeyboard()
}

/** The field's text as a String, "" when it has none. */
fun android.widget.EditText.getString(): String = text?.toString().orEmpty()

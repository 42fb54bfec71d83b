/*
 * Launches to the main screen, makes the shadowed ConnectivityManager report no active network and
 * sends the deprecated CONNECTIVITY_ACTION broadcast so that the app hears of the drop. After one
 * second of main-looper time, it reads the latest toast and checks that the toast's first text
 * view says No internet connection.
 */
package vn.synoren.android.brinonex.ui.main.navigation.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** When the connection drops, the main screen shows the no-internet notice. */
@RunWith(RobolectricTestRunner::class)
class NoInternetNoticeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun losingTheConnectionShowsTheNotice() {
        val main = AppRunner.launchToMain()
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is how the shadow reports being offline; changing it alone
        // notifies no receiver, hence the broadcast below.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        @Suppress("DEPRECATION")
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Runs the main looper's tasks that fall due within one second, so the receiver and any
        // delayed toast have run before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val toast = ShadowToast.getLatestToast()
        // a shown toast's view is bound when the window attaches it, which Robolectric does not do
        DataBindingUtil.getBinding<ViewDataBinding>(toast.view)!!.executePendingBindings()
        assertEquals("No internet connection", (toast.view as android.view.ViewGroup).findTextView()?.text.toString())
    }

    /**
     * A depth-first search in child order that returns the first TextView found, or null when the
     * tree has none.
     */
    private fun android.view.View.findTextView(): TextView? = when (this) {
        is TextView -> this
        is android.view.ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findTextView() }.firstOrNull()
        else -> null
    }
}

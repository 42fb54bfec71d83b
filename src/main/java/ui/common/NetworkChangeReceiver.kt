/*
 * Tracks connectivity from broadcasts and shows a no-internet toast after a short delay,
 * cancelling it when the connection returns.
 */
package ui.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import app.ui.notify.Toaster
import com.lifeisblue.R

class NetworkChangeReceiver : BroadcastReceiver() {

    var isConnected = false
    /**
     * The no-argument Handler uses the looper of the thread that constructs the receiver, so the
     * delayed toast runs on that thread.
     */
    private val handler = Handler()


    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On Android Q and above, a network counts as connected only with a cellular, Wi-Fi or
            // Ethernet transport; other transports and missing capabilities give false.
            isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                connMgr.activeNetwork?.let { network ->
                    val caps = connMgr.getNetworkCapabilities(network)
                    caps?.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    } ?: false
                } ?: false
            } else {
                connMgr.activeNetworkInfo?.isConnected ?: false
            }

            if (isConnected) {
                // Clears every pending delayed toast, so a short drop under 500 ms shows nothing.
                handler.removeCallbacksAndMessages(null)
                // The current toast is cancelled only when Toaster.lastLong is set.
                if (Toaster.lastLong) {
                    Toaster.currentToast?.cancel()
                }
            } else {
                // Each disconnected broadcast queues another toast runnable.
                handler.postDelayed(NoInternetToast(context, this), 500)
            }
        }
    }

    class NoInternetToast(private val context: Context, private val receiver: NetworkChangeReceiver) : Runnable {

        override fun run() {
            Toaster.show(
                context,
                context.getString(R.string.common_no_internet),
                onlyForDebug = true
            )
        }
    }
}

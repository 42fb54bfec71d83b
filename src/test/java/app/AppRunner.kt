package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.config.ApplicationInjector
import kotlinx.coroutines.job
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.ZoneOffset
import java.util.TimeZone
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer
import vn.synoren.android.brinonex.ui.main.BrinonexActivity
import vn.synoren.android.brinonex.ui.main.splash.SplashActivity

/** Starts the app as a user does: the backend stand-in first, then the launcher activity, as the manifest says. */
object AppRunner {
    private var backend: BackendServer? = null

    /** The main screen that launchToMain started last. */
    private lateinit var main: ActivityController<BrinonexActivity>

    /**
     * Starts the backend stand-in once and points the app's service hosts at it (before app.App reads them). The device's
     * clock reads [hour] o'clock (its zone set so); 21:00 is after the seed's flash-sale slots, so prices hold all day.
     */
    fun startBackend(hour: Int = 21): BackendServer = backend ?: BackendServer.start().also {
        val minutes = Math.floorMod(hour * 60 - System.currentTimeMillis() / 60_000 % 1440 + 720, 1440L) - 720
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes.toInt() * 60)))
        backend = it
        System.setProperty("brinonex.backend", it.baseUrl())
    }

    /** Runs the main looper until [done] holds or [seconds] pass; background work (network, Room) goes on meanwhile. */
    fun idleUntil(seconds: Int = 30, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Taps the launcher icon: SplashActivity from the launcher intent, until it hands on to the next activity. */
    fun launchSplash(): SplashActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /** From the launcher to the main screen: the splash's data steps run, then BrinonexActivity starts. */
    fun launchToMain(): BrinonexActivity {
        val splash = launchSplash()
        var next: Intent? = null
        check(idleUntil { next = shadowOf(splash).nextStartedActivity; next != null }) { "the splash did not hand on" }
        main = Robolectric.buildActivity(BrinonexActivity::class.java, next).setup()
        idleUntil(5) { false }
        return main.get()
    }

    /** The device turns: Android rebuilds the main screen from its saved state, its fragments and dialogs with it. */
    fun rotate(): BrinonexActivity = main.recreate().get().also { idleUntil(2) { false } }

    /**
     * The app goes to the background (the main screen stops and finishes what it launched) and Android ends its process:
     * the objects that app.App built go (its Dagger graph is built anew), the preferences stay.
     */
    fun endProcess() {
        main.pause().stop()
        check(idleUntil { main.get().lifecycleScope.coroutineContext.job.children.none() }) { "the main screen did not settle" }
        ApplicationInjector.init(App.instance)
        App.instance.androidInjector = ApplicationInjector.instance.androidInjector
    }

    /**
     * A person's tap on [view]: 600 ms of the app's clock pass (safeNavigation's guard), then a touch down and up at the
     * view's centre goes to its window's root, which hands it to whatever is drawn on top there (a disabled view takes
     * it and does nothing, unlike performClick).
     */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        check(view.isShown) { "not shown: $view" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val root = view.rootView
        check(x in 0f..root.width.toFloat() && y in 0f..root.height.toFloat()) { "off the screen: $view" }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts that a person sees on [activity]'s screen, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** The list row (the RecyclerView's child) that shows [text]. */
    fun rowWithText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) {
            var row: View = view
            while (row.parent !is RecyclerView) row = row.parent as View
            return row
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) rowWithText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}

package vn.synoren.android.brinonex.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.reflect.KProperty
import app.gson.AutoClearedFragmentDelegate

/**
 * Fragment property delegate. Reads throw IllegalStateException until a value has been set.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) {

    private var value: T? = null

    init {
        // Registration waits for ON_START, and nothing is registered if fragmentManager is still null at that
        // point.
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                // Registers the clearing callback on the fragment's manager, not recursively
                fragment.fragmentManager?.let { fragmentManager ->
                    fragmentManager.registerFragmentLifecycleCallbacks(AutoClearedFragmentDelegate(this@AutoClearedValue, fragmentManager), false)
                }
            }
        })
    }

    /**
     * Throws instead of returning null when no value is held.
     */
    operator fun getValue(thisRef: Fragment, property: KProperty<*>) = value ?: throw IllegalStateException("Cannot get value after view is destroyed")


    /**
     * Only non-null values are accepted, so a stored value never reads back as null.
     */
    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }


}

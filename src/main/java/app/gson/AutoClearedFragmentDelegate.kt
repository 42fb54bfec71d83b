/*
 * Declares a fragment lifecycle callback type that holds an AutoClearedValue and a
 * FragmentManager.
 */
package app.gson

import androidx.fragment.app.FragmentManager
import vn.synoren.android.brinonex.utils.AutoClearedValue

class AutoClearedFragmentDelegate(private val autoCleared: AutoClearedValue<*>, private val fragmentManager: FragmentManager) : FragmentManager.FragmentLifecycleCallbacks()

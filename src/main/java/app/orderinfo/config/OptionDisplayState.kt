/*
 * Selection flag and background drawable that every variant option display shares.
 */
package app.orderinfo.config

import android.graphics.drawable.Drawable

interface OptionDisplayState{
    fun isSelected(): Boolean
    fun getBackground(): Drawable?
}

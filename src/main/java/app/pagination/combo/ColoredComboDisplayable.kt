/*
 * Adds a background color to ComboDisplayable, returned as a resolved color int rather than a
 * resource id.
 */
package app.pagination.combo

import androidx.annotation.ColorInt

interface ColoredComboDisplayable : ComboDisplayable {
	@ColorInt
	fun getBackgroundColor(): Int
}

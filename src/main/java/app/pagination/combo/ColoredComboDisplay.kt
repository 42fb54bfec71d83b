/*
 * Adds a background color to a ComboDisplayable. Title, price and image URL are forwarded
 * unchanged. The color comes from the owning converter's context, state and mask, and it is
 * resolved again on every call.
 */
package app.pagination.combo

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lifeisblue.R

class ColoredComboDisplay(
	val converter: ColoredComboConverter,
	val display: ComboDisplayable
) : ColoredComboDisplayable {
	override fun getTitle(): CharSequence {
		return display.getTitle()
	}

	@ColorInt
	override fun getBackgroundColor(): Int {
		// Light background when state and mask differ in parity
		@ColorRes val colorId =
			if (((converter.state and 1) != 0) != ((converter.mask and 1) != 0)) {
				// For example, state 3 with mask 2 has low bits 1 and 0, which differ, so it gets
				// this color. State 2 with mask 4 falls to the else branch.
				R.color.predefined_ui_light
			} else {
				R.color.predefined_ui_bg
			}
		return ContextCompat.getColor(converter.context, colorId)
	}

	override fun getPrice(): String {
		return display.getPrice()
	}

	override fun getImageUrl(): String {
		return display.getImageUrl()
	}
}

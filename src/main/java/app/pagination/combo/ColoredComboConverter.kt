/*
 * Turns a ComboProduct into a ColoredComboDisplayable. It wraps the plain display from
 * ComboDisplayConverter together with this converter, whose context, state and mask choose the
 * background color.
 */
package app.pagination.combo

import android.content.Context
import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.ComboProduct

class ColoredComboConverter(
	val context: Context,
	val state: Int,
	val mask: Int
) :
	Converter<ComboProduct, ColoredComboDisplayable> {

	private val displayConverter = ComboDisplayConverter(context)

	override fun convert(product: ComboProduct): ColoredComboDisplayable {
		return ColoredComboDisplay(
			this,
			displayConverter.convert(product)
		)
	}
}

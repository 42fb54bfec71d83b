/*
 * Wraps each ComboProduct in a ComboProductDisplay, which keeps this converter to reach its
 * context for strings and colors.
 */
package app.pagination.combo

import android.content.Context
import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.ComboProduct

open class ComboDisplayConverter(val context: Context) : Converter<ComboProduct, ComboDisplayable> {
	override fun convert(product: ComboProduct): ComboDisplayable {
		return ComboProductDisplay(
			this,
			product
		)
	}
}

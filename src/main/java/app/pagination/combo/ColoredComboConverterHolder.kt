/*
 * Pairs a ComboProduct with a converter that yields colored displays, narrowing the converter type
 * from ComboConverterHolder.
 */
package app.pagination.combo

import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.ComboProduct

class ColoredComboConverterHolder(
	override val converter: Converter<ComboProduct, ColoredComboDisplayable>,
	override val product: ComboProduct
) : ComboConverterHolder(converter, product)

/*
 * Pairs a ComboProduct with a converter for any ComboDisplayable subtype, and its open members let
 * subclasses narrow that type.
 */
package app.pagination.combo

import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.ComboProduct

open class ComboConverterHolder(
	open val converter: Converter<ComboProduct, out ComboDisplayable>,
	open val product: ComboProduct
)

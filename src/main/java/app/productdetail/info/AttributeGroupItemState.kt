/*
 * Pairs a converted attribute item with an alternate flag; the conversion runs once, when the
 * state is built.
 */
package app.productdetail.info

import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Product

class AttributeGroupItemState(
    attributeGroup: Product.AttributeGroup,
    val alternate: Boolean,
    converter: Converter<Product.AttributeGroup, AttributeItem>
) {
    val item: AttributeItem = converter.convert(attributeGroup)
}

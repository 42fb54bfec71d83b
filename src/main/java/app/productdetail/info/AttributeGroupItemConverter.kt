/*
 * Wraps each attribute group in an AttributeGroupItem so it is shown through the AttributeItem
 * interface.
 */
package app.productdetail.info

import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Product

class AttributeGroupItemConverter : Converter<Product.AttributeGroup, AttributeItem> {
    override fun convert(from: Product.AttributeGroup): AttributeItem {
        return AttributeGroupItem(from)
    }
}

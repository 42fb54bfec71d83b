/*
 * Presents an attribute group as its name plus its HTML value, parsed into styled text.
 */
package app.productdetail.info

import android.os.Build
import android.text.Html
import android.text.Spanned
import vn.synoren.android.brinonex.data.model.db.Product

class AttributeGroupItem(
    private val attributeGroup: Product.AttributeGroup
) : AttributeItem {
    override fun getName(): String {
        return attributeGroup.name
    }

    override fun getHtmlValue(): Spanned {
        val value = attributeGroup.value
        return when {
            // Android N added the overload with flags, and legacy mode matches the older
            // single-argument parse, so the text renders the same on older and newer devices.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(
                value,
                Html.FROM_HTML_MODE_LEGACY
            )
            else -> Html.fromHtml(value)
        }
    }
}

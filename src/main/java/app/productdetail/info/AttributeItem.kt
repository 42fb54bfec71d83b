/*
 * Exposes an attribute's name and its value as styled HTML text.
 */
package app.productdetail.info

import android.text.Spanned

interface AttributeItem {
    fun getName(): String
    fun getHtmlValue(): Spanned
}

/*
 * Builds display values for one ComboProduct each time they are asked for. The title is a
 * localized string with the quantity prefix tinted, the price is formatted by CurrencyFormatter,
 * and the image URL comes from getResolution(160).
 */
package app.pagination.combo

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.gson.CurrencyFormatter
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.ComboProduct

class ComboProductDisplay(
	private val converter: ComboDisplayConverter,
	private val product: ComboProduct
) : ComboDisplayable {
	override fun getTitle(): CharSequence {
		val text = converter.context.getString(
			R.string.product_detail_combo_product_name,
			product.product.quantity.toString(),
			product.product.displayProduct.name
		)
		val quantityText = "${product.product.quantity}x"

		val colorPrimary =
			ContextCompat.getColor(converter.context, R.color.predefined_ui_neutral)
		val spannable = SpannableString(text)
		// Only the first occurrence of the quantity followed by "x" (for example "2x") is tinted.
		// If the localized text does not contain that form, start is -1 and the title is returned
		// uncolored.
		val start = text.indexOf(quantityText)
		if (start != -1) {
			spannable.setSpan(
				ForegroundColorSpan(colorPrimary),
				start,
				start + quantityText.length,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}
		return spannable
	}

	override fun getPrice(): String {
		return CurrencyFormatter.formatCurrencyWithDong(product.price)
	}

	override fun getImageUrl(): String {
		return product.product.displayProduct.image.getResolution(160)
	}
}

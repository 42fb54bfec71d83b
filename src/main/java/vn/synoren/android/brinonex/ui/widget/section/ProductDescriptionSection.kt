/*
 * Renders a product's HTML description keeping only images, then checks after layout whether the
 * text was cut off, to show a see-more link. setSeoInfo stores the info and renders its
 * description, and tapping the see-more text passes that stored info to onSeeMoreClickListener.
 * The truncation check is posted to the text view, so it runs once the new text has been measured.
 */
package vn.synoren.android.brinonex.ui.widget.section

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.ui.binding2.TwoTextBinding
import app.ui.section.BaseSectionView
import app.gson.HtmlImageGetter
import com.google.android.material.textview.MaterialTextView
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

class ProductDescriptionSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView<TwoTextBinding>(context, attrs, defStyleAttr) {

    override fun getContentLayoutRes(): Int = R.layout.layout_product_detail_description

    init {
        // The lambda reads the listener and seoInfo only on click, after both properties below
        // have been initialized.
        contentBinding.secondText.setOnClickListener {
            onSeeMoreClickListener?.invoke(seoInfo)
        }
    }

    var onSeeMoreClickListener: ((Product.SeoInfo) -> Unit)? = null

    private var seoInfo = Product.SeoInfo()

    fun setSeoInfo(seoInfo: Product.SeoInfo) {
        binding.subtitleView.isVisible = false

        this.seoInfo = seoInfo
        setTextHtml(seoInfo.description ?: "")
    }

    fun setTextHtml(text: String) {
        val tvDescription = contentBinding.firstText
        with(tvDescription) {
            val imageGetter = HtmlImageGetter(context, tvDescription)
            // API 24 and up take an explicit mode flag, and older versions use the overload
            // without flags. The image getter handles img tags, and no tag handler is given.
            val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
            } else {
                Html.fromHtml(text, imageGetter, null)
            }

            // hold all image span and remove others style
            val spannable = SpannableString(spanned)
            // map is used only for its side effect. Image spans are skipped, so every other
            // character style is dropped.
            spannable.getSpans(0, spanned.length, CharacterStyle::class.java).map { span ->
                if (span is ImageSpan) return@map Unit
                spannable.removeSpan(span)
            }

            this.text = spannable
            post(LineCountChecker(this, this@ProductDescriptionSection, text))
        }
    }

    // Shows the see-more link and bottom separator only when the description is truncated.
    private class LineCountChecker(
        private val view: MaterialTextView,
        private val section: ProductDescriptionSection,
        text: String
    ) : Runnable {
        override fun run() {
            val layout = view.layout
            // With no layout yet, nothing changes and the see-more views keep their previous
            // visibility.
            if (layout != null) {
                val showSeeMore = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Truncation is read from the last visible line: a nonzero ellipsis count
                    // there means text was cut, so 12 ellipsized characters gives true.
                    val lines = if (view.lineCount > 0) layout.getEllipsisCount(view.lineCount - 1) else 0
                    lines > 0
                } else {
                    view.lineCount > view.maxLines
                }

                section.contentBinding.secondText.isVisible = showSeeMore
                section.contentBinding.divider.isVisible = showSeeMore
            }
        }
    }
}

/*
 * Payment option row filled by callers: bindContent sets the texts, icon and visibility,
 * setVnPayPromotions passes promotions to an inner view, and setOnSelect wires the click.
 */
package vn.synoren.android.brinonex.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.binding2.PaymentMethodViewBinding
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.firebase.VnPayPromotion

class PaymentMethodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = PaymentMethodViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.predefined_ui_light))
    }

    /**
     * The selected icon follows whether a listener is set; passing null removes both the click
     * handler and the icon.
     */
    fun setOnSelect(listener: OnClickListener?) {
        setOnClickListener(listener)
        binding.selectedIcon.isVisible = listener != null
    }

    fun setVnPayPromotions(vnPayPromotions: List<VnPayPromotion>) {
        binding.promotionView.setData(vnPayPromotions)
    }

    fun bindContent(
        subtitle: Spanned,
        title: String,
        iconDrawable: Drawable?,
        isShown: Boolean?,
        titleNote: String? = null
    ) {
        val alignmentOpposite = AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE)
        binding.subtitle.text = subtitle
        // An empty title or a null or empty note hides its view, though the text is still
        // assigned.
        binding.title.isVisible = title.isNotEmpty()
        binding.title.text = title
        binding.note.isVisible = !titleNote.isNullOrEmpty()
        binding.note.text = titleNote
        binding.icon.setImageDrawable(iconDrawable)
        // isInvisible keeps the layout space; a null isShown counts as not shown, so only true
        // shows the content.
        binding.rootView.isInvisible = isShown != true
    }
}

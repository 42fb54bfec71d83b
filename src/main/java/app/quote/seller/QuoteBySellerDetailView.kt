package app.quote.seller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.QuoteBySellerDetailBinding

class QuoteBySellerDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout is added as a child of this view.
     */
    val binding = QuoteBySellerDetailBinding.inflate(LayoutInflater.from(context), this, true)

}

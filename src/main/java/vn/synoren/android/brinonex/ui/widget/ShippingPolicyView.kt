/*
 * Renders a seller's shipping rule as a padded, rounded text label with a leading icon whose text,
 * icon and background colors depend on the seller's id. setSeller stores the seller and calls
 * refreshStatus, which picks a success or warning color pair. refreshStatus then passes those
 * colors and the text from ProductHelper.formatLogisRule to showStatus. Until a seller is set, the
 * label keeps its layout text and default colors, since refreshStatus does nothing while the
 * seller is null.
 */
package vn.synoren.android.brinonex.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.gson.ProductHelper
import com.google.android.material.textview.MaterialTextView
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

class ShippingPolicyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        setPadding(
            resources.getDimensionPixelSize(R.dimen.margin_padding_default),
            resources.getDimensionPixelSize(R.dimen.margin_padding_small),
            resources.getDimensionPixelSize(R.dimen.margin_padding_default),
            resources.getDimensionPixelSize(R.dimen.margin_padding_small)
        )
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.margin_padding_small)
        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_freeshipping_24dp)
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        setBackgroundResource(R.drawable.bg_rectangle_round_small)

        // No seller exists yet at construction, so this call has no effect; it matters only once
        // setSeller runs.
        refreshStatus()
    }

    private fun showStatus(
        @ColorRes textColor: Int,
        @ColorRes backgroundColor: Int,
        hintText: CharSequence
    ) {
        // The text color is resolved once and reused for the icon tint, so text and icon share one
        // color.
        val textColorValue = ContextCompat.getColor(context, textColor)
        text = hintText
        setTextColor(textColorValue)
        supportCompoundDrawablesTintList = ColorStateList.valueOf(textColorValue)
        // Tints the rounded background set in init rather than replacing it, keeping its shape.
        ViewCompat.setBackgroundTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
        )
    }

    private var seller: Seller? = null

    private fun refreshStatus() {
        seller?.apply {
            when (seller!!.id) {
                // Sellers with id 2 or 4 get the success colors; every other id gets the warning
                // colors.
                2, 4 -> {
                    showStatus(
                        R.color.predefined_status_success,
                        R.color.predefined_status_success_bg,
                        ProductHelper.formatLogisRule(
                            context,
                            seller!!,
                            R.color.predefined_status_success
                        )
                    )
                }

                else -> {
                    showStatus(
                        R.color.predefined_status_warning,
                        R.color.predefined_status_warning_bg,
                        ProductHelper.formatLogisRule(
                            context,
                            seller!!,
                            R.color.predefined_status_warning
                        )
                    )
                }
            }
        }
    }

    /**
     * Each call replaces the previous seller and immediately redraws text and colors.
     */
    fun setSeller(seller: Seller) {
        this.seller = seller
        refreshStatus()
    }
}

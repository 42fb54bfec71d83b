/*
 * Shows a pending order's product images in one custom view, with a pay-now button whose click
 * runs an optional callback.
 */
package app.home.sections

import androidx.appcompat.widget.AppCompatButton
import app.ui.base.BaseViewHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.widget.order.OrderProductImagesView

@EpoxyModelClass(layout = R.layout.item_home_section_waiting_for_payment)
abstract class OrderProductImagesModel : EpoxyModelWithHolder<OrderProductImagesModel.OrderProductImagesHolder>() {
    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField
    var onButtonClick: (() -> Unit)? = null
    @com.airbnb.epoxy.EpoxyAttribute
    @JvmField
    var imageUrls: List<String> = emptyList()

    /**
     * The whole url list is passed as is, so any trimming or layout of images is left to
     * OrderProductImagesView.
     */
    override fun bind(holder: OrderProductImagesHolder) {
        holder.image.setData(imageUrls)
        holder.button.setOnClickListener {
            onButtonClick?.invoke()
        }
    }

    /**
     * Looks up the image strip and the btnPayNow button in the item layout by their ids.
     */
    class OrderProductImagesHolder : BaseViewHolder() {
        val image by viewById<OrderProductImagesView>(R.id.image)
        val button by viewById<AppCompatButton>(R.id.btnPayNow)
    }
}

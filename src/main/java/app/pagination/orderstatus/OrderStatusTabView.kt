/*
 * A horizontal, vertically centered row that inflates its tab layout into itself and shows one
 * OrderStatusItem2 through setData. Selection switches the title color and the badge background
 * between active and inactive resources. The count badge shows only for counts above zero.
 */
package app.pagination.orderstatus

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.order.status.model.OrderStatusItem2
import app.ui.binding2.OrderStatusTabBinding as LayoutOrderStatusTabBinding
import com.lifeisblue.R

class OrderStatusTabView(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * With attachToRoot true, the inflated views become children of this LinearLayout. This
	 * initializer runs before the init block because it is declared first.
	 */
	private val binding = LayoutOrderStatusTabBinding.inflate(
		LayoutInflater.from(context),
		this,
		true
	)

	init {
		gravity = Gravity.CENTER_VERTICAL
		orientation = HORIZONTAL
		setPadding(
			context.resources.getDimensionPixelSize(R.dimen.margin_padding_default),
			context.resources.getDimensionPixelSize(R.dimen.margin_padding_small_larger),
			context.resources.getDimensionPixelSize(R.dimen.margin_padding_default),
			context.resources.getDimensionPixelSize(R.dimen.margin_padding_small_larger)
		)
	}

	fun setData(orderStatus: OrderStatusItem2) {
		binding.titleText.text = orderStatus.title
		binding.titleText.setTextColor(
			ContextCompat.getColor(
				context,
				if (orderStatus.selected) R.color.predefined_primary else R.color.predefined_ui_neutral
			)
		)
		// A zero or negative count uses GONE, so the hidden badge takes no space in the row.
		binding.countText.visibility = if (orderStatus.numberCount > 0) View.VISIBLE else View.GONE
		binding.countText.text = orderStatus.numberCount.toString()
		// Each call sets the title color, visibility, text and background again, so a reused tab
		// keeps nothing from an earlier item.
		binding.countText.background = AppCompatResources
			.getDrawable(
				context,
				(if (orderStatus.selected) R.drawable.bg_round_order_status_active else R.drawable.bg_round_order_status_inactive)
			)
	}
}

/*
 * Epoxy model for one category chip that shows the category name and a selected state, and reports
 * taps to an optional handler.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem

@EpoxyModelClass(layout = R.layout.item_only_for_you_category)
abstract class OnlyForYouCategoryItemModel : EpoxyModelWithHolder<CategoryNameHolder>() {
  @EpoxyAttribute(DoNotHash)
  @JvmField
  var onClick: (() -> Unit)? = null

  @EpoxyAttribute
  lateinit var category: MenuItem

  /**
   * Defaults to false, so a chip is drawn unselected unless the builder sets it.
   */
  @EpoxyAttribute
  @JvmField
  var selected: Boolean = false

  override fun bind(holder: CategoryNameHolder) {
    holder.name.text = category.name
    // Setting isSelected on the view lets state-based drawables or text colors show which chip is
    // chosen.
    holder.name.isSelected = selected
    holder.itemView.setOnClickListener { onClick?.invoke() }
  }
}

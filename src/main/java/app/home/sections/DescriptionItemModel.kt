/*
 * Epoxy model that puts a description string into a holder's text view. description must be set
 * before bind.
 */
package app.home.sections

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lifeisblue.R

@EpoxyModelClass(layout = R.layout.item_common_section_title)
abstract class DescriptionItemModel : EpoxyModelWithHolder<TextHolder>() {

    @EpoxyAttribute
    lateinit var description: String


    override fun bind(holder: TextHolder) {
        holder.textView.text = description
    }

}

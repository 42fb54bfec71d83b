/*
 * Lists options with their states and renders every row either as text or as an image, depending
 * on layoutType. Each view holder builds one converter from its context, and on bind it wraps the
 * item in an option holder that builds the display data and carries the adapter's tier listener
 * into the binding. Set layoutType and the listener before items are bound, because changing
 * either does not rebind rows already shown.
 */
package app.orderinfo.config

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.VariantImageBinding as ItemVariantImageBinding
import app.ui.binding2.VariantTextBinding as ItemVariantTextBinding

class VariantOptionAdapter : BaseListAdapter<ProductConfiguration.OptionWithState, BaseItemViewHolder>() {
    /**
     * Tier listener passed into every option holder created on bind; while null, holders get none.
     */
    var optionState: ProductConfiguration.TierListener? = null
    /**
     * Any value other than "image" gives text rows.
     */
    var layoutType: String = "text"
    /**
     * The type depends only on layoutType, not on position, so all rows share one type: "image"
     * gives IMAGE and anything else gives TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        return when (layoutType) {
            "image" -> ViewType.IMAGE.ordinal
            else -> ViewType.TEXT.ordinal
        }
    }

    /**
     * Any type other than IMAGE's ordinal, including CODE, inflates the text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ViewType.IMAGE.ordinal)
            ImageOptionViewHolder(ItemVariantImageBinding.inflate(inflater, parent, false))
        else
            TextOptionViewHolder(ItemVariantTextBinding.inflate(inflater, parent, false))
    }

    inner class TextOptionViewHolder(val binding: ItemVariantTextBinding) :
        BaseItemViewHolder(binding.root) {
        /**
         * One converter per view holder, reused on every bind, so the context lookup is not
         * repeated for each row.
         */
        private val converter = TextOptionConverter(binding.root.context)

        override fun bindItem(position: Int) {
            // A null item leaves the row showing whatever it was last bound to.
            val d = getItem(position) ?: return
            // Each bind builds a new holder, so the display data reflects the state object present
            // at this bind.
            binding.setVariant(TextOptionItemHolder(converter, d.option, d.optionState, optionState))
            // Applies the new variant now rather than on the next frame, so a recycled row does
            // not briefly show the previous option.
            binding.executePendingBindings()
        }

    }

    inner class ImageOptionViewHolder(val binding: ItemVariantImageBinding) :
        BaseItemViewHolder(binding.root) {
        private val converter = OptionItemConverter(binding.root.context)

        override fun bindItem(position: Int) {
            val d = getItem(position) ?: return
            // The image layout takes the holder through setViewModel, while the text layout uses
            // setVariant.
            binding.setViewModel(ImageOptionItemHolder(converter, d.option, d.optionState, optionState))
            binding.executePendingBindings()
        }

    }
    enum class ViewType{ TEXT, IMAGE, CODE }
}

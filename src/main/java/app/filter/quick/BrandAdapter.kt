/*
 * Lists brand values and reports a tapped brand as a selection under the fixed brands query key.
 * Each bound row gets a BrandItemRequest that uses the holder as both click listener and
 * image-load listener. A loaded image turns the row's selected flag on, and recycling turns it off
 * again.
 */
package app.filter.quick

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.productfilter.ProductFilterAdapter
import app.query.SearchQueries
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.BrandItemBinding
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue

class BrandAdapter : BaseListAdapter<AttributeValue, BrandAdapter.BrandViewHolder>() {
    lateinit var listener: ProductFilterAdapter.AttributeSelectionListener

    override fun getItemId(position: Int): Long {
        return getItem(position)!!.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding = BrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandViewHolder(parent.context, binding)
    }

    /**
     * Clears the flag set by onImageLoaded and applies it at once, so a reused row does not start
     * out selected for the next brand.
     */
    override fun onViewRecycled(holder: BrandViewHolder) {
        holder.binding.selected = false
        holder.binding.executePendingBindings()
    }

    inner class BrandViewHolder(val context: Context, val binding: BrandItemBinding) :
        BaseItemViewHolder(binding.root),
        BaseItemViewHolder.ItemListener<AttributeValue>, BrandItemRequest.ImageLoadListener {

        override fun onItemClick(data: AttributeValue, position: Int) {
            // Uses the brands query key instead of a filter code, because this adapter holds no
            // filter.
            listener.onValueRangeSelected(SearchQueries.QueryKey.BRANDS.key, data.option)
        }

        override fun bindItem(position: Int) {
            getItem(position)?.let {
                binding.brand = BrandItemRequest(context, it, this, this)
                binding.executePendingBindings()
            }
        }

        override fun onImageLoaded() {
            binding.selected = true
            binding.executePendingBindings()
        }
    }
}

/*
 * Renders the product filter panel as a RecyclerView list in which each ProductFilter's id picks
 * the row layout: brand, promotion switch, price range, an advanced-filters button, or, for every
 * other id, an attribute value list. Each view holder reads its filter from the list, casts the
 * filter payload to the type its row expects, and wires user input back to the shared
 * ProductFilterViewModel. Brand and attribute rows hand selection events to nested adapters whose
 * listener is the view model. The promotion row rewrites the view model's products list, the price
 * row reports a range once a drag ends, and the button sets filterEnabled.
 */
package app.productfilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.filter.quick.AttributeValueAdapter as AttributeValueFilterAdapter
import app.filter.quick.BrandAdapter as BrandFilterAdapter
import app.gson.format
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.AttributeFilterViewBinding as LayoutAttributeFilterViewBinding
import app.ui.binding2.BrandFilterViewBinding as LayoutBrandFilterViewBinding
import app.ui.binding2.PriceFilterBinding as LayoutPriceFilterViewBinding
import app.ui.binding2.PromotionFilterBinding as LayoutPromotionFilterViewBinding
import app.ui.binding2.SeeMoreButtonBinding as PartialSeeMoreButtonBinding
import com.appyvet.materialrangebar.RangeBar
import com.lifeisblue.R
import java.util.Locale

class ProductFilterAdapter constructor(private val productFilterViewModel: ProductFilterViewModel) :
    BaseListAdapter<ProductFilter, BaseItemViewHolder>() {

    /**
     * Thin wrapper over getItem, so each holder can leave bindItem early when it yields null.
     */
    private fun getFilter(position: Int): ProductFilter? {
        return getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type is the filter id (see getItemViewType), widened back to Long to compare
        // with the ids here; ids 0, 1, 3 and 4 get dedicated rows, and anything else, 2 included,
        // falls to the attribute row.
        return when (viewType.toLong()) {
            0L -> {
                val filterViewBinding = LayoutBrandFilterViewBinding.inflate(layoutInflater, parent, false)
                BrandViewHolder(filterViewBinding)
            }

            1L -> {
                val promotionFilterBinding = LayoutPromotionFilterViewBinding.inflate(layoutInflater, parent, false)
                PromotionViewHolder(promotionFilterBinding)
            }

            3L -> {
                val priceFilterBinding = LayoutPriceFilterViewBinding.inflate(layoutInflater, parent, false)
                PriceViewHolder(priceFilterBinding)
            }

            4L -> {
                val viewBinding = PartialSeeMoreButtonBinding.inflate(layoutInflater, parent, false)
                // Only this holder takes a Context, which it uses to load and upper-case its label
                // string.
                AdvanceButtonViewHolder(parent.context, viewBinding)
            }

            else -> {
                val filterViewBinding = LayoutAttributeFilterViewBinding.inflate(layoutInflater, parent, false)
                AttributeViewHolder(filterViewBinding)
            }
        }
    }

    /**
     * The stable id is the filter id, which also serves as the view type, so two rows sharing an
     * id would also share a layout.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    override fun getItemViewType(position: Int): Int {
        // The Long id is narrowed to Int, so id 4 becomes view type 4, which onCreateViewHolder
        // maps to the advanced button.
        return getItem(position).id.toInt()
    }

    inner class AttributeViewHolder(private val viewBinding: LayoutAttributeFilterViewBinding) :
        BaseItemViewHolder(viewBinding.root) {

        /**
         * The nested adapter is created once per holder and reused on every rebind; bindItem only
         * swaps its filter and listener.
         */
        init {
            val attributeValueAdapter = AttributeValueFilterAdapter()
            attributeValueAdapter.setHasStableIds(true)
            viewBinding.recyclerView.adapter = attributeValueAdapter
        }

        override fun bindItem(position: Int) {
            // Rows routed to this holder must carry an AttributeFilter; any other payload makes
            // this cast throw ClassCastException.
            val filter = (getFilter(position) ?: return).filter as AttributeFilter
            viewBinding.viewModel = filter

            viewBinding.attributeViewModel = productFilterViewModel

            val recyclerView = viewBinding.recyclerView
            val attributeValueAdapter = recyclerView.adapter as AttributeValueFilterAdapter
            attributeValueAdapter.filter = filter
            // Value taps in the nested list reach the view model through this listener.
            attributeValueAdapter.listener = productFilterViewModel
        }
    }

    inner class BrandViewHolder(private val viewBinding: LayoutBrandFilterViewBinding) :
        BaseItemViewHolder(viewBinding.root) {

        init {
            val brandAdapter = BrandFilterAdapter()
            brandAdapter.setHasStableIds(true)
            // The brand list runs without an item animator, as the outer list does in the
            // fragment.
            viewBinding.brandList.itemAnimator = null
            viewBinding.brandList.adapter = brandAdapter
        }

        override fun bindItem(position: Int) {
            val filter = (getFilter(position) ?: return).filter as AttributeFilter
            // The brand adapter is not handed the filter here; only the binding variable receives
            // it.
            viewBinding.brandFilter = filter
            val brandAdapter = viewBinding.brandList.adapter as BrandFilterAdapter
            brandAdapter.listener = productFilterViewModel
        }
    }

    inner class PromotionViewHolder(private val viewBinding: LayoutPromotionFilterViewBinding) :
        BaseItemViewHolder(viewBinding.root) {

        override fun bindItem(position: Int) {
            val filter = (getFilter(position) ?: return).filter as PromotionFilter

            // The bound state only seeds the switch; the toggle below writes isChecked, not this
            // value.
            val selected = filter.selected
            viewBinding.switchView.isChecked = selected
            // Each bind replaces the switch listener. The listener maps over the current products
            // list and swaps every type-1 PromotionFilter for a new one carrying the new state,
            // leaving other entries as they are. For example, toggling on turns
            // PromotionFilter(selected = false) into PromotionFilter(selected = true) and
            // publishes a fresh list. A null products value maps to null and is written back as
            // null.
            viewBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
                val mutableList = productFilterViewModel.products.value?.map {
                    if (it.type == 1L && it.filter is PromotionFilter) {
                        it.copy(filter = PromotionFilter(selected = isChecked))
                    } else it
                }
                productFilterViewModel.products.value = mutableList
            }
        }
    }

    inner class AdvanceButtonViewHolder constructor(private val context: Context, private val viewBinding: PartialSeeMoreButtonBinding) :
        BaseItemViewHolder(viewBinding.root) {

        override fun bindItem(position: Int) {
            (getFilter(position) ?: return)
            // The label is upper-cased with the Vietnamese locale rather than the device default.
            viewBinding.text = context.getString(R.string.product_filter_advance).uppercase(Locale("vi", "VN"))
            viewBinding.clickListener = View.OnClickListener {
                // This only turns advanced filters on; nothing in this adapter sets it back to
                // false.
                productFilterViewModel.filterEnabled.value = true
            }
        }
    }

    inner class PriceViewHolder(private val binding: LayoutPriceFilterViewBinding) :
        BaseItemViewHolder(binding.root) {

        /**
         * Latest pin values, updated on each range change and reported when the touch ends; 0 and
         * 1000 stand until the bar first reports a change.
         */
        private var selectedMax = 1000
        private var selectedMin = 0
        /**
         * Assigned in bindItem, so a touch that ends before the first bind would read an
         * uninitialised lateinit.
         */
        private lateinit var listener: ProductFilterAdapter.PriceRangeListener

        init {
            binding.priceRangeBar.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
                override fun onRangeChangeListener(
                    rangeBar: RangeBar,
                    leftPinIndex: Int,
                    rightPinIndex: Int,
                    leftPinValue: String,
                    rightPinValue: String
                ) {
                    // A pin index becomes a value by adding it to tickStart; for example,
                    // tickStart 10 with pins at indexes 5 and 40 gives 15 to 50.
                    selectedMin = (binding.priceRangeBar.tickStart + leftPinIndex).toInt()
                    selectedMax = (binding.priceRangeBar.tickStart + rightPinIndex).toInt()
                    // Passing false updates only the labels, since the pins already sit where the
                    // user dragged them.
                    setPriceRange(selectedMin to selectedMax, false)
                }

                override fun onTouchStarted(rangeBar: RangeBar) {}

                override fun onTouchEnded(rangeBar: RangeBar) {
                    // The listener hears once per gesture, at release, rather than on every
                    // intermediate pin move.
                    listener.onPriceRangeChanged(selectedMin to selectedMax)
                }
            })
        }

        /**
         * A null range leaves both labels and pins untouched.
         */
        fun setPriceRange(priceRange: Pair<Int, Int>?, setToRangeBar: Boolean) {
            if (priceRange != null) {
                // the shown price is the range value times 1000
                binding.rangeTitle.text = format(priceRange.first.toDouble().times(1000)
                    )
                binding.valueText.text = format(priceRange.second.toDouble().times(1000)
                    )
                if (setToRangeBar) {
                    binding.priceRangeBar.setRangePinsByValue(
                        priceRange.first.toFloat(), priceRange.second.toFloat()
                    )
                }
            }
        }

        override fun bindItem(position: Int) {
            val filter = (getFilter(position) ?: return)
            listener = productFilterViewModel
            val priceFilter = filter.filter as PriceFilter

            // Without a boundary, the bar keeps whatever ticks this recycled holder last showed.
            priceFilter.boundary?.let {
                binding.priceRangeBar.apply {
                    setDrawTicks(false)
                    tickEnd = it.second.toFloat()
                    tickStart = it.first.toFloat()
                }
            }

            // Passing true moves the pins to the stored selection as well as updating the labels.
            setPriceRange(priceFilter.value, true)
        }
    }

    /**
     * ProductFilterViewModel implements this; PriceViewHolder.bindItem assigns it as the price
     * listener.
     */
    interface PriceRangeListener {
        fun onPriceRangeChanged(priceRange: Pair<Int, Int>)
    }

    interface AttributeSelectionListener {
        fun onValueSelected(value: String)
        fun onValueRangeSelected(key: String, value: String)
        fun onValueDeselected(value: String)
    }

}

/*
 * Shows the values of one attribute filter as a list and turns a tap on a value into a selection
 * event. Each holder binds its value and itself to the inflated layout. A click sends the filter's
 * code and the value's option to the shared listener.
 */
package app.filter.quick

import android.view.LayoutInflater
import android.view.ViewGroup
import app.productfilter.AttributeFilter
import app.productfilter.ProductFilterAdapter
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.AttributeValueBinding
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue

class AttributeValueAdapter : BaseListAdapter<AttributeValue, AttributeValueAdapter.AttributeValueViewHolder>() {
    /**
     * Both listener and filter must be assigned before any item is clicked, since reading an unset
     * lateinit property throws.
     */
    lateinit var listener: ProductFilterAdapter.AttributeSelectionListener
    lateinit var filter: AttributeFilter

    override fun getItemId(position: Int): Long {
        return getItem(position)!!.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeValueViewHolder {
        val binding = AttributeValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttributeValueViewHolder(binding)
    }


    inner class AttributeValueViewHolder(val binding: AttributeValueBinding) : BaseItemViewHolder(binding.root),
        BaseItemViewHolder.ItemListener<AttributeValue> {

        override fun onItemClick(data: AttributeValue, position: Int) {
            listener.onValueRangeSelected(filter.code, data.option)
        }

        override fun bindItem(position: Int) {
            getItem(position)?.let {
                binding.attributeValue = it
                binding.attributeModel = this
            }
        }
    }
}

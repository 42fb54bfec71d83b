/*
 * Pairs a currently selected item with the listener that receives item selection events, so both
 * travel together as one value.
 */
package app.injection.shippingaddress

import app.order.item.selection.AbstractSelectableItem
import app.ui.base.BaseItemViewHolder

class LocationRequest(
        /**
         * current selected location
         */
        val location: AbstractSelectableItem,
        /**
         *  listener for items selection
         */
        val listener: BaseItemViewHolder.ItemListener<AbstractSelectableItem>
)

/*
 * Pairs a quick-filter item with the listener that handles its clicks.
 */
package app.filter.quick

import app.ui.base.BaseItemViewHolder

class QuickFilterItemRequest(val item: QuickFilter.QuickFilterItem, val listener: BaseItemViewHolder.ItemListener<QuickFilter.QuickFilterItem>)

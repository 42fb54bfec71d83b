/*
 * Pairs a sort method with the listener its row binding reports clicks to.
 */
package app.search.sort

import app.ui.base.BaseItemViewHolder

class SortMethodRow(val item: SortMethod, val listener: BaseItemViewHolder.ItemListener<SortMethod>)

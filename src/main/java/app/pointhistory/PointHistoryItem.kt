/*
 * Models the rows of the point history list as a sealed hierarchy: an empty marker, a total, a
 * header, and one row per history record.
 */
package app.pointhistory

import vn.synoren.android.brinonex.data.model.db.PointHistory

sealed class PointHistoryItem {

    class EmptyItem : PointHistoryItem() {
        companion object {
            /**
             * This is a single shared instance, so every empty-list row uses this one object.
             */
            val EMPTY = EmptyItem()
        }
    }

    class TotalPointItem(val value: Int) : PointHistoryItem()

    class HeaderItem(val description: String) : PointHistoryItem()

    data class HistoryItem(val item: PointHistory) : PointHistoryItem() {
        override fun toString(): String = "PointHistoryItem(item=$item)"
    }
}

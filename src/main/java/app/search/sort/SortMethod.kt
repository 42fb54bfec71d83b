/*
 * Describes one search sort option, offered as the fixed ALL_METHODS list, and turns it into query
 * parameters. As a DiffItem, two methods share a key when their ids match and share content only
 * when every field matches, so flipping selected counts as a content change.
 */
package app.search.sort

import app.diff.DiffItem
import app.query.SearchQueries

data class SortMethod(
    val id: Long,
    val code: String,
    val order: String,
    val name: String,
    val selected: Boolean
) : DiffItem {

    val sortParams: Map<String, String>
        get() {
            // The default method adds no parameters; for example, id 3 maps the sort key to
            // bestPrice and the order key to asc.
            return if (code != DEFAULT_METHOD) {
                mapOf(
                    SearchQueries.QueryKey.SORT.key to code,
                    SearchQueries.QueryKey.ORDER.key to order
                )
            } else {
                emptyMap()
            }
        }

    override fun isSameContentTo(other: DiffItem): Boolean {
        return other is SortMethod && this == other
    }

    override fun isSameKeyTo(other: DiffItem): Boolean {
        return other is SortMethod && id == other.id
    }

    companion object {
        val ALL_METHODS: ArrayList<SortMethod> = arrayListOf(
            SortMethod(0,"default","","Mặc định",true),
            SortMethod(1,"quantity.last_3_day","desc","Phổ biến nhất",false),
            SortMethod(2,"discount","desc","Sản phẩm có khuyến mãi tốt nhất",false),
            SortMethod(3,"bestPrice","asc","Giá tiền thấp -> cao",false),
            SortMethod(4,"bestPrice","desc","Giá tiền cao -> thấp",false),
            SortMethod(5,"new","desc","Mới nhất",false),
        )
        const val DEFAULT_METHOD = "default"
    }
}

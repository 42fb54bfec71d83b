package app.home

class HeaderItemPredicate : (HomeItem) -> Boolean {
    override fun invoke(p1: HomeItem): Boolean {
        // True only for HomeProductItem and false for every other HomeItem.
        return p1 is HomeItem.HomeProductItem
    }
}

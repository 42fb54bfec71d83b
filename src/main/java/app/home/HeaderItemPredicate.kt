package app.home

class HeaderItemPredicate : (IProduct) -> Boolean {
    override fun invoke(p1: IProduct): Boolean {
        // True only for HomeProductItem and false for every other IProduct.
        return p1 is IProduct.HomeProductItem
    }
}

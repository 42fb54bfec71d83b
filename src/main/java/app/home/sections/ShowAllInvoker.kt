/*
 * Click action that, when invoked, asks the flash-sale callback to refresh through
 * onRefreshFlashSale.
 */
package app.home.sections

class ShowAllInvoker(private val callback: FlashSaleSection.FlashSaleCallback) : () -> Unit {
    override fun invoke() {
        callback.onRefreshFlashSale()
    }

}

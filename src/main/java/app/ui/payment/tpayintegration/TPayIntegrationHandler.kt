package app.ui.payment.tpayintegration

/**
 * The linking screen's header back button (WebPageBinding3).
 */
interface TPayIntegrationHandler {
    fun handle()
}

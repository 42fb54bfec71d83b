/*
 * Payment view model for the TPay integration screen, holding the state used while a result is
 * awaited.
 */
package app.ui.payment.tpayintegration

import analytics.event.ScreenEventTracker
import app.data.AppDataSource
import app.payment.base.BasePaymentViewModel
import javax.inject.Inject

class TPayIntegrationViewModel @Inject constructor(
    dataManager: AppDataSource,
    trackingHelper: ScreenEventTracker
) : BasePaymentViewModel<TPayIntegrationView>(dataManager, null, trackingHelper) {
    /**
     * True while waitTPayIntegrationResult is retrying; setting it to false stops further retries.
     */
    internal var isProcessing = false
    internal var transactionCode: String = ""
}

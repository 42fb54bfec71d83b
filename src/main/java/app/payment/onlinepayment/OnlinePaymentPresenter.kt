/*
 * Presenter for the online payment screen. It reuses BasePaymentViewModel for OnlinePaymentView,
 * passing the data source and tracker through and giving it no cart repository.
 */
package app.payment.onlinepayment

import analytics.event.ScreenEventTracker
import app.data.AppDataSource
import app.payment.base.BasePaymentViewModel

class OnlinePaymentPresenter(
        dataManager: AppDataSource,
        trackingHelper: ScreenEventTracker
                            ) : BasePaymentViewModel<OnlinePaymentView>(dataManager, cartRepository = null,
        trackingHelper = trackingHelper
                                                                       )

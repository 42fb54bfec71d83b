/*
 * Binds a QrAccountView to the shared base view model, passing the data source and tracker
 * straight through.
 */
package app.injection.qraccount

import analytics.event.ScreenEventTracker
import app.data.AppDataSource
import app.ui.base.ViewBoundViewModel

class QrAccountViewModel(
    dataManager: AppDataSource,
    trackingHelper: ScreenEventTracker
) : ViewBoundViewModel<QrAccountView>(dataManager, trackingHelper) {
}

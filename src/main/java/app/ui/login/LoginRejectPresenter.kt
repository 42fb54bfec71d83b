/*
 * Handles the reject-login button: it records a button event with the tracker when one was
 * supplied, then asks the view to cancel.
 */
package app.ui.login

import analytics.event.ScreenEventTracker
import app.analytics.events.InteractionEventBody
import app.data.AppDataSource
import app.ui.base.ViewBoundViewModel

class LoginRejectPresenter(dataManager: AppDataSource, trackingHelper: ScreenEventTracker) :
    ViewBoundViewModel<RejectLoginActions>(dataManager, trackingHelper)  {

    fun onRejectLogin() {
        // Tracking runs first, so the event is recorded even when no view is attached.
        tracker?.trackContentEvent(InteractionEventBody.ButtonEvents.btnRejectLogin())
        view?.onCancel()
    }
}

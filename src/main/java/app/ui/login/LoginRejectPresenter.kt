package app.ui.login

import analytics.event.ScreenEventTracker
import app.analytics.events.TrackingEvents
import app.data.AppDataSource
import app.ui.base.BaseViewModel

class LoginRejectPresenter(dataManager: AppDataSource, trackingHelper: ScreenEventTracker) :
    BaseViewModel<RejectLoginActions>(dataManager, trackingHelper)  {

    fun onRejectLogin() {
        // The event is tracked before cancelling. With no tracker or view, each step is skipped.
        tracker?.trackContentEvent(TrackingEvents.ButtonEvents.btnRejectLogin())
        view?.onCancel()
    }
}

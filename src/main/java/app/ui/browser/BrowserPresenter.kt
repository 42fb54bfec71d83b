/*
 * View model for the browser screen, bound to a BrowserActions view and given null where
 * LoginRejectPresenter passes a ScreenEventTracker.
 */
package app.ui.browser

import app.data.AppDataSource
import app.ui.base.ViewBoundViewModel as BaseViewModel

class BrowserPresenter(dataManager: AppDataSource) :
    BaseViewModel<BrowserActions>(dataManager, null)

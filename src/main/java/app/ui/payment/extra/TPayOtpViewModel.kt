/*
 * Injected view model for the OTP dialog, bound to a TPayOtpView and adding no members.
 */
package app.ui.payment.extra

import app.data.AppDataSource
import app.ui.base.ViewBoundViewModel
import javax.inject.Inject

class TPayOtpViewModel @Inject constructor(dataManager: AppDataSource) : ViewBoundViewModel<TPayOtpView>(dataManager, null)

/*
 * Shared base for the phone-login presenters: it holds the entered phone and code and checks the
 * phone before use. onAttached is an empty hook that subclasses override to notify their view.
 */
package app.ui.login

import app.data.AppDataSource
import app.ui.base.ViewBoundViewModel
import d.a.a.a.b.validation.PhoneValidator
import d.a.a.a.b.validation.RangeValidator

abstract class BasePresenter<View>(dataManager: AppDataSource) : ViewBoundViewModel<View>(dataManager, null) {
    var phone: String = ""
    var code: String = ""

    open fun onAttached() {

    }

    /**
     * True only when both PhoneValidator and RangeValidator, the latter given 10..12, accept the
     * current phone value.
     */
    val isPhoneValid: Boolean
        get() = PhoneValidator(phone)
            .isValid() && RangeValidator(phone, 10..12)
            .isValid()
}

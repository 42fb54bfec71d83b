package app.ui.payment.extra;

import dagger.android.AndroidInjector;

/**
 * Member injector of the TPay OTP sheet.
 */
public interface PaymentExtraSubcomponent extends AndroidInjector<TPayOtpFragment> {

    interface Builder extends AndroidInjector.Factory<TPayOtpFragment> {
    }
}

package app.ui.payment.extra;

import dagger.android.AndroidInjector;

/**
 * PaymentExtraFragment is not imported, so it sits in this same package.
 */
public interface PaymentExtraSubcomponent extends AndroidInjector<PaymentExtraFragment> {

    interface Builder extends AndroidInjector.Factory<PaymentExtraFragment> {
    }
}

/*
 * Declares the Dagger-Android member injector for TPayPaymentFragment and its Builder factory.
 */
package app.payment.tpay;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.payment.tpay.TPayPaymentFragment;

public interface TPayPaymentSubcomponent extends AndroidInjector<TPayPaymentFragment> {

    interface Builder extends AndroidInjector.Factory<TPayPaymentFragment> {
    }
}

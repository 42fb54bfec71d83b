/*
 * Declares the Dagger injector for VnPayPaymentFragment; its nested Factory creates an injector
 * for one fragment instance.
 */
package app.payment.vnpay;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.payment.vnpay.VnPayPaymentFragment;

public interface VnPayPaymentComponent extends AndroidInjector<VnPayPaymentFragment> {

    interface Factory extends AndroidInjector.Factory<VnPayPaymentFragment> {
    }
}

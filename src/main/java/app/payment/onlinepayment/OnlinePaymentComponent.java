/*
 * Declares the Dagger injector for OnlinePaymentFragment; its nested Factory creates an injector
 * bound to one fragment instance.
 */
package app.payment.onlinepayment;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentFragment;

public interface OnlinePaymentComponent extends AndroidInjector<OnlinePaymentFragment> {

    interface Factory extends AndroidInjector.Factory<OnlinePaymentFragment> {
    }
}

/*
 * Declares the Dagger injector for MobileBankingPaymentFragment; its nested Factory builds an
 * injector bound to one given fragment instance.
 */
package app.mobilebanking.payment;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.payment.mobilebanking.MobileBankingPaymentFragment;

public interface MobileBankingPaymentComponent extends AndroidInjector<MobileBankingPaymentFragment> {

    interface Factory extends AndroidInjector.Factory<MobileBankingPaymentFragment> {
    }
}

/*
 * Declares the Dagger injector for PaymentSelectionFragment; its nested Factory creates an
 * injector bound to one fragment instance.
 */
package app.payment.recentbanks;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.payment.PaymentSelectionFragment;

public interface PaymentSelectionComponent extends AndroidInjector<PaymentSelectionFragment> {

    interface Factory extends AndroidInjector.Factory<PaymentSelectionFragment> {
    }
}

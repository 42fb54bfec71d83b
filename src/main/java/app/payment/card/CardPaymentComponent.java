/*
 * Declares the Dagger injector for CardPaymentFragment; its nested Factory creates an injector for
 * one fragment instance.
 */
package app.payment.card;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.payment.card.CardPaymentFragment;

public interface CardPaymentComponent extends AndroidInjector<CardPaymentFragment> {

    interface Factory extends AndroidInjector.Factory<CardPaymentFragment> {
    }
}

/*
 * Declares the Dagger Android injector for MobileBankingHintFragment, with the factory type that
 * creates it.
 */
package app.inject.module;

import app.mobilebanking.payment.MobileBankingHintFragment;

public interface SessionProvider extends dagger.android.AndroidInjector<MobileBankingHintFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<MobileBankingHintFragment> {
    }
}

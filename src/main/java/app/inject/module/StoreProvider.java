/*
 * Declares the Dagger Android injector for the hint dialog fragment it imports, with the factory
 * type that creates it.
 */
package app.inject.module;

import app.payment.vnpay.VnPayHintDialogFragment;

public interface StoreProvider extends dagger.android.AndroidInjector<VnPayHintDialogFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<VnPayHintDialogFragment> {
    }
}

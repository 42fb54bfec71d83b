/*
 * Declares the Dagger Android injector for QrAccountFragment and the nested factory that creates
 * it.
 */
package app.injection.qraccount;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.navigation.account.qr_account.QrAccountFragment;

public interface QrAccountInjectorBinding extends AndroidInjector<QrAccountFragment> {
    interface Factory extends AndroidInjector.Factory<QrAccountFragment> {

    }
}

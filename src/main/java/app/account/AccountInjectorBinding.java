/*
 * Declares the Dagger Android injector for AccountFragment, with a nested factory interface that
 * creates it.
 */
package app.account;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.navigation.account.AccountFragment;

public interface AccountInjectorBinding extends AndroidInjector<AccountFragment> {
    interface Factory extends AndroidInjector.Factory<AccountFragment> {

    }
}

/*
 * Declares the Dagger Android injector for AddressBookFragment and the nested factory that creates
 * it for a given fragment.
 */
package app.addressbook;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.navigation.addressbook.AddressBookFragment;

public interface AddressBookInjectorBinding extends AndroidInjector<AddressBookFragment> {
    interface Factory extends AndroidInjector.Factory<AddressBookFragment> {

    }
}

/*
 * Declares the Dagger Android injector for ChooseShippingContactFragment, together with the nested
 * factory that creates it for one fragment.
 */
package app.injection.contact;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.navigation.chooseshippingcontact.ChooseShippingContactFragment;

public interface ContactInjectorBinding extends AndroidInjector<ChooseShippingContactFragment> {
    interface Factory extends AndroidInjector.Factory<ChooseShippingContactFragment> {

    }
}

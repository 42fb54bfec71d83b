/*
 * Declares the Dagger-Android member injector for TPayIntegrationFragment; the nested Builder is
 * the AndroidInjector.Factory that creates it.
 */
package app.ui.payment.tpayintegration;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.payment.tpayintegration.TPayIntegrationFragment;

public interface TPayIntegrationSubcomponent extends AndroidInjector<TPayIntegrationFragment> {

    interface Builder extends AndroidInjector.Factory<TPayIntegrationFragment> {
    }
}

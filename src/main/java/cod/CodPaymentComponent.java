/*
 * Declares the Dagger injector for CodPaymentFragment, with a nested Factory creating one per
 * fragment instance.
 */
package cod;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.payment.cod.CodPaymentFragment;

public interface CodPaymentComponent extends AndroidInjector<CodPaymentFragment> {

    interface Factory extends AndroidInjector.Factory<CodPaymentFragment> {
    }
}

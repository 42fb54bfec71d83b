/*
 * Declares the Dagger-Android member injector for VerifyPhoneFragment and its Builder factory.
 */
package app.ui.login;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.login.VerifyPhoneFragment;

public interface VerifyPhoneSubcomponent extends AndroidInjector<VerifyPhoneFragment> {

    interface Builder extends AndroidInjector.Factory<VerifyPhoneFragment> {}
}

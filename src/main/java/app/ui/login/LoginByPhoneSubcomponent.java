/*
 * Declares the Dagger-Android member injector for LoginByPhoneFragment and its Builder factory.
 */
package app.ui.login;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.login.LoginByPhoneFragment;

public interface LoginByPhoneSubcomponent extends AndroidInjector<LoginByPhoneFragment> {

    interface Builder extends AndroidInjector.Factory<LoginByPhoneFragment> {}
}

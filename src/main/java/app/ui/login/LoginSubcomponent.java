/*
 * Declares the Dagger-Android member injector for LoginFragment and its Builder factory.
 */
package app.ui.login;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.login.LoginFragment;

public interface LoginSubcomponent extends AndroidInjector<LoginFragment> {

    interface Builder extends AndroidInjector.Factory<LoginFragment> {}
}

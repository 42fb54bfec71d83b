/*
 * Declares the Dagger-Android member injector for BrowserFragment and its Builder factory.
 */
package app.ui.browser;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.browser.BrowserFragment;

public interface BrowserSubcomponent extends AndroidInjector<BrowserFragment> {

    interface Builder extends AndroidInjector.Factory<BrowserFragment> {
    }
}

/*
 * Dagger Android injector for HomeFragment, with the nested builder interface Dagger uses to
 * create it.
 */
package app.home;

import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment;

public interface HomeFragmentComponent extends dagger.android.AndroidInjector<HomeFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<HomeFragment> {
    }
}

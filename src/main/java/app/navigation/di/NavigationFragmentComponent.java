/*
 * Dagger Android injector for NavigationFragment, with the nested builder interface Dagger uses to
 * create it.
 */
package app.navigation.di;

import vn.synoren.android.brinonex.ui.main.navigation.NavigationFragment;

public interface NavigationFragmentComponent extends dagger.android.AndroidInjector<NavigationFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<NavigationFragment> {
    }
}

package app.navigation.di;

import vn.synoren.android.brinonex.ui.main.navigation.NavigationFragment;

/**
 * Adds no members; it only fixes the type parameter to NavigationFragment, as Builder does.
 */
public interface NavigationFragmentComponent extends a0.a.a<NavigationFragment> {
    interface Builder extends a0.a.a.a_2<NavigationFragment> {
    }
}

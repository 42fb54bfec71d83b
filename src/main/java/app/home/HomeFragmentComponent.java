package app.home;

import vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment;

/**
 * Adds no members; it only fixes the type parameter to HomeFragment, as Builder does.
 */
public interface HomeFragmentComponent extends a0.a.a<HomeFragment> {
    interface Builder extends a0.a.a.a_2<HomeFragment> {
    }
}

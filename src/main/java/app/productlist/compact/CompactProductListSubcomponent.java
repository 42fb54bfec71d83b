/*
 * Declares the Dagger-Android member injector for CompactProductListFragment; the nested Builder
 * is the AndroidInjector.Factory that creates it.
 */
package app.productlist.compact;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.productlist.compact.CompactProductListFragment;

public interface CompactProductListSubcomponent extends AndroidInjector<CompactProductListFragment> {
    interface Builder extends AndroidInjector.Factory<CompactProductListFragment> {

    }
}

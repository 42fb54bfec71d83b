/*
 * Declares the Dagger Android injector for CategoryDetailFragment and the nested factory that
 * creates it per fragment.
 */
package app.category.detail;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.navigation.category.detail.CategoryDetailFragment;

public interface CategoryDetailInjectorBinding extends AndroidInjector<CategoryDetailFragment> {
    interface Factory extends AndroidInjector.Factory<CategoryDetailFragment> {

    }
}

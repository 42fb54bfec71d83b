/*
 * Declares the Dagger Android injector for CategoryFragment and the nested factory that creates
 * it.
 */
package app.category;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.navigation.category.CategoryFragment;

public interface CategoryFragmentInjectorBinding extends AndroidInjector<CategoryFragment> {
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {

    }
}

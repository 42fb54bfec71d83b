/*
 * Declares the Dagger Android injector for SortSelectorDialog, with the factory type that creates
 * it.
 */
package app.inject.module;

import app.search.sort.SortSelectorDialog;

public interface PromotionProvider extends dagger.android.AndroidInjector<SortSelectorDialog> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SortSelectorDialog> {
    }
}

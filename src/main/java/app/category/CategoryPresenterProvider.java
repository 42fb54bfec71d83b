/*
 * Supplies a new CategoryViewModel on every get(), built from the value the stored AppDataSource
 * provider returns at that call.
 */
package app.category;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoryPresenterProvider implements Factory<CategoryViewModel> {
    public final Provider<AppDataSource> repositoryProvider;


    public CategoryPresenterProvider(Provider<AppDataSource> _repositoryProvider) {
        repositoryProvider = _repositoryProvider;
    }

    @Override
    public CategoryViewModel get() {
        return new CategoryViewModel(repositoryProvider.get());
    }


}

/*
 * Builds a new CategoryDetailViewModel on each get() from two stored providers. The data source
 * goes first and the CartHelper second.
 */
package app.category.detail;

import app.cart2.CartHelper;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoryDetailPresenterProvider implements Factory<CategoryDetailViewModel> {
    public final Provider<AppDataSource> repositoryProvider;
    /**
     * Supplies the CartHelper passed as the view model's second constructor argument. It is read
     * on each get(), not at construction.
     */
    public final Provider<CartHelper> categoryCacheProvider;


    public CategoryDetailPresenterProvider(Provider<AppDataSource> _repositoryProvider, Provider<CartHelper> _categoryCacheProvider) {
        repositoryProvider = _repositoryProvider;
        categoryCacheProvider = _categoryCacheProvider;
    }

    @Override
    public CategoryDetailViewModel get() {
        return new CategoryDetailViewModel(repositoryProvider.get(), categoryCacheProvider.get());
    }


}

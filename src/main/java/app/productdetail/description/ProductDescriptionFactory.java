/*
 * Supplies Dagger with ProductDescriptionViewModel instances; each get call reads the
 * AppDataSource provider and passes the result to a new view model.
 */
package app.productdetail.description;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductDescriptionFactory implements Factory<ProductDescriptionViewModel> {

    public final Provider<AppDataSource> repository;

    public ProductDescriptionFactory(Provider<AppDataSource> repository) {
        this.repository = repository;
    }

    @Override
    public ProductDescriptionViewModel get() {
        return new ProductDescriptionViewModel(repository.get());
    }
}

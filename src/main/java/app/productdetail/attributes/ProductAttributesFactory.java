/*
 * Supplies Dagger with ProductAttributesViewModel instances; each get call reads the AppDataSource
 * provider and passes the result to a new view model.
 */
package app.productdetail.attributes;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductAttributesFactory implements Factory<ProductAttributesViewModel> {

    public final Provider<AppDataSource> repository;

    public ProductAttributesFactory(Provider<AppDataSource> repository) {
        this.repository = repository;
    }

    @Override
    public ProductAttributesViewModel get() {
        return new ProductAttributesViewModel(repository.get());
    }
}

/*
 * Supplies Dagger with ProductImageViewModel instances; each get call reads the AppDataSource
 * provider and wraps the result in a new view model.
 */
package app.product.image;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductImagesFactory implements Factory<ProductImageViewModel> {

    public final Provider<AppDataSource> repository;

    public ProductImagesFactory(Provider<AppDataSource> repository) {
        this.repository = repository;
    }

    @Override
    public ProductImageViewModel get() {
        return new ProductImageViewModel(repository.get());
    }
}

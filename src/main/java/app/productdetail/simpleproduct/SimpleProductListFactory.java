/*
 * Supplies Dagger with SimpleProductListViewModel instances built from a data source provider and
 * a cart helper provider, both read only when get runs.
 */
package app.productdetail.simpleproduct;

import app.cart2.CartHelper;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleProductListFactory implements Factory<SimpleProductListViewModel> {

    public final Provider<AppDataSource> repository;
    public final Provider<CartHelper> presenter;

    public SimpleProductListFactory(Provider<AppDataSource> repository, Provider<CartHelper> presenter) {
        this.repository = repository;
        this.presenter = presenter;
    }

    @Override
    public SimpleProductListViewModel get() {
        // Each call returns a distinct view model; the repository is resolved before the cart
        // helper.
        return new SimpleProductListViewModel(repository.get(), presenter.get());
    }
}

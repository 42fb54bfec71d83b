package app.home;

import a0.b.c;

import c0.a.a;

import app.cart2.CartHelper;
import app.data.AppDataSource;

public final class HomePresenterFactory implements c {
    public final a<AppDataSource> dataProvider;
    public final a<CartHelper> configProvider;

    public HomePresenterFactory(a<AppDataSource> dataProvider, a<CartHelper> configProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // New HomeViewModel per call, built from the data source and the CartHelper that
        // configProvider supplies.
        return new HomeViewModel(dataProvider.get(), configProvider.get());
    }
}

package app.factory;

import a0.b.c;

import c0.a.a;

import app.data.AppDataSource;

public final class RepositoryFactory implements c {
    public final a<AppDataSource> dataProvider;

    public RepositoryFactory(a<AppDataSource> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        // Builds a new AddressViewModel on each call, asking dataProvider again every time.
        return new AddressViewModel(dataProvider.get());
    }
}

/*
 * Assembles an AppDataManager for Dagger from six providers: a local data source, storage, a
 * location source, a shop API, a cart repository and a FirebaseMgr. The constructor only stores
 * the providers. None of them is resolved until get() runs, so building this factory never touches
 * the underlying objects.
 */
package app.data;

import app.cart2.CartRepository;
import app.checkout.factory.ShopApi;
import app.data.db.provider.LocalDataSource;
import app.location.LocationSource;
import app.preferences.factory.Storage;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.synoren.android.brinonex.data.manager.firebase.FirebaseMgr;

public final class DataRepositoryFactory implements Factory<AppDataManager> {
    public final Provider<LocalDataSource> dbProvider;

    public final Provider<LocationSource> localProvider;
    public final Provider<ShopApi> cacheProvider;
    public final Provider<CartRepository> settingsProvider;
    public final Provider<FirebaseMgr> firebaseProvider;
    public final Provider<Storage> remoteProvider;

    public DataRepositoryFactory(Provider<LocalDataSource> dbProvider,
            Provider<Storage> remoteProvider,
            Provider<LocationSource> localProvider,
            Provider<ShopApi> cacheProvider,
            Provider<CartRepository> settingsProvider,
            Provider<FirebaseMgr> firebaseProvider) {
        this.dbProvider = dbProvider;
        this.remoteProvider = remoteProvider;
        this.localProvider = localProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.firebaseProvider = firebaseProvider;
    }

    @Override
    public AppDataManager get() {
        // Each call pulls one value from every provider and builds a new AppDataManager. Arguments
        // go in constructor-parameter order, which is not the field declaration order. Match each
        // provider by its type parameter and keep this order in step with AppDataManager's
        // constructor.
        return new AppDataManager(dbProvider.get(), remoteProvider.get(),
                localProvider.get(), cacheProvider.get(), settingsProvider.get(),
                firebaseProvider.get());
    }
}

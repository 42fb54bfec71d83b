/*
 * Builds a BrivaTroViewModel on demand for Dagger, pulling an AppDataSource from the stored
 * provider at each call rather than at construction.
 */
package app.brivatro;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedFactory implements Factory<BrivaTroViewModel> {

    public final Provider<AppDataSource> repository;

    public SharedFactory(Provider<AppDataSource> repository) {
        this.repository = repository;
    }

    @Override
    public BrivaTroViewModel get() {
        // Returns a new BrivaTroViewModel per call.
        return new BrivaTroViewModel(repository.get());
    }
}

/*
 * Dagger factory whose get() builds a new ViewModelFactory on each call from the map of ViewModel
 * classes to providers that modelProvider supplies at that moment.
 */
package app.factory2;

import dagger.internal.Factory;

import java.util.Map;

import androidx.lifecycle.ViewModel;

public final class ModelFactory implements Factory {
    public final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> modelProvider;

    public ModelFactory(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return new ViewModelFactory(modelProvider.get());
    }
}

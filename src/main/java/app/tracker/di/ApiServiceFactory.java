/*
 * Builds the UserLogsApi client by taking a Retrofit instance from the injected provider and
 * letting Retrofit generate the interface implementation.
 */
package app.tracker.di;

import app.network.api.UserLogsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<UserLogsApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserLogsApi get() {
        return retrofitProvider.get().create(UserLogsApi.class);
    }
}

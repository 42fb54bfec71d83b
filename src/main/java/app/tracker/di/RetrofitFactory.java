/*
 * Assembles a Retrofit instance from three injected providers: the base URL, the OkHttp client and
 * the converter factory. Each get builds a fresh Retrofit and calls every provider once, so any
 * sharing depends on how those providers are scoped.
 */
package app.tracker.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<Converter.Factory> converterProvider;
    private final Provider<String> baseUrlProvider;

    public RetrofitFactory(Provider<OkHttpClient> httpClientProvider, Provider<Converter.Factory> converterProvider, Provider<String> baseUrlProvider) {
        this.httpClientProvider = httpClientProvider;
        this.converterProvider = converterProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Retrofit get() {
        // Retrofit's builder rejects a base URL it cannot parse, so a bad value from the provider
        // surfaces here as an exception.
        return new Retrofit.Builder()
                .baseUrl(baseUrlProvider.get())
                .client(httpClientProvider.get())
                .addConverterFactory(converterProvider.get())
                .build();
    }
}

package app.tracker.di;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * The tracker's own HTTP client, with OkHttp's default settings.
 */
public final class HttpClientFactory implements Factory<OkHttpClient> {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    @Override
    public OkHttpClient get() {
        return new OkHttpClient.Builder().build();
    }
}

package app.tracker.di;

import dagger.internal.Factory;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson writes the request payloads and reads the responses.
 */
public final class ConverterFactory implements Factory<Converter.Factory> {
    public static final ConverterFactory INSTANCE = new ConverterFactory();

    @Override
    public Converter.Factory get() {
        return GsonConverterFactory.create();
    }
}

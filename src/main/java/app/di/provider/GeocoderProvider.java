/*
 * Dagger factory that builds a new Android Geocoder for the injected Context each time get runs,
 * failing with a check naming context if the Context is null.
 */
package app.di.provider;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

public final class GeocoderProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<Context> contextProvider;

  public GeocoderProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    if (context == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
    // The default locale is read at construction, so a Geocoder already handed out keeps the
    // locale it was built with.
    Geocoder result = new Geocoder(context, Locale.getDefault());
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

/*
 * Dagger factory that turns the injected Android Context into a fused location provider client
 * from the Google Play services location API. A null Context throws through a Kotlin check naming
 * context before any client is requested.
 */
package app.di.provider;

import android.content.Context;

public final class FusedLocationClientProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<Context> contextProvider;

  public FusedLocationClientProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    if (context == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
    // The client is requested again on each get; this factory keeps no instance of its own.
    com.google.android.gms.location.FusedLocationProviderClient result = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "LocationServices.getFuse\u2026onProviderClient(context)");
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

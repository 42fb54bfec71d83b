/*
 * Dagger factory that hands out the LocationHelper obtained from its upstream provider on every
 * get. When the provider yields null, a Kotlin parameter check throws naming appLocationHelper,
 * ahead of the Dagger precondition that would otherwise catch it.
 */
package app.di.provider;

import app.location.LocationHelper;

public final class AppLocationHelperProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<LocationHelper> appLocationHelperProvider;

  public AppLocationHelperProvider(javax.inject.Provider<LocationHelper> appLocationHelperProvider) {
    this.appLocationHelperProvider = appLocationHelperProvider;
  }

  @Override
  public Object get() {
    LocationHelper result = appLocationHelperProvider.get();
    if (result == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appLocationHelper");
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

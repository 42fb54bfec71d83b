/*
 * Dagger factory that passes on the AppApiFacade from its upstream provider on each get. If that
 * provider yields null, a Kotlin parameter check throws naming appApiHelper, so injection sites
 * never receive null.
 */
package app.di.provider;

import app.checkout.factory.AppApiFacade;

public final class AppApiHelperProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<AppApiFacade> appApiHelperProvider;

  public AppApiHelperProvider(javax.inject.Provider<AppApiFacade> appApiHelperProvider) {
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public Object get() {
    AppApiFacade result = appApiHelperProvider.get();
    if (result == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appApiHelper");
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

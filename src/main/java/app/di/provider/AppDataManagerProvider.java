/*
 * Dagger factory that returns the AppDataManager fetched from its upstream provider each time get
 * is called. A null from the provider throws through a Kotlin parameter check naming
 * appDataManager, so null never reaches Dagger's check.
 */
package app.di.provider;

import app.data.AppDataManager;

public final class AppDataManagerProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<AppDataManager> appDataManagerProvider;

  public AppDataManagerProvider(javax.inject.Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public Object get() {
    AppDataManager result = appDataManagerProvider.get();
    if (result == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appDataManager");
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

/*
 * Dagger factory that forwards the AppCartMgr its upstream provider supplies. A null value stops
 * at a Kotlin check that throws naming appCartMgr, before Dagger's own non-null check is reached.
 */
package app.di.provider;

import app.cart2.AppCartMgr;

public final class AppCartManagerProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<AppCartMgr> appCartMgrProvider;

  public AppCartManagerProvider(javax.inject.Provider<AppCartMgr> appCartMgrProvider) {
    this.appCartMgrProvider = appCartMgrProvider;
  }

  @Override
  public Object get() {
    AppCartMgr result = appCartMgrProvider.get();
    if (result == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appCartMgr");
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

/*
 * Passes the FirebaseMgr from the injected provider straight through, adding only a null check on
 * the way out.
 */
package app.di.provider;

import vn.synoren.android.brinonex.data.manager.firebase.FirebaseMgr;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppFirebaseMgrProvider implements Factory<FirebaseMgr> {
  public final Provider<FirebaseMgr> appFirebaseMgrProvider;

  public AppFirebaseMgrProvider(Provider<FirebaseMgr> appFirebaseMgrProvider) {
    this.appFirebaseMgrProvider = appFirebaseMgrProvider;
  }

  @Override
  public FirebaseMgr get() {
    // If the inner provider yields null, a NullPointerException with this message is thrown here,
    // so the null never reaches the injection site.
    return Preconditions.checkNotNull(
        appFirebaseMgrProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

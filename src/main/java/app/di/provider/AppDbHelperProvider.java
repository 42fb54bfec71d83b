/*
 * Passes the RoomLocalDataSource from the injected provider straight through, adding only a null
 * check on the way out.
 */
package app.di.provider;

import app.data.db.provider.RoomLocalDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDbHelperProvider implements Factory<RoomLocalDataSource> {
  public final Provider<RoomLocalDataSource> appDbHelperProvider;

  public AppDbHelperProvider(Provider<RoomLocalDataSource> appDbHelperProvider) {
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public RoomLocalDataSource get() {
    // If the inner provider yields null, a NullPointerException with this message is thrown here,
    // so the null never reaches the injection site.
    return Preconditions.checkNotNull(
        appDbHelperProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

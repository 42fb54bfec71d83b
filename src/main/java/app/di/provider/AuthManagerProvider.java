/*
 * Stateless Dagger factory, shared through INSTANCE, that returns the AuthManager companion's
 * instance on each get and throws if that instance is null.
 */
package app.di.provider;

import vn.synoren.android.auth.core.AuthManager;

public final class AuthManagerProvider implements dagger.internal.Factory {
  public static final AuthManagerProvider INSTANCE = new AuthManagerProvider();

  @Override
  public Object get() {
    AuthManager result = AuthManager.Companion.getInstance();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

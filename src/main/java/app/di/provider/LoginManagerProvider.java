/*
 * Stateless Dagger factory, shared through INSTANCE, that returns the LoginManager companion's
 * instance on every get and throws if it is null.
 */
package app.di.provider;

import vn.synoren.android.auth.login.LoginManager;

public final class LoginManagerProvider implements dagger.internal.Factory {
  public static final LoginManagerProvider INSTANCE = new LoginManagerProvider();

  @Override
  public Object get() {
    LoginManager result = LoginManager.Companion.getInstance();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

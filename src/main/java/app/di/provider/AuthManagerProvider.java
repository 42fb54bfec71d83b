package app.di.provider;

import vn.synoren.android.auth.core.AuthManager;

public final class AuthManagerProvider implements a0.b.c {
  public static final AuthManagerProvider INSTANCE = new AuthManagerProvider();

  /**
   * Holds no state; each call asks AuthManager.Companion.getInstance() afresh, with no caching.
   */
  @Override
  public Object get() {
    AuthManager result = AuthManager.Companion.getInstance();
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

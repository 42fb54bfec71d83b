package app.di.provider;

import vn.synoren.android.auth.login.LoginManager;

public final class LoginManagerProvider implements a0.b.c {
  public static final LoginManagerProvider INSTANCE = new LoginManagerProvider();

  /**
   * Holds no state; each call asks LoginManager.Companion.getInstance() afresh, with no caching.
   */
  @Override
  public Object get() {
    LoginManager result = LoginManager.Companion.getInstance();
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

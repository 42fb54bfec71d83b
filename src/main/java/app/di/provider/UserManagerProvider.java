package app.di.provider;

import vn.synoren.android.auth.user.UserManager;

public final class UserManagerProvider implements dagger.internal.Factory {
  public static final UserManagerProvider INSTANCE = new UserManagerProvider();

  /**
   * Holds no state; each call asks UserManager.Companion.getInstance() afresh, with no caching.
   */
  @Override
  public Object get() {
    UserManager result = UserManager.Companion.getInstance();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

/*
 * Builds a new AppFirebaseMgr each time get() is called, from three providers: FirebaseDatabase,
 * FirebaseAuth and FirebaseRemoteConfig. The constructor only stores the providers. None of them
 * is resolved until get() runs.
 */
package app.auth.factory;

import dagger.internal.Factory;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AuthFactory implements Factory {
  /**
   * Despite its name, this supplies the FirebaseDatabase, which is the first manager argument.
   */
  public final javax.inject.Provider<FirebaseDatabase> configProvider;

  public final javax.inject.Provider<FirebaseAuth> authProvider;

  /**
   * Despite its name, this supplies the FirebaseRemoteConfig, which is the third argument.
   */
  public final javax.inject.Provider<FirebaseRemoteConfig> userProvider;

  public AuthFactory(javax.inject.Provider<FirebaseDatabase> configProvider, javax.inject.Provider<FirebaseAuth> authProvider, javax.inject.Provider<FirebaseRemoteConfig> userProvider) {
    this.configProvider = configProvider;
    this.authProvider = authProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Object get() {
    return new AppFirebaseMgr(configProvider.get(), authProvider.get(), userProvider.get());
  }
}

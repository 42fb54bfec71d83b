package app.auth.factory;

import a0.b.c;

import com.google.firebase.auth.FirebaseAuth;

import z.g.c.k.f;
import z.g.c.v.g;

/**
 * Each get() builds a new AppFirebaseMgr from the three providers, so no instance is shared
 * between calls.
 */
public final class AuthFactory implements c {
  public final c0.a.a<f> configProvider;

  public final c0.a.a<FirebaseAuth> authProvider;

  public final c0.a.a<g> userProvider;

  public AuthFactory(c0.a.a<f> configProvider, c0.a.a<FirebaseAuth> authProvider, c0.a.a<g> userProvider) {
    this.configProvider = configProvider;
    this.authProvider = authProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Object get() {
    // Providers are read left to right: config first, then auth, then the user value.
    return new AppFirebaseMgr(configProvider.get(), authProvider.get(), userProvider.get());
  }
}

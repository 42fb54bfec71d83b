package app.inject.module;

import android.app.Application;

public final class ApplicationProvider implements a0.b.c {
  public final c0.a.a<Application> applicationProvider;

  public ApplicationProvider(c0.a.a<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    // A null Application never reaches the return; the throw null raises a NullPointerException
    // here at the latest.
    if (application == null) {
      d0.n.c.j.a("application");
      throw null;
    }
    z.g.a.c.e.m.u.a.b(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }

}

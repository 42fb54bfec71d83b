/*
 * Dagger factory that forwards the Application from its provider under this binding. A null
 * Application stops at the Kotlin parameter check, which receives that null value itself and
 * throws naming application before Dagger's check.
 */
package app.inject.module;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationProvider implements Factory<Object> {
  public final Provider<Application> applicationProvider;

  public ApplicationProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    if (application == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
      throw null;
    }
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }

}

package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tracking.AppTracker;

public final class TrackerProvider implements Factory<AppTracker> {
  public static final TrackerProvider INSTANCE = new TrackerProvider();

  @Override
  public AppTracker get() {
    // Hands out the shared AppTracker.INSTANCE, so every injection site gets the same tracker.
    return Preconditions.checkNotNull(
        AppTracker.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
  }
}

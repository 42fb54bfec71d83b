package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.tracker.Tracker;

public final class TrackerProvider implements Factory<Tracker> {
  public static final TrackerProvider INSTANCE = new TrackerProvider();

  @Override
  public Tracker get() {
    // Hands out the shared Tracker.INSTANCE, so every injection site gets the same tracker.
    return Preconditions.checkNotNull(
        Tracker.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
  }
}

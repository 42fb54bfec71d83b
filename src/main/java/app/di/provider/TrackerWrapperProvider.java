/*
 * Wraps the Tracker from the injected provider in a new ScreenEventTracker on every get(). Each
 * injection site therefore gets its own wrapper around whichever tracker the provider returns.
 */
package app.di.provider;

import analytics.event.ScreenEventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.tracker.Tracker;

public final class TrackerWrapperProvider implements Factory<ScreenEventTracker> {
  public final Provider<Tracker> trackerProvider;

  public TrackerWrapperProvider(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ScreenEventTracker get() {
    // A constructor call never yields null, so this check only guards the declared contract.
    return Preconditions.checkNotNull(
        new ScreenEventTracker(trackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

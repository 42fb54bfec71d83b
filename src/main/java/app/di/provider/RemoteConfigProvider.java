/*
 * Returns the default FirebaseRemoteConfig after applying a minimum fetch interval taken from
 * AppConfig. Each get() applies the settings again to the same shared instance.
 */
package app.di.provider;

import app.AppConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigProvider implements Factory<FirebaseRemoteConfig> {
  public static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

  @Override
  public FirebaseRemoteConfig get() {
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    FirebaseRemoteConfigSettings settings =
        new FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(AppConfig.REMOTE_CONFIG_FETCH_INTERVAL.intValue())
            .build();
    // The Task returned here is not awaited, so the instance may be returned before the new
    // settings take effect.
    remoteConfig.setConfigSettingsAsync(settings);
    return Preconditions.checkNotNull(
        remoteConfig,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

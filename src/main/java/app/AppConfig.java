package app;

/**
 * App-wide settings.
 */
public final class AppConfig {
  /** Seconds that Remote Config keeps its values before a fetch asks for new ones. */
  public static final Long REMOTE_CONFIG_FETCH_INTERVAL = 3600L;

  private AppConfig() {
  }
}

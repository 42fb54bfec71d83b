package app;

/**
 * The app's build constants, as the Android build would generate them.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.lifeisblue";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 198;
  public static final String VERSION_NAME = "1.2.2.198";
  /** The sales channel that new orders are created in (channelCode "vinmart_online"). */
  public static final int DEFAULT_CHANNEL_ID = 1;
}

// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served): a fetch reads the "remoteConfig" node of the firebase seed file.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
  public static final String DEFAULT_VALUE_FOR_STRING = "";
  public static final long DEFAULT_VALUE_FOR_LONG = 0L;
  public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
  public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
  public static final byte[] DEFAULT_VALUE_FOR_BYTE_ARRAY = new byte[0];
  public static final int VALUE_SOURCE_STATIC = 0;
  public static final int VALUE_SOURCE_DEFAULT = 1;
  public static final int VALUE_SOURCE_REMOTE = 2;

  private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
  private static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

  private static FirebaseRemoteConfig instance;

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> activated = new HashMap<>();
  private Map<String, String> fetched;
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  private FirebaseRemoteConfig() {}

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /** Fetches the seed's values and makes them active; the result is true when the active values changed. */
  public Task<Boolean> fetchAndActivate() {
    fetch();
    return activate();
  }

  /** Reads the seed's values; they take effect on activate(). */
  public synchronized Task<Void> fetch() {
    // Unlike the service, this stub never throttles: every call re-reads the seed file, whatever
    // the minimum fetch interval.
    fetched = readSeed();
    return Tasks.forResult(null);
  }

  /**
   * The interval argument is ignored here, whereas the library throttles fetches made sooner than
   * it.
   */
  public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    return fetch();
  }

  /** Makes the last fetched values active; false when there was nothing new to activate. */
  public synchronized Task<Boolean> activate() {
    if (fetched == null) {
      return Tasks.forResult(false);
    }
    // The library judges freshness by fetch time, so it can report true for identical values; this
    // stub reports a change only when the fetched values differ from the active ones.
    boolean changed = !fetched.equals(activated);
    activated.clear();
    activated.putAll(fetched);
    fetched = null;
    return Tasks.forResult(changed);
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    // The settings are only stored: nothing in this stub reads them, so the fetch timeout and
    // minimum fetch interval have no effect, unlike in the library.
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /** Values used for keys the activated config does not hold; each value is kept as its text. */
  public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
    this.defaults.clear();
    for (Map.Entry<String, Object> entry : defaults.entrySet()) {
      Object value = entry.getValue();
      this.defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : String.valueOf(value));
    }
    return Tasks.forResult(null);
  }

  public String getString(String key) {
    return getValue(key).asString();
  }

  public boolean getBoolean(String key) {
    return getValue(key).asBoolean();
  }

  public long getLong(String key) {
    return getValue(key).asLong();
  }

  public double getDouble(String key) {
    return getValue(key).asDouble();
  }

  public synchronized FirebaseRemoteConfigValue getValue(String key) {
    if (activated.containsKey(key)) {
      return new Value(activated.get(key), VALUE_SOURCE_REMOTE);
    }
    if (defaults.containsKey(key)) {
      return new Value(defaults.get(key), VALUE_SOURCE_DEFAULT);
    }
    return new Value(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC);
  }

  /** Every key of the activated values and the defaults. */
  public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
    Set<String> keys = new HashSet<>(defaults.keySet());
    keys.addAll(activated.keySet());
    Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
    for (String key : keys) {
      all.put(key, getValue(key));
    }
    return all;
  }

  public synchronized Set<String> getKeysByPrefix(String prefix) {
    Set<String> keys = new TreeSet<>();
    for (String key : getAll().keySet()) {
      if (key.startsWith(prefix == null ? "" : prefix)) {
        keys.add(key);
      }
    }
    return keys;
  }

  /** The "remoteConfig" object of the seed (system property firebase.seed, else resource /firebase/seed.json); a value that is not a string is kept as its JSON text. */
  private static Map<String, String> readSeed() {
    Map<String, String> values = new HashMap<>();
    try {
      String file = System.getProperty("firebase.seed");
      InputStream in =
          file != null && !file.isEmpty()
              ? new FileInputStream(file)
              : FirebaseRemoteConfig.class.getResourceAsStream("/firebase/seed.json");
      if (in == null) {
        return values;
      }
      try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
        JsonElement seed = JsonParser.parseReader(reader);
        JsonElement config = seed.isJsonObject() ? ((JsonObject) seed).get("remoteConfig") : null;
        if (config != null && config.isJsonObject()) {
          Gson gson = new Gson();
          for (Map.Entry<String, JsonElement> entry : ((JsonObject) config).entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull()) {
              continue;
            }
            values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : gson.toJson(value));
          }
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("Cannot read the firebase seed", e);
    }
    return values;
  }

  private static class Value implements FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    Value(String value, int source) {
      this.value = value;
      this.source = source;
    }

    @Override
    public long asLong() {
      if (source == VALUE_SOURCE_STATIC) {
        return DEFAULT_VALUE_FOR_LONG;
      }
      try {
        return Long.parseLong(value.trim());
      } catch (NumberFormatException e) {
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
      }
    }

    @Override
    public double asDouble() {
      if (source == VALUE_SOURCE_STATIC) {
        return DEFAULT_VALUE_FOR_DOUBLE;
      }
      try {
        return Double.parseDouble(value.trim());
      } catch (NumberFormatException e) {
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
      }
    }

    @Override
    public String asString() {
      return value;
    }

    @Override
    public byte[] asByteArray() {
      return source == VALUE_SOURCE_STATIC ? DEFAULT_VALUE_FOR_BYTE_ARRAY : value.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public boolean asBoolean() {
      if (source == VALUE_SOURCE_STATIC) {
        return DEFAULT_VALUE_FOR_BOOLEAN;
      }
      String text = value.trim();
      if (TRUE_PATTERN.matcher(text).matches()) {
        return true;
      }
      if (FALSE_PATTERN.matcher(text).matches()) {
        return false;
      }
      throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }

    @Override
    public int getSource() {
      return source;
    }
  }
}

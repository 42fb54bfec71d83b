// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served): one in-memory JSON tree, seeded from the "database" node of the firebase seed file.
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
  /** System property naming the seed file; without it the class path resource SEED_RESOURCE is read. */
  static final String SEED_PROPERTY = "firebase.seed";

  static final String SEED_RESOURCE = "/firebase/seed.json";

  private static FirebaseDatabase instance;

  /** Children are ordered as the database orders keys: integer keys by value first, then the others as text. */
  static final Comparator<String> KEY_ORDER =
      (a, b) -> {
        Long ia = asIndex(a);
        Long ib = asIndex(b);
        if (ia != null && ib != null) {
          return ia.compareTo(ib);
        }
        if (ia != null) {
          return -1;
        }
        if (ib != null) {
          return 1;
        }
        return a.compareTo(b);
      };

  /** The tree: null, String, Boolean, Long, Double or a TreeMap (KEY_ORDER) of non-null children. */
  private Object root;

  private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

  private FirebaseDatabase(Object root) {
    this.root = root;
  }

  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) {
      instance = new FirebaseDatabase(toNode(readSeed("database")));
    }
    return instance;
  }

  /** Kept for callers that turn on disk persistence; the tree lives in memory only. */
  public void setPersistenceEnabled(boolean isEnabled) {}

  public DatabaseReference getReference() {
    return new DatabaseReference(this, new ArrayList<>());
  }

  public DatabaseReference getReference(String path) {
    return new DatabaseReference(this, split(path));
  }

  static List<String> split(String path) {
    List<String> segments = new ArrayList<>();
    if (path != null) {
      for (String segment : path.split("/")) {
        if (!segment.isEmpty()) {
          segments.add(segment);
        }
      }
    }
    return segments;
  }

  /** A copy of the node at the path, or null when nothing is stored there. */
  synchronized Object read(List<String> path) {
    Object node = root;
    for (String key : path) {
      if (!(node instanceof Map)) {
        return null;
      }
      node = ((Map<?, ?>) node).get(key);
    }
    return copy(node);
  }

  /** Replaces the node at the path (null removes it), then tells the listeners it concerns. */
  void write(List<String> path, Object value) {
    Object node = toNode(CustomClassMapper.convertToPlainJavaTypes(value));
    synchronized (this) {
      root = put(root, path, 0, node);
    }
    notifyListeners(path);
  }

  @SuppressWarnings("unchecked")
  private static Object put(Object current, List<String> path, int index, Object node) {
    if (index == path.size()) {
      return node;
    }
    TreeMap<String, Object> map =
        current instanceof TreeMap ? (TreeMap<String, Object>) current : new TreeMap<>(KEY_ORDER);
    Object child = put(map.get(path.get(index)), path, index + 1, node);
    if (child == null) {
      map.remove(path.get(index));
    } else {
      map.put(path.get(index), child);
    }
    // The database keeps no empty nodes.
    return map.isEmpty() ? null : map;
  }

  synchronized void addListener(List<String> path, ValueEventListener listener) {
    listeners.computeIfAbsent(String.join("/", path), k -> new ArrayList<>()).add(listener);
  }

  synchronized void removeListener(List<String> path, ValueEventListener listener) {
    List<ValueEventListener> list = listeners.get(String.join("/", path));
    if (list != null) {
      list.remove(listener);
      if (list.isEmpty()) {
        listeners.remove(String.join("/", path));
      }
    }
  }

  /** Fires the listeners on the changed node, on its ancestors and on its descendants, each with a fresh snapshot. */
  private void notifyListeners(List<String> changed) {
    List<Object[]> calls = new ArrayList<>();
    synchronized (this) {
      for (Map.Entry<String, List<ValueEventListener>> entry : listeners.entrySet()) {
        List<String> path = split(entry.getKey());
        int common = Math.min(path.size(), changed.size());
        if (path.subList(0, common).equals(changed.subList(0, common))) {
          for (ValueEventListener listener : entry.getValue()) {
            calls.add(new Object[] {path, listener});
          }
        }
      }
    }
    for (Object[] call : calls) {
      @SuppressWarnings("unchecked")
      List<String> path = (List<String>) call[0];
      ((ValueEventListener) call[1]).onDataChange(new DatabaseReference(this, path).snapshot());
    }
  }

  static Object readSeed(String section) {
    try {
      String file = System.getProperty(SEED_PROPERTY);
      InputStream in =
          file != null && !file.isEmpty()
              ? new FileInputStream(file)
              : FirebaseDatabase.class.getResourceAsStream(SEED_RESOURCE);
      if (in == null) {
        return null;
      }
      try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
        JsonElement seed = JsonParser.parseReader(reader);
        JsonElement node = seed.isJsonObject() ? ((JsonObject) seed).get(section) : null;
        return CustomClassMapper.convertToPlainJavaTypes(node);
      }
    } catch (Exception e) {
      throw new DatabaseException("Cannot read the firebase seed", e);
    }
  }

  /** Plain values to tree nodes: maps and lists become KEY_ORDER maps (lists keyed "0", "1"...), nulls and empty maps are dropped. */
  static Object toNode(Object plain) {
    if (plain instanceof Map || plain instanceof Collection) {
      TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
      if (plain instanceof Map) {
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) plain).entrySet()) {
          Object child = toNode(entry.getValue());
          if (child != null) {
            map.put(String.valueOf(entry.getKey()), child);
          }
        }
      } else {
        int i = 0;
        for (Object item : (Collection<?>) plain) {
          Object child = toNode(item);
          if (child != null) {
            map.put(String.valueOf(i), child);
          }
          i++;
        }
      }
      return map.isEmpty() ? null : map;
    }
    return plain;
  }

  @SuppressWarnings("unchecked")
  private static Object copy(Object node) {
    if (node instanceof TreeMap) {
      TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
      for (Map.Entry<String, Object> entry : ((TreeMap<String, Object>) node).entrySet()) {
        map.put(entry.getKey(), copy(entry.getValue()));
      }
      return map;
    }
    return node;
  }

  /** Tree nodes to the values DataSnapshot.getValue() returns: a map whose keys are mostly 0..n-1 becomes a List. */
  @SuppressWarnings("unchecked")
  static Object toValue(Object node) {
    if (!(node instanceof Map)) {
      return node;
    }
    Map<String, Object> map = (Map<String, Object>) node;
    long max = -1;
    boolean allIndexes = true;
    for (String key : map.keySet()) {
      Long index = asIndex(key);
      if (index == null) {
        allIndexes = false;
        break;
      }
      max = Math.max(max, index);
    }
    if (allIndexes && max < 2L * map.size()) {
      List<Object> list = new ArrayList<>(Arrays.asList(new Object[(int) max + 1]));
      for (Map.Entry<String, Object> entry : map.entrySet()) {
        list.set(Integer.parseInt(entry.getKey()), toValue(entry.getValue()));
      }
      return list;
    }
    Map<String, Object> result = new LinkedHashMap<>();
    for (Map.Entry<String, Object> entry : map.entrySet()) {
      result.put(entry.getKey(), toValue(entry.getValue()));
    }
    return result;
  }

  private static Long asIndex(String key) {
    if (key.isEmpty() || key.length() > 10 || (key.length() > 1 && key.charAt(0) == '0')) {
      return null;
    }
    for (int i = 0; i < key.length(); i++) {
      if (!Character.isDigit(key.charAt(i))) {
        return null;
      }
    }
    long index = Long.parseLong(key);
    return index <= Integer.MAX_VALUE ? index : null;
  }
}

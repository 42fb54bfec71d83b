// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served): a location of the in-memory tree that can be written.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
  private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

  private static final SecureRandom RANDOM = new SecureRandom();

  private static long lastPushTime;

  private static int pushCounter;

  DatabaseReference(FirebaseDatabase database, List<String> path) {
    super(database, path);
  }

  /** The location at the relative path ("a/b" goes two levels down). */
  public DatabaseReference child(String pathString) {
    List<String> childPath = new ArrayList<>(path);
    childPath.addAll(FirebaseDatabase.split(pathString));
    return new DatabaseReference(database, childPath);
  }

  /** A child with a new unique key that sorts after the keys pushed before it. */
  public DatabaseReference push() {
    return child(nextPushId());
  }

  /** Writes the value here (objects are mapped to JSON through Gson, null removes) and fires the listeners. */
  public Task<Void> setValue(Object value) {
    database.write(path, value);
    return Tasks.forResult(null);
  }

  /** Writes each entry at its relative path. */
  public Task<Void> updateChildren(Map<String, Object> update) {
    for (Map.Entry<String, Object> entry : update.entrySet()) {
      child(entry.getKey()).setValue(entry.getValue());
    }
    return Tasks.forResult(null);
  }

  public Task<Void> removeValue() {
    return setValue(null);
  }

  /** The last path segment, or null at the root. */
  public String getKey() {
    return path.isEmpty() ? null : path.get(path.size() - 1);
  }

  public DatabaseReference getParent() {
    return path.isEmpty() ? null : new DatabaseReference(database, new ArrayList<>(path.subList(0, path.size() - 1)));
  }

  public DatabaseReference getRoot() {
    return new DatabaseReference(database, new ArrayList<>());
  }

  public FirebaseDatabase getDatabase() {
    return database;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DatabaseReference
        && ((DatabaseReference) other).database == database
        && ((DatabaseReference) other).path.equals(path);
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }

  @Override
  public String toString() {
    return "https://stub-default-rtdb.firebaseio.com/" + String.join("/", path);
  }

  // Eight characters of time then twelve of counter and chance, so ids pushed later sort later.
  private static synchronized String nextPushId() {
    long now = System.currentTimeMillis();
    if (now == lastPushTime) {
      pushCounter++;
    } else {
      lastPushTime = now;
      pushCounter = RANDOM.nextInt(1 << 20);
    }
    char[] id = new char[20];
    for (int i = 7; i >= 0; i--) {
      id[i] = PUSH_CHARS.charAt((int) (now % 64));
      now /= 64;
    }
    long counter = pushCounter;
    for (int i = 19; i >= 8; i--) {
      id[i] = PUSH_CHARS.charAt(i >= 16 ? (int) (counter % 64) : RANDOM.nextInt(64));
      counter /= 64;
    }
    return new String(id);
  }
}

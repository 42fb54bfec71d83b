// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database, not served): an unchanging copy of one location's value.
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
  private final DatabaseReference ref;

  /** A node of the tree (see FirebaseDatabase): null, a primitive, or a key-ordered map of children. */
  private final Object node;

  DataSnapshot(DatabaseReference ref, Object node) {
    this.ref = ref;
    this.node = node;
  }

  public boolean exists() {
    return node != null;
  }

  public String getKey() {
    return ref.getKey();
  }

  public DatabaseReference getRef() {
    return ref;
  }

  /** The value as String, Boolean, Long, Double, Map<String, Object> or List<Object>, or null. */
  public Object getValue() {
    return FirebaseDatabase.toValue(node);
  }

  /** The value read as the class; a value that does not fit throws DatabaseException. */
  public <T> T getValue(Class<T> valueType) {
    return CustomClassMapper.convertToCustomClass(getValue(), valueType);
  }

  public DataSnapshot child(String path) {
    Object child = node;
    for (String key : FirebaseDatabase.split(path)) {
      child = child instanceof Map ? ((Map<?, ?>) child).get(key) : null;
    }
    return new DataSnapshot(ref.child(path), child);
  }

  public boolean hasChild(String path) {
    return child(path).exists();
  }

  public boolean hasChildren() {
    return node instanceof Map && !((Map<?, ?>) node).isEmpty();
  }

  public long getChildrenCount() {
    return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
  }

  /** The children in key order. */
  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (node instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
        children.add(new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue()));
      }
    }
    return children;
  }

  @Override
  public String toString() {
    return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
  }
}

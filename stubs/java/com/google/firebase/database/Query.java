// Stand-in for com.google.firebase.database.Query (firebase-database, not served): listening to and reading one location of the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.List;

public class Query {
  final FirebaseDatabase database;

  final List<String> path;

  Query(FirebaseDatabase database, List<String> path) {
    this.database = database;
    this.path = Collections.unmodifiableList(path);
  }

  /** Registers the listener and at once gives it the current value; it then hears every change until removed. */
  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    database.addListener(path, listener);
    listener.onDataChange(snapshot());
    return listener;
  }

  /** Gives the listener the current value once. */
  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    listener.onDataChange(snapshot());
  }

  public void removeEventListener(ValueEventListener listener) {
    database.removeListener(path, listener);
  }

  /** The current value, in a Task that is already complete. */
  public Task<DataSnapshot> get() {
    return Tasks.forResult(snapshot());
  }

  public DatabaseReference getRef() {
    return new DatabaseReference(database, path);
  }

  DataSnapshot snapshot() {
    return new DataSnapshot(getRef(), database.read(path));
  }
}

// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served): sign-in kept in memory, no server.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseAuth {
  private static FirebaseAuth instance;

  private FirebaseUser currentUser;

  private FirebaseAuth() {}

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) {
      instance = new FirebaseAuth();
    }
    return instance;
  }

  /** The signed-in user, or null. */
  public synchronized FirebaseUser getCurrentUser() {
    return currentUser;
  }

  /** Signs in a new anonymous user, or keeps the one already signed in anonymously. */
  public synchronized Task<AuthResult> signInAnonymously() {
    if (currentUser == null || !currentUser.isAnonymous()) {
      currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), true);
    }
    return Tasks.forResult(result(currentUser));
  }

  /** Signs in as the user the token names; the token itself is taken as the uid. */
  public synchronized Task<AuthResult> signInWithCustomToken(String token) {
    currentUser = new FirebaseUser(token, false);
    return Tasks.forResult(result(currentUser));
  }

  public synchronized void signOut() {
    currentUser = null;
  }

  private static AuthResult result(FirebaseUser user) {
    return () -> user;
  }
}

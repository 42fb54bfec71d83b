// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served): the signed-in user.
package com.google.firebase.auth;

public class FirebaseUser {
  private final String uid;
  private final boolean anonymous;

  FirebaseUser(String uid, boolean anonymous) {
    this.uid = uid;
    this.anonymous = anonymous;
  }

  public String getUid() {
    return uid;
  }

  public boolean isAnonymous() {
    return anonymous;
  }
}

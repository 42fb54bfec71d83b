// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config, not served): one parameter's value, read as a type.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
  long asLong() throws IllegalArgumentException;

  double asDouble() throws IllegalArgumentException;

  String asString();

  byte[] asByteArray();

  boolean asBoolean() throws IllegalArgumentException;

  /** One of FirebaseRemoteConfig.VALUE_SOURCE_STATIC, VALUE_SOURCE_DEFAULT, VALUE_SOURCE_REMOTE. */
  int getSource();
}

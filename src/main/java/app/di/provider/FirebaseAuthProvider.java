/*
 * Hands out the default FirebaseAuth from FirebaseAuth.getInstance(), so every caller shares the
 * one app-wide auth object rather than getting a fresh one per injection.
 */
package app.di.provider;

import com.google.firebase.auth.FirebaseAuth;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAuthProvider implements Factory<FirebaseAuth> {
  public static final FirebaseAuthProvider INSTANCE = new FirebaseAuthProvider();

  @Override
  public FirebaseAuth get() {
    return Preconditions.checkNotNull(
        FirebaseAuth.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands out the default FirebaseDatabase from FirebaseDatabase.getInstance(), so every caller
 * works against the same app-wide database object rather than a separate one per injection.
 */
package app.di.provider;

import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseDatabaseProvider implements Factory<FirebaseDatabase> {
  public static final FirebaseDatabaseProvider INSTANCE = new FirebaseDatabaseProvider();

  @Override
  public FirebaseDatabase get() {
    return Preconditions.checkNotNull(
        FirebaseDatabase.getInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

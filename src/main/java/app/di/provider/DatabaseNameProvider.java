/*
 * Supplies the constant name "blue_db". The factory holds no state, so the single shared INSTANCE
 * can serve every request.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseNameProvider implements Factory<String> {
  public static final DatabaseNameProvider INSTANCE = new DatabaseNameProvider();

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        "blue_db", "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the Gson built by GsonFactory.createGson(). That method is called again on every get(),
 * and the stateless factory is shared through INSTANCE.
 */
package app.di.provider;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {
  public static final GsonProvider INSTANCE = new GsonProvider();

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        GsonFactory.createGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

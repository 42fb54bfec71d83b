/*
 * Builds a CartManager from the default shipping configs and the app code, passes it to the
 * CartManager companion's setInstance, then reads the companion's instance back for injection.
 * Each get constructs a new CartManager, so this factory reuses nothing between calls. Any
 * throwable, checked or not, leaves get with its type unchanged through rethrow.
 */
package app.di.provider;

import app.gson.AppConstants;
import app.cart3.CartManager;
import app.cart3.CartModuleKt;
import app.cart3.ShippingConfigSet;

import org.kodein.di.Kodein;

import java.util.List;

public final class CartManagerProvider implements dagger.internal.Factory {
  public static final CartManagerProvider INSTANCE = new CartManagerProvider();

  // Creates the shared cart manager, then returns the stored instance.
  @Override
  public Object get() {
    try {
      ShippingConfigSet.Companion companion = ShippingConfigSet.Companion;
      List<ShippingConfigSet.ShippingConfig> defaultConfigs = companion.getDefaultConfigs();
      String terminal = AppConstants.INSTANCE.getAppCode();
      if (terminal == null) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "terminal");
        throw null;
      }
      // The store id is the fixed "demo_store"; a null app code fails before instance is touched.
      ShippingConfigSet config = new ShippingConfigSet("demo_store", terminal, defaultConfigs);
      if (CartManager.Companion == null) {
        throw null;
      }
      CartManager.Companion.setInstance(new CartManager(Kodein.Companion.invoke(false, CartModuleKt.getCartModule()), config));
      if (CartManager.Companion == null) {
        throw null;
      }
      CartManager result = CartManager.Companion.getInstance();
      // A null read back surfaces as this checked Exception, which compiles without a throws
      // clause only because the surrounding catch passes it through rethrow.
      if (result == null) {
        throw new Exception("CartManager must be initialized before hand.");
      }
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable is thrown as it is; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}

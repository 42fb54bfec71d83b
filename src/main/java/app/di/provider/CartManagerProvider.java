package app.di.provider;

import app.gson.AppConstants;
import app.cart3.CartManager;
import app.cart3.CartModule;
import app.cart3.ShippingConfigSet;

import org.kodein.di.Kodein;

import java.util.List;

public final class CartManagerProvider implements a0.b.c {
  public static final CartManagerProvider INSTANCE = new CartManagerProvider();

  // Creates the shared cart manager, then returns the stored instance.
  @Override
  public Object get() {
    try {
      ShippingConfigSet.Companion companion = ShippingConfigSet.Companion;
      List<ShippingConfigSet.ShippingConfig> defaultConfigs = ShippingConfigSet.defaultConfigs;
      String terminal = AppConstants.TERMINAL;
      if (terminal == null) {
        d0.n.c.j.a("terminal");
        throw null;
      }
      // The store id is the fixed "demo_store"; a null TERMINAL fails before instance is touched.
      ShippingConfigSet config = new ShippingConfigSet("demo_store", terminal, defaultConfigs, null);
      if (CartManager.Companion == null) {
        throw null;
      }
      // Every call builds a fresh CartManager and overwrites CartManager.instance, replacing any
      // earlier one.
      CartManager.instance = new CartManager(Kodein.c.a(Kodein.a_4, false, CartModule.INSTANCE, 1), config, null);
      if (CartManager.Companion == null) {
        throw null;
      }
      CartManager result = CartManager.instance;
      if (result == null) {
        throw new Exception("CartManager must be initialized before hand.");
      }
      z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

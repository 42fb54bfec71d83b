package app.di.provider;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

public final class GeocoderProvider implements a0.b.c {
  public final c0.a.a<Context> contextProvider;

  public GeocoderProvider(c0.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    if (context == null) {
      d0.n.c.j.a("context");
      throw null;
    }
    // Locale.getDefault() is read at each call, so a later default-locale change affects only
    // Geocoders built afterwards.
    Geocoder result = new Geocoder(context, Locale.getDefault());
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

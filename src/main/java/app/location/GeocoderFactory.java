package app.location;

import android.location.Geocoder;

/**
 * Builds a new LocationHelper on every get(), reading both providers at call time rather than
 * caching either value.
 */
public final class GeocoderFactory implements a0.b.c {

  public final c0.a.a<z.g.a.c.i.a> sourceProvider;
  public final c0.a.a<Geocoder> geocoderProvider;

  public GeocoderFactory(c0.a.a<z.g.a.c.i.a> sourceProvider, c0.a.a<Geocoder> geocoderProvider) {
    this.sourceProvider = sourceProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public Object get() {
    // Arguments are positional: the source value goes first, then the geocoder.
    return new LocationHelper(sourceProvider.get(), geocoderProvider.get());
  }
}

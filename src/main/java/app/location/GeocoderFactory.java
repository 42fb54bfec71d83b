/*
 * Produces a new LocationHelper per get() call from a FusedLocationProviderClient and a Geocoder,
 * each fetched from its provider only when get() runs. The factory is typed as Factory<Object>, so
 * callers receive Object and must cast.
 */
package app.location;

import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocoderFactory implements Factory<Object> {

  public final Provider<FusedLocationProviderClient> sourceProvider;
  public final Provider<Geocoder> geocoderProvider;

  public GeocoderFactory(Provider<FusedLocationProviderClient> sourceProvider, Provider<Geocoder> geocoderProvider) {
    this.sourceProvider = sourceProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public Object get() {
    return new LocationHelper(sourceProvider.get(), geocoderProvider.get());
  }
}

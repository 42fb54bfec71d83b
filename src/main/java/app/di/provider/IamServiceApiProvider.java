/*
 * Dagger factory that pulls a Retrofit instance from its provider and creates the IamApi service
 * from it on each get. A null Retrofit throws naming retrofit, and a null service from create
 * throws through the Kotlin expression check.
 */
package app.di.provider;

import app.checkout.factory.IamApi;

public final class IamServiceApiProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public IamServiceApiProvider(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    retrofit2.Retrofit retrofit = retrofitProvider.get();
    if (retrofit == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "retrofit");
      throw null;
    }
    // Asks the retrofit value for an IamApi on each call; the cast throws
    // ClassCastException on any other type.
    Object created = retrofit.create(IamApi.class);
    // The text passed here only forms the error message; it has no part in which service is
    // created.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(created, "retrofit.create(IAMServiceAppApi::class.java)");
    IamApi result = (IamApi) created;
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

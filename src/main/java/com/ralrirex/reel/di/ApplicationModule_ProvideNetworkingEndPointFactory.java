/*
 * Turns a Retrofit instance into the REndpoints API object. get() fetches Retrofit from its
 * provider, the module builds the endpoints from it, and a null result is rejected.
 */
package com.ralrirex.reel.di;

import com.ralrirex.reel.networking.REndpoints;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideNetworkingEndPointFactory implements Provider {
  /**
   * Called on every get(), so whether the same Retrofit is reused depends on the provider passed
   * to create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideNetworkingEndPointFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public REndpoints get() {
    return provideNetworkingEndPoint(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideNetworkingEndPointFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideNetworkingEndPointFactory(retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit; it throws NullPointerException if the
   * module returns null.
   */
  public static REndpoints provideNetworkingEndPoint(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNetworkingEndPoint(retrofit));
  }
}

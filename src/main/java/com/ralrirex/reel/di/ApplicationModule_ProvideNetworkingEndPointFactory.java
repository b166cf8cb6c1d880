package com.ralrirex.reel.di;

import com.ralrirex.reel.networking.REndpoints;
import com.microsoft.clarity.ga.b;
import com.microsoft.clarity.qa.a_2;

import retrofit2.Retrofit;

/**
 * Turns the Retrofit client into the REndpoints interface the repository calls.
 */
public final class ApplicationModule_ProvideNetworkingEndPointFactory implements a_2 {
  private final a_2<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideNetworkingEndPointFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public REndpoints get() {
    // Retrofit is fetched per call; any reuse depends on how the injected provider scopes it.
    return provideNetworkingEndPoint(retrofitProvider.get());
  }

  public static ApplicationModule_ProvideNetworkingEndPointFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideNetworkingEndPointFactory(retrofitProvider);
  }

  public static REndpoints provideNetworkingEndPoint(Retrofit retrofit) {
    return b.c(ApplicationModule.INSTANCE.provideNetworkingEndPoint(retrofit));
  }
}

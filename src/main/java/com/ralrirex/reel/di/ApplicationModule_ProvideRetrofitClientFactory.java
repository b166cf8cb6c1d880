package com.ralrirex.reel.di;

import com.microsoft.clarity.ga.b;
import com.microsoft.clarity.qa.a_2;

import retrofit2.Retrofit;

/**
 * Provides the Retrofit client; it has no inputs, so one shared instance of this class serves
 * every caller.
 */
public final class ApplicationModule_ProvideRetrofitClientFactory implements a_2 {
  @Override
  public Retrofit get() {
    return provideRetrofitClient();
  }

  public static ApplicationModule_ProvideRetrofitClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitClient() {
    return b.c(ApplicationModule.INSTANCE.provideRetrofitClient());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideRetrofitClientFactory INSTANCE = new ApplicationModule_ProvideRetrofitClientFactory();
  }
}

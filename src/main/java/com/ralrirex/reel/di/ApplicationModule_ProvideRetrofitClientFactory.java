/*
 * Supplies the Retrofit client from the application module, with no inputs, through one shared
 * factory instance.
 */
package com.ralrirex.reel.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitClientFactory implements Provider {
  @Override
  public Retrofit get() {
    return provideRetrofitClient();
  }

  public static ApplicationModule_ProvideRetrofitClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call invokes the module again; a null client throws NullPointerException.
   */
  public static Retrofit provideRetrofitClient() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRetrofitClient());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, which gives lazy one-time
   * creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideRetrofitClientFactory INSTANCE = new ApplicationModule_ProvideRetrofitClientFactory();
  }
}

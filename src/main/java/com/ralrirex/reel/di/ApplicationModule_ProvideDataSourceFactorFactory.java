/*
 * Builds the DefaultDataSource.Factory from a Context. get() pulls the context from its provider
 * and passes it to the application module's method, and a null result is rejected.
 */
package com.ralrirex.reel.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDataSourceFactorFactory implements Provider {
  /**
   * Queried again on every get() call; this class keeps neither the context nor the built factory.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDataSourceFactorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDataSource.Factory get() {
    return provideDataSourceFactor(contextProvider.get());
  }

  public static ApplicationModule_ProvideDataSourceFactorFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDataSourceFactorFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context; a null result from the module
   * throws NullPointerException.
   */
  public static DefaultDataSource.Factory provideDataSourceFactor(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDataSourceFactor(context));
  }
}

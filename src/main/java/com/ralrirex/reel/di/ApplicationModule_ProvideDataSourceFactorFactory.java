package com.ralrirex.reel.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.microsoft.clarity.ga.b;
import com.microsoft.clarity.qa.a_2;

/**
 * Builds a DefaultDataSource.Factory from whatever Context the injected provider gives.
 */
public final class ApplicationModule_ProvideDataSourceFactorFactory implements a_2 {
  private final a_2<Context> contextProvider;

  public ApplicationModule_ProvideDataSourceFactorFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDataSource.Factory get() {
    // The context is fetched anew on each call, so every get() asks the module for a new factory.
    return provideDataSourceFactor(contextProvider.get());
  }

  public static ApplicationModule_ProvideDataSourceFactorFactory create(
      a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideDataSourceFactorFactory(contextProvider);
  }

  public static DefaultDataSource.Factory provideDataSourceFactor(Context context) {
    return b.c(ApplicationModule.INSTANCE.provideDataSourceFactor(context));
  }
}

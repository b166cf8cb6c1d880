/*
 * Passes a Context from an upstream provider through the application module's providesContext
 * method and returns the module's result, rejecting null.
 */
package com.ralrirex.reel.di;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvidesContextFactory implements Provider {
  /**
   * Source of the Context handed to the module; it is read again on each get() call.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return providesContext(contextProvider.get());
  }

  public static ApplicationModule_ProvidesContextFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesContextFactory(contextProvider);
  }

  /**
   * Whatever the module returns is passed on unchanged, except that a null result throws
   * NullPointerException.
   */
  public static Context providesContext(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providesContext(context));
  }
}

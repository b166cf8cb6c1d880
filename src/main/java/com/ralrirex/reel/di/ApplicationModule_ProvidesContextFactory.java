package com.ralrirex.reel.di;

import android.content.Context;

import com.microsoft.clarity.ga.b;
import com.microsoft.clarity.qa.a_2;

/**
 * Passes the injected Context through ApplicationModule.providesContext, so the module decides
 * which Context callers get.
 */
public final class ApplicationModule_ProvidesContextFactory implements a_2 {
  private final a_2<Context> contextProvider;

  public ApplicationModule_ProvidesContextFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // Reads the upstream provider on each call and caches nothing.
    return providesContext(contextProvider.get());
  }

  public static ApplicationModule_ProvidesContextFactory create(a_2<Context> contextProvider) {
    return new ApplicationModule_ProvidesContextFactory(contextProvider);
  }

  public static Context providesContext(Context context) {
    return b.c(ApplicationModule.INSTANCE.providesContext(context));
  }
}

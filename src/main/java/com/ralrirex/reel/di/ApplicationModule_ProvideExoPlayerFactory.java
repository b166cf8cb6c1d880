/*
 * Creates an ExoPlayer from a Context and audio attributes. Both are pulled from their providers
 * on each get() and handed to the application module. Nothing is cached here, so each get() asks
 * the module again and returns whatever it yields.
 */
package com.ralrirex.reel.di;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideExoPlayerFactory implements Provider {
  private final Provider<Context> contextProvider;

  /**
   * Read on each get() after the context provider, because Java evaluates the arguments of
   * provideExoPlayer left to right.
   */
  private final Provider<AudioAttributes> audioAttributesProvider;

  public ApplicationModule_ProvideExoPlayerFactory(Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideExoPlayer(contextProvider.get(), audioAttributesProvider.get());
  }

  public static ApplicationModule_ProvideExoPlayerFactory create(Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    return new ApplicationModule_ProvideExoPlayerFactory(contextProvider, audioAttributesProvider);
  }

  /**
   * If the module returns a null player, this throws NullPointerException instead of handing a
   * null to the caller.
   */
  public static ExoPlayer provideExoPlayer(Context context, AudioAttributes audioAttributes) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideExoPlayer(context, audioAttributes));
  }
}

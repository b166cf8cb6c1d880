package com.ralrirex.reel.di;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.microsoft.clarity.ga.b;
import com.microsoft.clarity.qa.a_2;

/**
 * Builds the ExoPlayer from a Context and the shared AudioAttributes.
 */
public final class ApplicationModule_ProvideExoPlayerFactory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<AudioAttributes> audioAttributesProvider;

  public ApplicationModule_ProvideExoPlayerFactory(a_2<Context> contextProvider,
      a_2<AudioAttributes> audioAttributesProvider) {
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public ExoPlayer get() {
    // Both providers are read on every call, so each get() asks the module for a player; nothing
    // here caches it.
    return provideExoPlayer(contextProvider.get(), audioAttributesProvider.get());
  }

  public static ApplicationModule_ProvideExoPlayerFactory create(a_2<Context> contextProvider,
      a_2<AudioAttributes> audioAttributesProvider) {
    return new ApplicationModule_ProvideExoPlayerFactory(contextProvider, audioAttributesProvider);
  }

  /**
   * Static form so callers holding the two values can build a player without a provider.
   */
  public static ExoPlayer provideExoPlayer(Context context, AudioAttributes audioAttributes) {
    return b.c(ApplicationModule.INSTANCE.provideExoPlayer(context, audioAttributes));
  }
}

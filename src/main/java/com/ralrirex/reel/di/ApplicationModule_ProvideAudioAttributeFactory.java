/*
 * Supplies the audio attributes object by delegating to the application module, reachable either
 * through a shared provider instance or through a static call.
 */
package com.ralrirex.reel.di;

import com.google.android.exoplayer2.audio.AudioAttributes;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideAudioAttributeFactory implements Provider {
  @Override
  public AudioAttributes get() {
    return provideAudioAttribute();
  }

  public static ApplicationModule_ProvideAudioAttributeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module on every invocation and throws NullPointerException if the module returns
   * null.
   */
  public static AudioAttributes provideAudioAttribute() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAudioAttribute());
  }

  /**
   * The JVM initializes this holder on the first create() call, so every caller gets one lazily
   * built factory.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideAudioAttributeFactory INSTANCE = new ApplicationModule_ProvideAudioAttributeFactory();
  }
}

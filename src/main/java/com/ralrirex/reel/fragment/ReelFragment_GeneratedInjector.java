/*
 * Declares the single call a component uses to inject ReelFragment.
 */
package com.ralrirex.reel.fragment;

public interface ReelFragment_GeneratedInjector {
  void injectReelFragment(ReelFragment reelFragment);
}

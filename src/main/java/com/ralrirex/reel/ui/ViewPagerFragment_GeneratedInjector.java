/*
 * Declares the one method a component implements to inject ViewPagerFragment.
 */
package com.ralrirex.reel.ui;

public interface ViewPagerFragment_GeneratedInjector {
  void injectViewPagerFragment(ViewPagerFragment viewPagerFragment);
}

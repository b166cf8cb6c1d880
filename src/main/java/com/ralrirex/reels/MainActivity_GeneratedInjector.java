/*
 * Hilt_MainActivity.inject casts the component to this type to fill MainActivity's fields.
 */
package com.ralrirex.reels;

/**
 * Takes MainActivity's injected fields from the generated component.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

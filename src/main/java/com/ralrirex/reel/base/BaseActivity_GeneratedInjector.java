/*
 * Entry point that Hilt_BaseActivity casts its generated component to, so it can inject a
 * BaseActivity.
 */
package com.ralrirex.reel.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}

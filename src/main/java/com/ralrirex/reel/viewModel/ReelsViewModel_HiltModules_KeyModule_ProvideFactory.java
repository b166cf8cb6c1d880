/*
 * The key is ReelsViewModel's fully qualified name, so moving or renaming that class means
 * changing this text too.
 */
package com.ralrirex.reel.viewModel;

/**
 * Hilt's key for ReelsViewModel in the view model map that DaggerAppComponent builds.
 */
public final class ReelsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "com.ralrirex.reel.viewModel.ReelsViewModel";
  }
}

/*
 * Sets ViewPagerFragment's repository field from a ReelsRepository provider, pulling one
 * repository for each injectMembers call.
 */
package com.ralrirex.reel.ui;

import com.ralrirex.reel.networking.ReelsRepository;
import dagger.MembersInjector;

public final class ViewPagerFragment_MembersInjector implements MembersInjector<ViewPagerFragment> {
  /**
   * Read once per injectMembers call; whether instances are shared depends on the provider
   * supplied to create().
   */
  private final javax.inject.Provider<ReelsRepository> repositoryProvider;

  public ViewPagerFragment_MembersInjector(
      javax.inject.Provider<ReelsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ViewPagerFragment> create(
      javax.inject.Provider<ReelsRepository> repositoryProvider) {
    return new ViewPagerFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ViewPagerFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static so callers can set the field without a provider. The direct assignment requires the
   * repository field to be visible within this package, so it cannot be private.
   */
  public static void injectRepository(ViewPagerFragment instance, ReelsRepository repository) {
    instance.repository = repository;
  }
}

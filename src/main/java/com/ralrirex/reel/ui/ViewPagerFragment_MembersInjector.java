package com.ralrirex.reel.ui;

import com.ralrirex.reel.networking.ReelsRepository;
import com.microsoft.clarity.w9.a_2;

/**
 * Sets the repository field on ViewPagerFragment, which must therefore not be private.
 */
public final class ViewPagerFragment_MembersInjector implements a_2<ViewPagerFragment> {
  private final com.microsoft.clarity.qa.a_2<ReelsRepository> repositoryProvider;

  public ViewPagerFragment_MembersInjector(
      com.microsoft.clarity.qa.a_2<ReelsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static a_2<ViewPagerFragment> create(
      com.microsoft.clarity.qa.a_2<ReelsRepository> repositoryProvider) {
    return new ViewPagerFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ViewPagerFragment instance) {
    // The provider is read on each injection, so the repository each fragment gets depends on its
    // scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ViewPagerFragment instance, ReelsRepository repository) {
    instance.repository = repository;
  }
}

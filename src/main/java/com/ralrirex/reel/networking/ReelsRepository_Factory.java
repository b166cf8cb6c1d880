package com.ralrirex.reel.networking;

import com.microsoft.clarity.qa.a_2;

/**
 * Builds a new ReelsRepository on every get(); nothing here caches it.
 */
public final class ReelsRepository_Factory implements a_2 {
  private final a_2<REndpoints> endpointProvider;

  public ReelsRepository_Factory(a_2<REndpoints> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ReelsRepository get() {
    // Endpoints are fetched per call, so their reuse depends on that provider.
    return newInstance(endpointProvider.get());
  }

  public static ReelsRepository_Factory create(a_2<REndpoints> endpointProvider) {
    return new ReelsRepository_Factory(endpointProvider);
  }

  public static ReelsRepository newInstance(REndpoints endpoint) {
    return new ReelsRepository(endpoint);
  }
}

/*
 * Creates ReelsRepository instances from an REndpoints provider, building a new repository on
 * every get() call.
 */
package com.ralrirex.reel.networking;

import javax.inject.Provider;

public final class ReelsRepository_Factory implements Provider {
  private final Provider<REndpoints> endpointProvider;

  public ReelsRepository_Factory(Provider<REndpoints> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ReelsRepository get() {
    return newInstance(endpointProvider.get());
  }

  public static ReelsRepository_Factory create(Provider<REndpoints> endpointProvider) {
    return new ReelsRepository_Factory(endpointProvider);
  }

  /**
   * Calls the constructor directly, without any null check on the endpoint.
   */
  public static ReelsRepository newInstance(REndpoints endpoint) {
    return new ReelsRepository(endpoint);
  }
}

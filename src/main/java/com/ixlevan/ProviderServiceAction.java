/*
 * Privileged action that finds a provider service by type and algorithm and caches it under an
 * alias key. It then removes the provider's type-and-algorithm entry and registers the service
 * again.
 */
package com.ixlevan;

import java.security.PrivilegedAction;
import java.security.Provider;

/**
 * Looks up a provider service, caches it under the alias key and registers it again.
 */
public final class ProviderServiceAction implements PrivilegedAction {

  public final CryptoProvider provider;
  public final String serviceType;
  public final String algorithm;
  public final String aliasKey;

  public ProviderServiceAction(CryptoProvider provider, String serviceType, String algorithm, String aliasKey) {
    this.provider = provider;
    this.serviceType = serviceType;
    this.algorithm = algorithm;
    this.aliasKey = aliasKey;
  }

  @Override
  public Object run() {
    Provider.Service service = CryptoProvider.findService(provider, serviceType, algorithm);
    // With no matching service, nothing is cached or changed, and run returns null.
    if (service == null) return null;
    provider.serviceCache.put(aliasKey, service);
    // The removed key is the service type and algorithm joined by a separator string.
    provider.remove(service.getType() + z.j_2.a(2540) + service.getAlgorithm());
    CryptoProvider.registerService(provider, service);
    return service;
  }
}

/*
 * Builds the authentication service from a Retrofit by delegating to NetworkModule, resolving the
 * Retrofit through its provider on each get call and rejecting a null result.
 */
package com.pelreza.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final Provider<Retrofit> retrofitAuthProvider;

  public NetworkModule_ProvideAuthenticationServiceFactory(
      Provider<Retrofit> retrofitAuthProvider) {
    this.retrofitAuthProvider = retrofitAuthProvider;
  }

  @Override
  public AuthenticationService get() {
    return provideAuthenticationService(retrofitAuthProvider.get());
  }

  public static NetworkModule_ProvideAuthenticationServiceFactory create(
      Provider<Retrofit> retrofitAuthProvider) {
    return new NetworkModule_ProvideAuthenticationServiceFactory(retrofitAuthProvider);
  }

  /**
   * Static entry usable without a factory instance; it throws if the module method returns null
   * instead of passing null along.
   */
  public static AuthenticationService provideAuthenticationService(Retrofit retrofitAuth) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAuthenticationService(retrofitAuth));
  }
}

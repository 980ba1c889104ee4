package com.pelreza.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class NetworkModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  @Override
  public CertificatePinner get() {
    return provideCertificatePinner();
  }

  public static NetworkModule_ProvideCertificatePinnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CertificatePinner provideCertificatePinner() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideCertificatePinner());
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideCertificatePinnerFactory INSTANCE = new NetworkModule_ProvideCertificatePinnerFactory();

    private InstanceHolder() {}
  }
}

/*
 * Builds RealCdpBatchUploader instances for Dagger from a Retrofit service and an API key string.
 * get() reads both providers and hands the values to newInstance, which only calls the
 * constructor. create() wraps the two providers, and newInstance lets callers build an uploader
 * from plain values.
 */
package com.squareup.cdp.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealCdpBatchUploader_Factory implements Factory<RealCdpBatchUploader> {
  private final Provider<CdpRetrofitService> serviceProvider;

  private final Provider<String> authApiKeyProvider;

  public RealCdpBatchUploader_Factory(
      Provider<CdpRetrofitService> serviceProvider,
      Provider<String> authApiKeyProvider) {
    this.serviceProvider = serviceProvider;
    this.authApiKeyProvider = authApiKeyProvider;
  }

  @Override
  public RealCdpBatchUploader get() {
    // Both providers are queried on every get(), not once at construction, so each uploader gets
    // whatever they return at that moment.
    return newInstance(serviceProvider.get(), authApiKeyProvider.get());
  }

  public static RealCdpBatchUploader_Factory create(
      Provider<CdpRetrofitService> serviceProvider,
      Provider<String> authApiKeyProvider) {
    return new RealCdpBatchUploader_Factory(serviceProvider, authApiKeyProvider);
  }

  public static RealCdpBatchUploader newInstance(CdpRetrofitService service,
      String authApiKey) {
    return new RealCdpBatchUploader(service, authApiKey);
  }
}

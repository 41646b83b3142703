package com.squareup.sdk.mobilepayments.services.payment;

import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagPaymentHealthStatusService_Factory implements Factory<FeatureFlagPaymentHealthStatusService> {
  /**
   * Held as a provider so OfflineFeatures is resolved only when a service is built, not when this
   * factory is created.
   */
  private final Provider<OfflineFeatures> offlineFeaturesProvider;

  public FeatureFlagPaymentHealthStatusService_Factory(
      Provider<OfflineFeatures> offlineFeaturesProvider) {
    this.offlineFeaturesProvider = offlineFeaturesProvider;
  }

  @Override
  public FeatureFlagPaymentHealthStatusService get() {
    // Each call builds a new service; nothing is cached here.
    return newInstance(offlineFeaturesProvider.get());
  }

  public static FeatureFlagPaymentHealthStatusService_Factory create(
      Provider<OfflineFeatures> offlineFeaturesProvider) {
    return new FeatureFlagPaymentHealthStatusService_Factory(offlineFeaturesProvider);
  }

  public static FeatureFlagPaymentHealthStatusService newInstance(
      OfflineFeatures offlineFeatures) {
    return new FeatureFlagPaymentHealthStatusService(offlineFeatures);
  }
}

/*
 * Builds FeatureFlagPaymentHealthStatusService objects for Dagger from two providers: one for the
 * offline feature settings and one for the service creator. get() pulls a value from each provider
 * and hands both to newInstance, which calls the constructor in that fixed argument order.
 * create() only wraps the providers, and nothing is resolved until get() runs.
 */
package com.squareup.sdk.mobilepayments.services.payment;

import com.squareup.api.ServiceCreator;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.squareup.api.RetrofitConnectOAuth")
@DaggerGenerated
public final class FeatureFlagPaymentHealthStatusService_Factory implements Factory<FeatureFlagPaymentHealthStatusService> {
  private final Provider<OfflineFeatures> offlineFeaturesProvider;

  private final Provider<ServiceCreator> serviceCreatorProvider;

  public FeatureFlagPaymentHealthStatusService_Factory(
      Provider<OfflineFeatures> offlineFeaturesProvider,
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.offlineFeaturesProvider = offlineFeaturesProvider;
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  /**
   * The factory keeps no instance, so each call resolves both providers again and returns a new
   * service object.
   */
  @Override
  public FeatureFlagPaymentHealthStatusService get() {
    return newInstance(offlineFeaturesProvider.get(), serviceCreatorProvider.get());
  }

  public static FeatureFlagPaymentHealthStatusService_Factory create(
      Provider<OfflineFeatures> offlineFeaturesProvider,
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new FeatureFlagPaymentHealthStatusService_Factory(offlineFeaturesProvider, serviceCreatorProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds them can build the service
   * without going through providers.
   */
  public static FeatureFlagPaymentHealthStatusService newInstance(
      OfflineFeatures offlineFeatures, ServiceCreator serviceCreator) {
    return new FeatureFlagPaymentHealthStatusService(offlineFeatures, serviceCreator);
  }
}

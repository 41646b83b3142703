/*
 * Supplies PairingHelper objects for Dagger from an analytics dependency and a location service.
 * The constructor and create only store the two providers. Each get resolves both providers and
 * hands the results to newInstance, which calls the PairingHelper constructor directly.
 */
package com.squareup.sdk.mobilepayments.cardreader;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.auth.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata carries no scope name, so the binding is unscoped and every get call yields a
 * separate PairingHelper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PairingHelper_Factory implements Factory<PairingHelper> {
  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<LocationService> locationServiceProvider;

  public PairingHelper_Factory(Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<LocationService> locationServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public PairingHelper get() {
    // Java evaluates arguments left to right, so analytics is resolved before the location
    // service. If the first provider throws, the second is never asked.
    return newInstance(analyticsProvider.get(), locationServiceProvider.get());
  }

  public static PairingHelper_Factory create(Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<LocationService> locationServiceProvider) {
    return new PairingHelper_Factory(analyticsProvider, locationServiceProvider);
  }

  public static PairingHelper newInstance(MobilePaymentsSdkAnalytics analytics,
      LocationService locationService) {
    return new PairingHelper(analytics, locationService);
  }
}

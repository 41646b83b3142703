/*
 * Builds RealProcessingDecider objects from four providers: the network and system health monitor,
 * the offline payment eligibility checker, OfflineFeatures and SDK analytics. get() resolves each
 * provider and forwards the values to newInstance, which calls the constructor, while the static
 * create() only wraps the providers in a new factory. The same health monitor type is also a
 * dependency of the orchestrator workflow above, so both objects take it from the injection graph.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures;
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The SingleIn scope name is recorded only as metadata; get() itself constructs a new decider
 * every time it runs.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class RealProcessingDecider_Factory implements Factory<RealProcessingDecider> {
  private final Provider<NetworkAndSystemHealthMonitor> networkAndSystemHealthMonitorProvider;

  private final Provider<OfflinePaymentEligibilityChecker> offlinePaymentEligibilityCheckerProvider;

  private final Provider<OfflineFeatures> offlineFeaturesProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  public RealProcessingDecider_Factory(
      Provider<NetworkAndSystemHealthMonitor> networkAndSystemHealthMonitorProvider,
      Provider<OfflinePaymentEligibilityChecker> offlinePaymentEligibilityCheckerProvider,
      Provider<OfflineFeatures> offlineFeaturesProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    this.networkAndSystemHealthMonitorProvider = networkAndSystemHealthMonitorProvider;
    this.offlinePaymentEligibilityCheckerProvider = offlinePaymentEligibilityCheckerProvider;
    this.offlineFeaturesProvider = offlineFeaturesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RealProcessingDecider get() {
    // Each provider's get() runs once per call, left to right in field order, and a failing
    // provider aborts the call before the decider constructor is reached.
    return newInstance(networkAndSystemHealthMonitorProvider.get(), offlinePaymentEligibilityCheckerProvider.get(), offlineFeaturesProvider.get(), analyticsProvider.get());
  }

  public static RealProcessingDecider_Factory create(
      Provider<NetworkAndSystemHealthMonitor> networkAndSystemHealthMonitorProvider,
      Provider<OfflinePaymentEligibilityChecker> offlinePaymentEligibilityCheckerProvider,
      Provider<OfflineFeatures> offlineFeaturesProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    return new RealProcessingDecider_Factory(networkAndSystemHealthMonitorProvider, offlinePaymentEligibilityCheckerProvider, offlineFeaturesProvider, analyticsProvider);
  }

  /**
   * Matches the constructor's argument order exactly, which lets callers that already hold all
   * four values skip the providers.
   */
  public static RealProcessingDecider newInstance(
      NetworkAndSystemHealthMonitor networkAndSystemHealthMonitor,
      OfflinePaymentEligibilityChecker offlinePaymentEligibilityChecker,
      OfflineFeatures offlineFeatures, MobilePaymentsSdkAnalytics analytics) {
    return new RealProcessingDecider(networkAndSystemHealthMonitor, offlinePaymentEligibilityChecker, offlineFeatures, analytics);
  }
}

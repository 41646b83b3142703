/*
 * Builds RealPaymentManager instances for Dagger by holding one javax.inject.Provider for each of
 * its 22 constructor dependencies. The component hands those providers to create() or the
 * constructor, and nothing is resolved at that point. Each call to get() asks every provider for a
 * value, in a fixed order, and passes the values to newInstance(), which calls the
 * RealPaymentManager constructor. Callers that already hold the dependency values can call
 * newInstance() directly and skip the providers.
 */
package com.squareup.sdk.mobilepayments.payment.manager;

import android.app.Application;
import android.content.res.Resources;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.featureflags.AdditionalFeatureFlagsRefreshes;
import com.squareup.payment.outagemode.OutageModeMonitor;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.ClockSkewDetector;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider;
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue;
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage;
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider;
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate;
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster;
import com.squareup.settings.server.Features;
import com.squareup.util.Unique;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

/**
 * The scope and qualifier metadata only describe the binding. get() builds a new manager on every
 * call, so any caching to one instance per scope must be done by whatever wraps this factory. The
 * qualifiers mark some of the injected bindings, such as the plain String application id, which
 * could not be told apart by type alone.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata({"com.squareup.ReaderSdkApplicationId", "com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment", "com.squareup.cardreaders.EcrEnabled"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RealPaymentManager_Factory implements Factory<RealPaymentManager> {
  // Each field holds a provider, not a resolved value, so a dependency is created or looked up
  // only when get() runs. This keeps building the factory cheap even when the manager is never
  // requested.
  private final Provider<MessagePoster> messagePosterProvider;

  private final Provider<String> applicationIdProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<ContinuousLocationMonitor> locationMonitorProvider;

  private final Provider<ClockSkewDetector> clockSkewDetectorProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<Resources> resProvider;

  private final Provider<Unique> uniqueProvider;

  private final Provider<Locale> defaultLocaleProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AppDelegate.AppDelegateLocator> locatorProvider;

  private final Provider<CardreadersStoreAndForwardSettingsProvider> storeAndForwardSettingsProvider;

  private final Provider<OutageModeMonitor> outageModeMonitorProvider;

  private final Provider<MerchantFeatureFlagProvider> merchantFeatureFlagProvider;

  // This provider yields the Preference<Boolean> object itself, not a Boolean snapshot. The
  // manager therefore gets a handle it can read later, rather than the value at construction time.
  private final Provider<Preference<Boolean>> ecrEnabledProvider;

  private final Provider<OfflinePaymentQueue> offlinePaymentQueueProvider;

  private final Provider<AdditionalFeatureFlagsRefreshes> featureFlagsRefreshesProvider;

  private final Provider<IdempotencyKeyStorage> idempotencyKeyStorageProvider;

  // The constructor only stores the providers and calls none of them. Their parameter order
  // matches get(), create(), newInstance() and the RealPaymentManager constructor. A new
  // dependency must be added at the same position in all five places.
  public RealPaymentManager_Factory(Provider<MessagePoster> messagePosterProvider,
      Provider<String> applicationIdProvider, Provider<Application> applicationProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<ClockSkewDetector> clockSkewDetectorProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<Resources> resProvider,
      Provider<Unique> uniqueProvider, Provider<Locale> defaultLocaleProvider,
      Provider<Features> featuresProvider, Provider<AppDelegate.AppDelegateLocator> locatorProvider,
      Provider<CardreadersStoreAndForwardSettingsProvider> storeAndForwardSettingsProvider,
      Provider<OutageModeMonitor> outageModeMonitorProvider,
      Provider<MerchantFeatureFlagProvider> merchantFeatureFlagProvider,
      Provider<Preference<Boolean>> ecrEnabledProvider,
      Provider<OfflinePaymentQueue> offlinePaymentQueueProvider,
      Provider<AdditionalFeatureFlagsRefreshes> featureFlagsRefreshesProvider,
      Provider<IdempotencyKeyStorage> idempotencyKeyStorageProvider) {
    this.messagePosterProvider = messagePosterProvider;
    this.applicationIdProvider = applicationIdProvider;
    this.applicationProvider = applicationProvider;
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.clockSkewDetectorProvider = clockSkewDetectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.authHolderProvider = authHolderProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.resProvider = resProvider;
    this.uniqueProvider = uniqueProvider;
    this.defaultLocaleProvider = defaultLocaleProvider;
    this.featuresProvider = featuresProvider;
    this.locatorProvider = locatorProvider;
    this.storeAndForwardSettingsProvider = storeAndForwardSettingsProvider;
    this.outageModeMonitorProvider = outageModeMonitorProvider;
    this.merchantFeatureFlagProvider = merchantFeatureFlagProvider;
    this.ecrEnabledProvider = ecrEnabledProvider;
    this.offlinePaymentQueueProvider = offlinePaymentQueueProvider;
    this.featureFlagsRefreshesProvider = featureFlagsRefreshesProvider;
    this.idempotencyKeyStorageProvider = idempotencyKeyStorageProvider;
  }

  @Override
  public RealPaymentManager get() {
    // Every provider is called exactly once per get(), left to right in parameter order. An
    // exception from any provider propagates, and no manager is built. Two calls to get() give two
    // separate managers, each with whatever values the providers returned that time.
    return newInstance(messagePosterProvider.get(), applicationIdProvider.get(), applicationProvider.get(), cardreaderPaymentsProvider.get(), cardreadersProvider.get(), locationMonitorProvider.get(), clockSkewDetectorProvider.get(), analyticsProvider.get(), authHolderProvider.get(), connectivityMonitorProvider.get(), resProvider.get(), uniqueProvider.get(), defaultLocaleProvider.get(), featuresProvider.get(), locatorProvider.get(), storeAndForwardSettingsProvider.get(), outageModeMonitorProvider.get(), merchantFeatureFlagProvider.get(), ecrEnabledProvider.get(), offlinePaymentQueueProvider.get(), featureFlagsRefreshesProvider.get(), idempotencyKeyStorageProvider.get());
  }

  // This static entry point does the same thing as the constructor, so the component can obtain
  // the factory without naming the constructor. The provider order and count must match the
  // constructor's exactly.
  public static RealPaymentManager_Factory create(Provider<MessagePoster> messagePosterProvider,
      Provider<String> applicationIdProvider, Provider<Application> applicationProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<ClockSkewDetector> clockSkewDetectorProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<Resources> resProvider,
      Provider<Unique> uniqueProvider, Provider<Locale> defaultLocaleProvider,
      Provider<Features> featuresProvider, Provider<AppDelegate.AppDelegateLocator> locatorProvider,
      Provider<CardreadersStoreAndForwardSettingsProvider> storeAndForwardSettingsProvider,
      Provider<OutageModeMonitor> outageModeMonitorProvider,
      Provider<MerchantFeatureFlagProvider> merchantFeatureFlagProvider,
      Provider<Preference<Boolean>> ecrEnabledProvider,
      Provider<OfflinePaymentQueue> offlinePaymentQueueProvider,
      Provider<AdditionalFeatureFlagsRefreshes> featureFlagsRefreshesProvider,
      Provider<IdempotencyKeyStorage> idempotencyKeyStorageProvider) {
    return new RealPaymentManager_Factory(messagePosterProvider, applicationIdProvider, applicationProvider, cardreaderPaymentsProvider, cardreadersProvider, locationMonitorProvider, clockSkewDetectorProvider, analyticsProvider, authHolderProvider, connectivityMonitorProvider, resProvider, uniqueProvider, defaultLocaleProvider, featuresProvider, locatorProvider, storeAndForwardSettingsProvider, outageModeMonitorProvider, merchantFeatureFlagProvider, ecrEnabledProvider, offlinePaymentQueueProvider, featureFlagsRefreshesProvider, idempotencyKeyStorageProvider);
  }

  // All 22 parameter types are distinct (for example, String appears only once, as applicationId,
  // and Locale only once, as defaultLocale). Swapping two arguments here or in get() is therefore
  // a compile error rather than a silent miswiring.
  public static RealPaymentManager newInstance(MessagePoster messagePoster, String applicationId,
      Application application, CardreaderPayments cardreaderPayments,
      Cardreaders cardreaders, ContinuousLocationMonitor locationMonitor,
      ClockSkewDetector clockSkewDetector, MobilePaymentsSdkAnalytics analytics,
      MobilePaymentsSdkLoggedInStatusProvider authHolder, ConnectivityMonitor connectivityMonitor,
      Resources res, Unique unique, Locale defaultLocale, Features features,
      AppDelegate.AppDelegateLocator locator,
      CardreadersStoreAndForwardSettingsProvider storeAndForwardSettingsProvider,
      OutageModeMonitor outageModeMonitor, MerchantFeatureFlagProvider merchantFeatureFlagProvider,
      Preference<Boolean> ecrEnabled, OfflinePaymentQueue offlinePaymentQueue,
      AdditionalFeatureFlagsRefreshes featureFlagsRefreshes,
      IdempotencyKeyStorage idempotencyKeyStorage) {
    // Arguments are passed straight through with no null checks or copying, so any validation
    // belongs to the RealPaymentManager constructor.
    return new RealPaymentManager(messagePoster, applicationId, application, cardreaderPayments, cardreaders, locationMonitor, clockSkewDetector, analytics, authHolder, connectivityMonitor, res, unique, defaultLocale, features, locator, storeAndForwardSettingsProvider, outageModeMonitor, merchantFeatureFlagProvider, ecrEnabled, offlinePaymentQueue, featureFlagsRefreshes, idempotencyKeyStorage);
  }
}

/*
 * Dagger factory that builds an EmvWorkflow from six dependencies, each held as a Provider and
 * resolved only when get() runs. create() wraps the providers in a factory. get() pulls one value
 * from every provider and hands them to newInstance(), which calls the EmvWorkflow constructor
 * directly. The argument order must match in all three places if a dependency is added or moved.
 * The factory keeps no instance of its own, so each get() call builds a new EmvWorkflow.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.featureflags.FeatureFlagsClient;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmvWorkflow_Factory implements Factory<EmvWorkflow> {
  /**
   * Providers are stored unresolved so that building the factory creates none of the dependencies;
   * their values are fetched again on every get() call.
   */
  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<EmvActionFactory> actionFactoryProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<PaymentServiceClient> paymentServiceClientProvider;

  private final Provider<FeatureFlagsClient> featureFlagsClientProvider;

  public EmvWorkflow_Factory(Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<EmvActionFactory> actionFactoryProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<FeatureFlagsClient> featureFlagsClientProvider) {
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentServiceClientProvider = paymentServiceClientProvider;
    this.featureFlagsClientProvider = featureFlagsClientProvider;
  }

  @Override
  public EmvWorkflow get() {
    // Every provider is queried on each call, in the same order as the EmvWorkflow constructor
    // parameters; if a provider throws, construction stops before the constructor runs.
    return newInstance(cardreaderPaymentsProvider.get(), cardreadersProvider.get(), actionFactoryProvider.get(), analyticsProvider.get(), paymentServiceClientProvider.get(), featureFlagsClientProvider.get());
  }

  public static EmvWorkflow_Factory create(
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<EmvActionFactory> actionFactoryProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<FeatureFlagsClient> featureFlagsClientProvider) {
    return new EmvWorkflow_Factory(cardreaderPaymentsProvider, cardreadersProvider, actionFactoryProvider, analyticsProvider, paymentServiceClientProvider, featureFlagsClientProvider);
  }

  public static EmvWorkflow newInstance(CardreaderPayments cardreaderPayments,
      Cardreaders cardreaders, EmvActionFactory actionFactory,
      MobilePaymentsSdkAnalytics analytics, PaymentServiceClient paymentServiceClient,
      FeatureFlagsClient featureFlagsClient) {
    return new EmvWorkflow(cardreaderPayments, cardreaders, actionFactory, analytics, paymentServiceClient, featureFlagsClient);
  }
}

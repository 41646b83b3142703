/*
 * Dagger factory that assembles a RealPaymentEngine from nineteen dependencies, among them card
 * reader payments, e-money and QR code workflows, Hieroglyph key handling, the payment service,
 * analytics and feature flags. The component wires it through create, passing one provider per
 * dependency. get() then resolves every provider and forwards the results to newInstance, which
 * calls the engine's constructor with the same arguments in the same order. The factory holds only
 * the providers and never an engine, so each get() yields a fresh engine.
 */
package com.squareup.sdk.mobilepayments.payment.engine;

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.featureflags.FeatureFlagsClient;
import com.squareup.payment.CardConverter;
import com.squareup.posencryption.HieroglyphKeyEncryptor;
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker;
import com.squareup.posencryption.HieroglyphKeyWorkflow;
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow;
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider;
import com.squareup.services.payment.PaymentService;
import com.squareup.settings.server.Features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Records the SingleIn scope and the qualifier annotations that some of the engine's dependencies
 * carry. The component must bind those dependencies under the matching qualifier. The factory
 * itself does not enforce the scope, since get() builds a new engine on every call.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata({
    "com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment",
    "com.squareup.thread.Main"
})
@DaggerGenerated
public final class RealPaymentEngine_Factory implements Factory<RealPaymentEngine> {
  // Each field below holds one dependency's provider, stored as given with no null check. A
  // provider is only resolved when get() runs, so a provider that fails or yields null shows up
  // then, not when the factory is built.
  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  // Supplies an ApplicationStateObserver, which the engine receives under the parameter name
  // backgroundObserver.
  private final Provider<ApplicationStateObserver> backgroundObserverProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<PaymentEngineActionFactory> actionFactoryProvider;

  private final Provider<EmoneyWorkflow> emoneyWorkflowProvider;

  private final Provider<HieroglyphKeyWorkflow> hieroglyphKeyWorkflowProvider;

  private final Provider<HieroglyphKeyProviderRequirementChecker> hieroglyphRequirementCheckerProvider;

  // Supplies the RxJava Scheduler that the engine receives as its mainScheduler argument.
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<CreatePaymentRequestFactory> requestFactoryProvider;

  private final Provider<QrCodeWorkflow> qrCodeWorkflowProvider;

  private final Provider<CardConverter> cardConverterProvider;

  private final Provider<EcrFeatureNativeInterface> ecrFeatureNativeInterfaceProvider;

  private final Provider<HieroglyphKeyEncryptor> hieroglyphKeyEncryptorProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  // Despite its name, this field is a Provider whose get() returns a CameraAvailabilityProvider.
  // That returned object, not this field, is what reaches the engine.
  private final Provider<CameraAvailabilityProvider> cameraAvailabilityProvider;

  private final Provider<FeatureFlagsClient> featureFlagsClientProvider;

  // Only stores the providers and resolves nothing, so building the factory has no effect on any
  // dependency.
  public RealPaymentEngine_Factory(
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<ApplicationStateObserver> backgroundObserverProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<Features> featuresProvider,
      Provider<PaymentEngineActionFactory> actionFactoryProvider,
      Provider<EmoneyWorkflow> emoneyWorkflowProvider,
      Provider<HieroglyphKeyWorkflow> hieroglyphKeyWorkflowProvider,
      Provider<HieroglyphKeyProviderRequirementChecker> hieroglyphRequirementCheckerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<QrCodeWorkflow> qrCodeWorkflowProvider,
      Provider<CardConverter> cardConverterProvider,
      Provider<EcrFeatureNativeInterface> ecrFeatureNativeInterfaceProvider,
      Provider<HieroglyphKeyEncryptor> hieroglyphKeyEncryptorProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<CameraAvailabilityProvider> cameraAvailabilityProvider,
      Provider<FeatureFlagsClient> featureFlagsClientProvider) {
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.backgroundObserverProvider = backgroundObserverProvider;
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.emoneyWorkflowProvider = emoneyWorkflowProvider;
    this.hieroglyphKeyWorkflowProvider = hieroglyphKeyWorkflowProvider;
    this.hieroglyphRequirementCheckerProvider = hieroglyphRequirementCheckerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.qrCodeWorkflowProvider = qrCodeWorkflowProvider;
    this.cardConverterProvider = cardConverterProvider;
    this.ecrFeatureNativeInterfaceProvider = ecrFeatureNativeInterfaceProvider;
    this.hieroglyphKeyEncryptorProvider = hieroglyphKeyEncryptorProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.cameraAvailabilityProvider = cameraAvailabilityProvider;
    // The order of these assignments does not matter. What must match the engine's constructor is
    // the positional order used in get() and newInstance.
    this.featureFlagsClientProvider = featureFlagsClientProvider;
  }

  @Override
  public RealPaymentEngine get() {
    // Resolves every provider left to right, in the order Java evaluates arguments, then builds
    // the engine. If any get() throws, later providers are never called and no engine is created.
    // For example, a failure in mainSchedulerProvider, the ninth argument, leaves the first eight
    // providers already resolved and the remaining ten untouched.
    return newInstance(cardreaderPaymentsProvider.get(), backgroundObserverProvider.get(), analyticsProvider.get(), featuresProvider.get(), actionFactoryProvider.get(), emoneyWorkflowProvider.get(), hieroglyphKeyWorkflowProvider.get(), hieroglyphRequirementCheckerProvider.get(), mainSchedulerProvider.get(), cardreadersProvider.get(), requestFactoryProvider.get(), qrCodeWorkflowProvider.get(), cardConverterProvider.get(), ecrFeatureNativeInterfaceProvider.get(), hieroglyphKeyEncryptorProvider.get(), base64EncoderProvider.get(), paymentServiceProvider.get(), cameraAvailabilityProvider.get(), featureFlagsClientProvider.get());
  }

  // Static entry point the component uses to create the factory. It takes the same nineteen
  // providers in the same order as the constructor and simply forwards them, adding no caching or
  // checks.
  public static RealPaymentEngine_Factory create(
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<ApplicationStateObserver> backgroundObserverProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<Features> featuresProvider,
      Provider<PaymentEngineActionFactory> actionFactoryProvider,
      Provider<EmoneyWorkflow> emoneyWorkflowProvider,
      Provider<HieroglyphKeyWorkflow> hieroglyphKeyWorkflowProvider,
      Provider<HieroglyphKeyProviderRequirementChecker> hieroglyphRequirementCheckerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<QrCodeWorkflow> qrCodeWorkflowProvider,
      Provider<CardConverter> cardConverterProvider,
      Provider<EcrFeatureNativeInterface> ecrFeatureNativeInterfaceProvider,
      Provider<HieroglyphKeyEncryptor> hieroglyphKeyEncryptorProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<CameraAvailabilityProvider> cameraAvailabilityProvider,
      Provider<FeatureFlagsClient> featureFlagsClientProvider) {
    return new RealPaymentEngine_Factory(cardreaderPaymentsProvider, backgroundObserverProvider, analyticsProvider, featuresProvider, actionFactoryProvider, emoneyWorkflowProvider, hieroglyphKeyWorkflowProvider, hieroglyphRequirementCheckerProvider, mainSchedulerProvider, cardreadersProvider, requestFactoryProvider, qrCodeWorkflowProvider, cardConverterProvider, ecrFeatureNativeInterfaceProvider, hieroglyphKeyEncryptorProvider, base64EncoderProvider, paymentServiceProvider, cameraAvailabilityProvider, featureFlagsClientProvider);
  }

  // Builds an engine from dependencies that are already resolved, skipping the providers entirely.
  // It can be called directly with plain instances, and get() routes through it so there is a
  // single place where the constructor is invoked.
  public static RealPaymentEngine newInstance(CardreaderPayments cardreaderPayments,
      ApplicationStateObserver backgroundObserver, MobilePaymentsSdkAnalytics analytics,
      Features features, PaymentEngineActionFactory actionFactory, EmoneyWorkflow emoneyWorkflow,
      HieroglyphKeyWorkflow hieroglyphKeyWorkflow,
      HieroglyphKeyProviderRequirementChecker hieroglyphRequirementChecker, Scheduler mainScheduler,
      Cardreaders cardreaders, CreatePaymentRequestFactory requestFactory,
      QrCodeWorkflow qrCodeWorkflow, CardConverter cardConverter,
      EcrFeatureNativeInterface ecrFeatureNativeInterface,
      HieroglyphKeyEncryptor hieroglyphKeyEncryptor, Base64Encoder base64Encoder,
      PaymentService paymentService, CameraAvailabilityProvider cameraAvailabilityProvider,
      FeatureFlagsClient featureFlagsClient) {
    // Arguments are passed positionally, so their order must track the RealPaymentEngine
    // constructor's parameter list. Any change to that constructor means updating this call, the
    // list in get(), the fields, the constructor and create together.
    return new RealPaymentEngine(cardreaderPayments, backgroundObserver, analytics, features, actionFactory, emoneyWorkflow, hieroglyphKeyWorkflow, hieroglyphRequirementChecker, mainScheduler, cardreaders, requestFactory, qrCodeWorkflow, cardConverter, ecrFeatureNativeInterface, hieroglyphKeyEncryptor, base64Encoder, paymentService, cameraAvailabilityProvider, featureFlagsClient);
  }
}

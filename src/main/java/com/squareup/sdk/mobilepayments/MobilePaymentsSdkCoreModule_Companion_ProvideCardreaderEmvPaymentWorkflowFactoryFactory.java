/*
 * Supplies a CardreaderEmvPaymentWorkflow.Factory under the BasedOnEnvironment qualifier. It
 * passes seven dependencies to the core module's companion: card readers, a state logger factory,
 * an analytics logger, the secure-touch request manager and result relay, an EMV card auth event
 * sink and a payment tracer. The constructor and create() only store providers. get() resolves all
 * seven and delegates to the static method, which rejects a null result. No state is shared
 * between calls, so each get() call builds through the companion again.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.StateLoggerFactory;
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger;
import com.squareup.cdx.cardreaderpayments.CardreaderEmvPaymentWorkflow;
import com.squareup.cdx.cardreaderpayments.tracer.CardreaderEmvPaymentTracer;
import com.squareup.latency.card.dip.EmvCardAuthEventSink;
import com.squareup.securetouch.SecureTouchRequestManager;
import com.squareup.securetouch.SecureTouchResultRelay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderEmvPaymentWorkflowFactoryFactory implements Factory<CardreaderEmvPaymentWorkflow.Factory> {
  // Each field holds one dependency of the workflow factory. The fields follow the parameter order
  // of the constructor, create() and the static method, and these must stay aligned because
  // arguments are matched by position.
  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<StateLoggerFactory> loggerFactoryProvider;

  private final Provider<CardreaderAnalyticsLogger> cardreaderAnalyticsLoggerProvider;

  private final Provider<SecureTouchRequestManager> secureTouchRequestManagerProvider;

  private final Provider<SecureTouchResultRelay> secureTouchResultRelayProvider;

  private final Provider<EmvCardAuthEventSink> cardAuthEventSinkProvider;

  private final Provider<CardreaderEmvPaymentTracer> emvPaymentTracerProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs.
  public MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderEmvPaymentWorkflowFactoryFactory(
      Provider<Cardreaders> cardreadersProvider,
      Provider<StateLoggerFactory> loggerFactoryProvider,
      Provider<CardreaderAnalyticsLogger> cardreaderAnalyticsLoggerProvider,
      Provider<SecureTouchRequestManager> secureTouchRequestManagerProvider,
      Provider<SecureTouchResultRelay> secureTouchResultRelayProvider,
      Provider<EmvCardAuthEventSink> cardAuthEventSinkProvider,
      Provider<CardreaderEmvPaymentTracer> emvPaymentTracerProvider) {
    this.cardreadersProvider = cardreadersProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.cardreaderAnalyticsLoggerProvider = cardreaderAnalyticsLoggerProvider;
    this.secureTouchRequestManagerProvider = secureTouchRequestManagerProvider;
    this.secureTouchResultRelayProvider = secureTouchResultRelayProvider;
    this.cardAuthEventSinkProvider = cardAuthEventSinkProvider;
    this.emvPaymentTracerProvider = emvPaymentTracerProvider;
  }

  @Override
  public CardreaderEmvPaymentWorkflow.Factory get() {
    // Providers are called left to right, so Cardreaders is resolved first and the tracer last. An
    // exception from one provider stops the later ones from being resolved and the companion from
    // being called.
    return provideCardreaderEmvPaymentWorkflowFactory(cardreadersProvider.get(), loggerFactoryProvider.get(), cardreaderAnalyticsLoggerProvider.get(), secureTouchRequestManagerProvider.get(), secureTouchResultRelayProvider.get(), cardAuthEventSinkProvider.get(), emvPaymentTracerProvider.get());
  }

  // Equivalent to the constructor, offered as a static entry point taking the same seven providers
  // in the same order.
  public static MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderEmvPaymentWorkflowFactoryFactory create(
      Provider<Cardreaders> cardreadersProvider,
      Provider<StateLoggerFactory> loggerFactoryProvider,
      Provider<CardreaderAnalyticsLogger> cardreaderAnalyticsLoggerProvider,
      Provider<SecureTouchRequestManager> secureTouchRequestManagerProvider,
      Provider<SecureTouchResultRelay> secureTouchResultRelayProvider,
      Provider<EmvCardAuthEventSink> cardAuthEventSinkProvider,
      Provider<CardreaderEmvPaymentTracer> emvPaymentTracerProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderEmvPaymentWorkflowFactoryFactory(cardreadersProvider, loggerFactoryProvider, cardreaderAnalyticsLoggerProvider, secureTouchRequestManagerProvider, secureTouchResultRelayProvider, cardAuthEventSinkProvider, emvPaymentTracerProvider);
  }

  // Static, so code that already holds all seven values can build the workflow factory without
  // providers.
  public static CardreaderEmvPaymentWorkflow.Factory provideCardreaderEmvPaymentWorkflowFactory(
      Cardreaders cardreaders, StateLoggerFactory loggerFactory,
      CardreaderAnalyticsLogger cardreaderAnalyticsLogger,
      SecureTouchRequestManager secureTouchRequestManager,
      SecureTouchResultRelay secureTouchResultRelay, EmvCardAuthEventSink cardAuthEventSink,
      CardreaderEmvPaymentTracer emvPaymentTracer) {
    // A null from the companion method becomes a NullPointerException here, so injection sites
    // never receive a null workflow factory.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideCardreaderEmvPaymentWorkflowFactory(cardreaders, loggerFactory, cardreaderAnalyticsLogger, secureTouchRequestManager, secureTouchResultRelay, cardAuthEventSink, emvPaymentTracer));
  }
}

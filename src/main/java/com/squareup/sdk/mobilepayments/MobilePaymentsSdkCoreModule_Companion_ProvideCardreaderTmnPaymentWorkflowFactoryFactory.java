/*
 * Supplies a CardreaderTmnPaymentWorkflow.Factory by gathering twelve dependencies from injected
 * providers and passing them, in a fixed order, to the module companion's
 * provideCardreaderTmnPaymentWorkflowFactory. The constructor and create only store the providers.
 * Resolution happens on each get, which calls every provider once and then the companion, with no
 * caching in this class. The static provide method is the shared endpoint for both paths and
 * rejects a null result. All twelve values pass through unchanged; the class adds nothing beyond
 * ordering and that null check.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cardreader.felica.FelicaLongTimeoutService;
import com.squareup.cardreader.felica.FelicaMediumTimeoutService;
import com.squareup.cardreader.felica.FelicaShortTimeoutService;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.StateLoggerFactory;
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger;
import com.squareup.cdx.analytics.reader.EmoneyAnalyticsLogger;
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow;
import com.squareup.cdx.tmn.TmnAudioPlayer;
import com.squareup.cdx.tmn.TmnTransactionIdGenerator;
import com.squareup.settings.server.Features;
import com.squareup.tmn.TmnTimings;
import com.squareup.tmn.miryo.MiryoWorkerDelayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata makes this binding unscoped. The environment qualifier named here is
 * used by the underlying provides declaration.
 */
@ScopeMetadata
@QualifierMetadata("com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderTmnPaymentWorkflowFactoryFactory implements Factory<CardreaderTmnPaymentWorkflow.Factory> {
  // Each field holds a provider, not a value, so a dependency that is itself unscoped yields a
  // fresh instance on every get.
  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<StateLoggerFactory> loggerFactoryProvider;

  private final Provider<TmnAudioPlayer> tmnAudioPlayerProvider;

  // The three FeliCa timeout services are distinct types held in separate providers. If two of
  // them were swapped in a call, the compiler would reject it rather than pass the wrong one
  // silently.
  private final Provider<FelicaShortTimeoutService> felicaShortTimeoutServiceProvider;

  private final Provider<FelicaMediumTimeoutService> felicaMediumTimeoutServiceProvider;

  private final Provider<FelicaLongTimeoutService> felicaLongTimeoutServiceProvider;

  private final Provider<TmnTimings> timingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<MiryoWorkerDelayer> miryoWorkerDelayerProvider;

  private final Provider<TmnTransactionIdGenerator> tmnTransactionIdGeneratorProvider;

  private final Provider<EmoneyAnalyticsLogger> emoneyAnalyticsLoggerProvider;

  private final Provider<WorkflowStuckAnalyticsLogger> workflowStuckAnalyticsLoggerProvider;

  // Arguments must arrive in this exact order; create forwards them unchanged, and get passes the
  // resolved values in the same order to the static method.
  public MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderTmnPaymentWorkflowFactoryFactory(
      Provider<Cardreaders> cardreadersProvider,
      Provider<StateLoggerFactory> loggerFactoryProvider,
      Provider<TmnAudioPlayer> tmnAudioPlayerProvider,
      Provider<FelicaShortTimeoutService> felicaShortTimeoutServiceProvider,
      Provider<FelicaMediumTimeoutService> felicaMediumTimeoutServiceProvider,
      Provider<FelicaLongTimeoutService> felicaLongTimeoutServiceProvider,
      Provider<TmnTimings> timingsProvider, Provider<Features> featuresProvider,
      Provider<MiryoWorkerDelayer> miryoWorkerDelayerProvider,
      Provider<TmnTransactionIdGenerator> tmnTransactionIdGeneratorProvider,
      Provider<EmoneyAnalyticsLogger> emoneyAnalyticsLoggerProvider,
      Provider<WorkflowStuckAnalyticsLogger> workflowStuckAnalyticsLoggerProvider) {
    this.cardreadersProvider = cardreadersProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.tmnAudioPlayerProvider = tmnAudioPlayerProvider;
    this.felicaShortTimeoutServiceProvider = felicaShortTimeoutServiceProvider;
    this.felicaMediumTimeoutServiceProvider = felicaMediumTimeoutServiceProvider;
    this.felicaLongTimeoutServiceProvider = felicaLongTimeoutServiceProvider;
    this.timingsProvider = timingsProvider;
    this.featuresProvider = featuresProvider;
    this.miryoWorkerDelayerProvider = miryoWorkerDelayerProvider;
    this.tmnTransactionIdGeneratorProvider = tmnTransactionIdGeneratorProvider;
    this.emoneyAnalyticsLoggerProvider = emoneyAnalyticsLoggerProvider;
    this.workflowStuckAnalyticsLoggerProvider = workflowStuckAnalyticsLoggerProvider;
  }

  // All twelve providers are called left to right before the companion runs, so the first provider
  // that throws stops the rest. A new workflow factory results on each call unless the companion
  // itself hands back a reused one.
  @Override
  public CardreaderTmnPaymentWorkflow.Factory get() {
    return provideCardreaderTmnPaymentWorkflowFactory(cardreadersProvider.get(), loggerFactoryProvider.get(), tmnAudioPlayerProvider.get(), felicaShortTimeoutServiceProvider.get(), felicaMediumTimeoutServiceProvider.get(), felicaLongTimeoutServiceProvider.get(), timingsProvider.get(), featuresProvider.get(), miryoWorkerDelayerProvider.get(), tmnTransactionIdGeneratorProvider.get(), emoneyAnalyticsLoggerProvider.get(), workflowStuckAnalyticsLoggerProvider.get());
  }

  // Static entry point for wiring; it adds nothing beyond the constructor and keeps no shared
  // instance.
  public static MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderTmnPaymentWorkflowFactoryFactory create(
      Provider<Cardreaders> cardreadersProvider,
      Provider<StateLoggerFactory> loggerFactoryProvider,
      Provider<TmnAudioPlayer> tmnAudioPlayerProvider,
      Provider<FelicaShortTimeoutService> felicaShortTimeoutServiceProvider,
      Provider<FelicaMediumTimeoutService> felicaMediumTimeoutServiceProvider,
      Provider<FelicaLongTimeoutService> felicaLongTimeoutServiceProvider,
      Provider<TmnTimings> timingsProvider, Provider<Features> featuresProvider,
      Provider<MiryoWorkerDelayer> miryoWorkerDelayerProvider,
      Provider<TmnTransactionIdGenerator> tmnTransactionIdGeneratorProvider,
      Provider<EmoneyAnalyticsLogger> emoneyAnalyticsLoggerProvider,
      Provider<WorkflowStuckAnalyticsLogger> workflowStuckAnalyticsLoggerProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderTmnPaymentWorkflowFactoryFactory(cardreadersProvider, loggerFactoryProvider, tmnAudioPlayerProvider, felicaShortTimeoutServiceProvider, felicaMediumTimeoutServiceProvider, felicaLongTimeoutServiceProvider, timingsProvider, featuresProvider, miryoWorkerDelayerProvider, tmnTransactionIdGeneratorProvider, emoneyAnalyticsLoggerProvider, workflowStuckAnalyticsLoggerProvider);
  }

  // Usable directly when the caller already holds all twelve values, skipping the providers
  // entirely.
  public static CardreaderTmnPaymentWorkflow.Factory provideCardreaderTmnPaymentWorkflowFactory(
      Cardreaders cardreaders, StateLoggerFactory loggerFactory, TmnAudioPlayer tmnAudioPlayer,
      FelicaShortTimeoutService felicaShortTimeoutService,
      FelicaMediumTimeoutService felicaMediumTimeoutService,
      FelicaLongTimeoutService felicaLongTimeoutService, TmnTimings timings, Features features,
      MiryoWorkerDelayer miryoWorkerDelayer,
      TmnTransactionIdGenerator tmnTransactionIdGenerator,
      EmoneyAnalyticsLogger emoneyAnalyticsLogger,
      WorkflowStuckAnalyticsLogger workflowStuckAnalyticsLogger) {
    // A null return from the companion makes checkNotNullFromProvides throw a
    // NullPointerException, since the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideCardreaderTmnPaymentWorkflowFactory(cardreaders, loggerFactory, tmnAudioPlayer, felicaShortTimeoutService, felicaMediumTimeoutService, felicaLongTimeoutService, timings, features, miryoWorkerDelayer, tmnTransactionIdGenerator, emoneyAnalyticsLogger, workflowStuckAnalyticsLogger));
  }
}

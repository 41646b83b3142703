/*
 * Supplies a CardreaderRecordWorkflow.Factory to the dependency graph. It reads four injected
 * providers and hands their values to the module companion's
 * provideCardreaderRecordWorkflowFactory. The instance path (get) and the static path
 * (provideCardreaderRecordWorkflowFactory) end in the same companion call, so the static method
 * can be used directly when the dependencies are already at hand. Nothing is cached here: each get
 * call asks every provider again and calls the companion again.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.StateLoggerFactory;
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger;
import com.squareup.cdx.cardreaderpayments.CardreaderRecordWorkflow;
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped. The qualifier listed here is one used by
 * the underlying provides declaration.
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
public final class MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderRecordWorkflowFactoryFactory implements Factory<CardreaderRecordWorkflow.Factory> {
  // Providers are kept rather than values, so each dependency is resolved only when get runs, not
  // when the factory is built.
  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<StateLoggerFactory> loggerFactoryProvider;

  private final Provider<CardreaderAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<StsCapabilityWorkflowFactory> stsCapabilityWorkflowFactoryProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderRecordWorkflowFactoryFactory(
      Provider<Cardreaders> cardreadersProvider,
      Provider<StateLoggerFactory> loggerFactoryProvider,
      Provider<CardreaderAnalyticsLogger> analyticsLoggerProvider,
      Provider<StsCapabilityWorkflowFactory> stsCapabilityWorkflowFactoryProvider) {
    this.cardreadersProvider = cardreadersProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.stsCapabilityWorkflowFactoryProvider = stsCapabilityWorkflowFactoryProvider;
  }

  // Providers are called in argument order, cardreaders first; if one throws, the later ones and
  // the companion method are never reached.
  @Override
  public CardreaderRecordWorkflow.Factory get() {
    return provideCardreaderRecordWorkflowFactory(cardreadersProvider.get(), loggerFactoryProvider.get(), analyticsLoggerProvider.get(), stsCapabilityWorkflowFactoryProvider.get());
  }

  // Static entry point that only wraps the four providers; it keeps no shared instance.
  public static MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderRecordWorkflowFactoryFactory create(
      Provider<Cardreaders> cardreadersProvider,
      Provider<StateLoggerFactory> loggerFactoryProvider,
      Provider<CardreaderAnalyticsLogger> analyticsLoggerProvider,
      Provider<StsCapabilityWorkflowFactory> stsCapabilityWorkflowFactoryProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderRecordWorkflowFactoryFactory(cardreadersProvider, loggerFactoryProvider, analyticsLoggerProvider, stsCapabilityWorkflowFactoryProvider);
  }

  public static CardreaderRecordWorkflow.Factory provideCardreaderRecordWorkflowFactory(
      Cardreaders cardreaders, StateLoggerFactory loggerFactory,
      CardreaderAnalyticsLogger analyticsLogger,
      StsCapabilityWorkflowFactory stsCapabilityWorkflowFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideCardreaderRecordWorkflowFactory(cardreaders, loggerFactory, analyticsLogger, stsCapabilityWorkflowFactory));
  }
}

/*
 * Supplies a CardreaderAppleVasWorkflow.Factory under the BasedOnEnvironment qualifier. The core
 * module's companion builds it from Cardreaders and a StateLoggerFactory. Each get() call resolves
 * both providers and passes them to the static method, which throws NullPointerException on a null
 * result. Nothing is cached, so each get() call goes to the companion again.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.StateLoggerFactory;
import com.squareup.cdx.cardreaderpayments.CardreaderAppleVasWorkflow;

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
public final class MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderAppleVasWorkflowFactoryFactory implements Factory<CardreaderAppleVasWorkflow.Factory> {
  // Kept as providers rather than values, so neither dependency is created when this factory is
  // constructed.
  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<StateLoggerFactory> loggerFactoryProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderAppleVasWorkflowFactoryFactory(
      Provider<Cardreaders> cardreadersProvider,
      Provider<StateLoggerFactory> loggerFactoryProvider) {
    this.cardreadersProvider = cardreadersProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public CardreaderAppleVasWorkflow.Factory get() {
    // Java evaluates arguments left to right, so Cardreaders is obtained before the
    // StateLoggerFactory. If the first provider throws, the second is never called.
    return provideCardreaderAppleVasWorkflowFactory(cardreadersProvider.get(), loggerFactoryProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderAppleVasWorkflowFactoryFactory create(
      Provider<Cardreaders> cardreadersProvider,
      Provider<StateLoggerFactory> loggerFactoryProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderAppleVasWorkflowFactoryFactory(cardreadersProvider, loggerFactoryProvider);
  }

  // Static, so a caller that already holds both objects can build the workflow factory without
  // going through providers.
  public static CardreaderAppleVasWorkflow.Factory provideCardreaderAppleVasWorkflowFactory(
      Cardreaders cardreaders, StateLoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideCardreaderAppleVasWorkflowFactory(cardreaders, loggerFactory));
  }
}

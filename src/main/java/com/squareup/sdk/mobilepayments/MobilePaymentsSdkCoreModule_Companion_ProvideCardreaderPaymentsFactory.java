/*
 * Supplies a CardreaderPayments built by the core module's companion from these inputs: another
 * CardreaderPayments, card readers, an interaction workflow, a mag swipe failure filter, a
 * computation Scheduler, the Environment and a runtime workflow configuration. get() resolves all
 * seven providers and delegates to the static provideCardreaderPayments, which rejects a null
 * result. The SingleIn scope and the BasedOnEnvironment and Computation qualifiers appear only as
 * metadata. This class neither caches the result nor applies the qualifiers itself.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cardreader.MagSwipeFailureFilter;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration;
import com.squareup.cdx.cardreaderpayments.InteractionWorkflow;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata({
    "com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment",
    "com.squareup.thread.Computation"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderPaymentsFactory implements Factory<CardreaderPayments> {
  // Supplies a CardreaderPayments, the same type this factory returns. The companion takes it as
  // an input and returns the instance this factory exposes.
  private final Provider<CardreaderPayments> cdxCardreaderPaymentsProvider;

  private final Provider<Cardreaders> cardReadersProvider;

  private final Provider<InteractionWorkflow> interactionWorkflowProvider;

  private final Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider;

  // Named for the computation scheduler, which matches the Computation qualifier recorded in
  // QualifierMetadata.
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<CardreaderRuntimeWorkflowConfiguration> cardreaderRuntimeWorkflowConfigurationProvider;

  // Stores all seven providers without resolving them. Parameter order here must match get(),
  // create() and provideCardreaderPayments, because arguments are matched by position.
  public MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderPaymentsFactory(
      Provider<CardreaderPayments> cdxCardreaderPaymentsProvider,
      Provider<Cardreaders> cardReadersProvider,
      Provider<InteractionWorkflow> interactionWorkflowProvider,
      Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<Environment> environmentProvider,
      Provider<CardreaderRuntimeWorkflowConfiguration> cardreaderRuntimeWorkflowConfigurationProvider) {
    this.cdxCardreaderPaymentsProvider = cdxCardreaderPaymentsProvider;
    this.cardReadersProvider = cardReadersProvider;
    this.interactionWorkflowProvider = interactionWorkflowProvider;
    this.magSwipeFailureFilterProvider = magSwipeFailureFilterProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.environmentProvider = environmentProvider;
    this.cardreaderRuntimeWorkflowConfigurationProvider = cardreaderRuntimeWorkflowConfigurationProvider;
  }

  @Override
  public CardreaderPayments get() {
    // Arguments are evaluated left to right, so the source CardreaderPayments is requested first
    // and the runtime workflow configuration last. A throw from any provider ends the call before
    // the companion runs.
    return provideCardreaderPayments(cdxCardreaderPaymentsProvider.get(), cardReadersProvider.get(), interactionWorkflowProvider.get(), magSwipeFailureFilterProvider.get(), computationSchedulerProvider.get(), environmentProvider.get(), cardreaderRuntimeWorkflowConfigurationProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderPaymentsFactory create(
      Provider<CardreaderPayments> cdxCardreaderPaymentsProvider,
      Provider<Cardreaders> cardReadersProvider,
      Provider<InteractionWorkflow> interactionWorkflowProvider,
      Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<Environment> environmentProvider,
      Provider<CardreaderRuntimeWorkflowConfiguration> cardreaderRuntimeWorkflowConfigurationProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderPaymentsFactory(cdxCardreaderPaymentsProvider, cardReadersProvider, interactionWorkflowProvider, magSwipeFailureFilterProvider, computationSchedulerProvider, environmentProvider, cardreaderRuntimeWorkflowConfigurationProvider);
  }

  // Static, so code that already holds all seven values can build the result directly without the
  // providers.
  public static CardreaderPayments provideCardreaderPayments(
      CardreaderPayments cdxCardreaderPayments, Cardreaders cardReaders,
      InteractionWorkflow interactionWorkflow, MagSwipeFailureFilter magSwipeFailureFilter,
      Scheduler computationScheduler, Environment environment,
      CardreaderRuntimeWorkflowConfiguration cardreaderRuntimeWorkflowConfiguration) {
    // If the companion returns null, checkNotNullFromProvides throws NullPointerException instead
    // of letting a null be injected.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideCardreaderPayments(cdxCardreaderPayments, cardReaders, interactionWorkflow, magSwipeFailureFilter, computationScheduler, environment, cardreaderRuntimeWorkflowConfiguration));
  }
}

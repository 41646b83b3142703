/*
 * Supplies CardreaderPayments to a Dagger graph from six dependencies: card readers, an
 * InteractionWorkflow, a mag-swipe failure filter, an RxJava Scheduler, a swipe bus and a runtime
 * workflow configuration. The providers are stored at construction and read only in get. There all
 * six are resolved in parameter order and passed through the static provideRealCardreaderPayments
 * to MobilePaymentsSdkCoreModule.Companion.provideRealCardreaderPayments. The result is checked
 * for null before it is returned.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cardreader.MagSwipeFailureFilter;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration;
import com.squareup.cdx.cardreaderpayments.InteractionWorkflow;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.wavpool.swipe.SwipeBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * The scope and qualifier names are recorded as strings for Dagger to match bindings. This class
 * reads neither of them.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata("com.squareup.thread.Computation")
@DaggerGenerated
public final class MobilePaymentsSdkCoreModule_Companion_ProvideRealCardreaderPaymentsFactory implements Factory<CardreaderPayments> {
  private final Provider<Cardreaders> cardreadersProvider;

  /**
   * Takes the InteractionWorkflow binding the injector chooses for this parameter. This class does
   * no selection of its own.
   */
  private final Provider<InteractionWorkflow> interactionWorkflowProvider;

  private final Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider;

  /**
   * The Scheduler arrives already chosen by the injector. This factory neither creates threads nor
   * switches between them.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<SwipeBus> swipeBusProvider;

  private final Provider<CardreaderRuntimeWorkflowConfiguration> cardreaderRuntimeWorkflowConfigurationProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideRealCardreaderPaymentsFactory(
      Provider<Cardreaders> cardreadersProvider,
      Provider<InteractionWorkflow> interactionWorkflowProvider,
      Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<SwipeBus> swipeBusProvider,
      Provider<CardreaderRuntimeWorkflowConfiguration> cardreaderRuntimeWorkflowConfigurationProvider) {
    this.cardreadersProvider = cardreadersProvider;
    this.interactionWorkflowProvider = interactionWorkflowProvider;
    this.magSwipeFailureFilterProvider = magSwipeFailureFilterProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.swipeBusProvider = swipeBusProvider;
    this.cardreaderRuntimeWorkflowConfigurationProvider = cardreaderRuntimeWorkflowConfigurationProvider;
  }

  @Override
  public CardreaderPayments get() {
    // Calls all six providers and the module on every get. A new CardreaderPayments is therefore
    // built each time unless something outside this factory caches the result.
    return provideRealCardreaderPayments(cardreadersProvider.get(), interactionWorkflowProvider.get(), magSwipeFailureFilterProvider.get(), computationSchedulerProvider.get(), swipeBusProvider.get(), cardreaderRuntimeWorkflowConfigurationProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideRealCardreaderPaymentsFactory create(
      Provider<Cardreaders> cardreadersProvider,
      Provider<InteractionWorkflow> interactionWorkflowProvider,
      Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<SwipeBus> swipeBusProvider,
      Provider<CardreaderRuntimeWorkflowConfiguration> cardreaderRuntimeWorkflowConfigurationProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideRealCardreaderPaymentsFactory(cardreadersProvider, interactionWorkflowProvider, magSwipeFailureFilterProvider, computationSchedulerProvider, swipeBusProvider, cardreaderRuntimeWorkflowConfigurationProvider);
  }

  public static CardreaderPayments provideRealCardreaderPayments(Cardreaders cardreaders,
      InteractionWorkflow interactionWorkflow, MagSwipeFailureFilter magSwipeFailureFilter,
      Scheduler computationScheduler, SwipeBus swipeBus,
      CardreaderRuntimeWorkflowConfiguration cardreaderRuntimeWorkflowConfiguration) {
    // A null from the module becomes a NullPointerException here, so it never reaches injected
    // code.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideRealCardreaderPayments(cardreaders, interactionWorkflow, magSwipeFailureFilter, computationScheduler, swipeBus, cardreaderRuntimeWorkflowConfiguration));
  }
}

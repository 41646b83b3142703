/*
 * Supplies RealCardreaderPayments to Dagger as a Factory. On each get it resolves six dependencies
 * from Providers, including an RxJava Scheduler and the swipe bus, and then calls the constructor.
 * create wraps Providers into the factory, and newInstance takes ready values. The two binding
 * modules expose this same binding as CardreaderLoyalty and CardreaderNfcPayload.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.MagSwipeFailureFilter
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import com.squareup.cdx.cardreaderpayments.InteractionWorkflow
import com.squareup.wavpool.swipe.SwipeBus

import dagger.internal.Factory

import io.reactivex.Scheduler

import javax.inject.Provider

/**
 * Holds Providers rather than values, so constructing this factory does not build any dependency;
 * they are resolved only in get.
 */
public class RealCardreaderPayments_Factory(
  private val cardreaders: Provider<Cardreaders>,
  private val interactionWorkflow: Provider<InteractionWorkflow>,
  private val magSwipeFailureFilter: Provider<MagSwipeFailureFilter>,
  private val computationScheduler: Provider<Scheduler>,
  private val swipeBus: Provider<SwipeBus>,
  private val cardreaderRuntimeWorkflowConfiguration: Provider<CardreaderRuntimeWorkflowConfiguration>,
) : Factory<RealCardreaderPayments> {
  /**
   * Every call resolves all six Providers and constructs a fresh RealCardreaderPayments. This
   * class does no caching, so whether the CardreaderLoyalty and CardreaderNfcPayload bindings
   * receive one shared instance depends on how the binding is scoped.
   */
  override fun `get`(): RealCardreaderPayments = newInstance(
    cardreaders.get(),
    interactionWorkflow.get(),
    magSwipeFailureFilter.get(),
    computationScheduler.get(),
    swipeBus.get(),
    cardreaderRuntimeWorkflowConfiguration.get()
  )

  public companion object {
    // Only stores the six Providers; none of them is resolved until get.
    @JvmStatic
    public fun create(
      cardreaders: Provider<Cardreaders>,
      interactionWorkflow: Provider<InteractionWorkflow>,
      magSwipeFailureFilter: Provider<MagSwipeFailureFilter>,
      computationScheduler: Provider<Scheduler>,
      swipeBus: Provider<SwipeBus>,
      cardreaderRuntimeWorkflowConfiguration: Provider<CardreaderRuntimeWorkflowConfiguration>,
    ): RealCardreaderPayments_Factory = RealCardreaderPayments_Factory(
      cardreaders, interactionWorkflow, magSwipeFailureFilter, computationScheduler, swipeBus,
      cardreaderRuntimeWorkflowConfiguration)

    // Passes already-resolved values to the constructor in the listed order, without involving any
    // Provider.
    @JvmStatic
    public fun newInstance(
      cardreaders: Cardreaders,
      interactionWorkflow: InteractionWorkflow,
      magSwipeFailureFilter: MagSwipeFailureFilter,
      computationScheduler: Scheduler,
      swipeBus: SwipeBus,
      cardreaderRuntimeWorkflowConfiguration: CardreaderRuntimeWorkflowConfiguration,
    ): RealCardreaderPayments = RealCardreaderPayments(cardreaders, interactionWorkflow,
        magSwipeFailureFilter, computationScheduler, swipeBus, cardreaderRuntimeWorkflowConfiguration)
  }
}

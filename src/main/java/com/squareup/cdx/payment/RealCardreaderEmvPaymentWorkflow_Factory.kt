/*
 * Builds RealCardreaderEmvPaymentWorkflow objects by combining two values supplied per call, a
 * reader identifier and a payment interaction, with seven services obtained from injected
 * Providers. The Providers are stored when the factory is created and are only asked for values
 * inside get. Because each Provider is queried again on every get, whether two workflows share a
 * service depends on how that Provider was bound. create only stores Providers, while newInstance
 * takes resolved values and calls the workflow constructor directly.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.RealEmvPaymentInteraction
import com.squareup.cdx.cardreaderpayments.tracer.CardreaderEmvPaymentTracer
import com.squareup.latency.card.dip.EmvCardAuthEventSink
import com.squareup.securetouch.SecureTouchRequestManager
import com.squareup.securetouch.SecureTouchResultRelay

import javax.inject.Provider

/**
 * Each Provider field stays unresolved until get runs, so building this factory does not build any
 * of the seven services.
 */
public class RealCardreaderEmvPaymentWorkflow_Factory(
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val cardreaders: Provider<Cardreaders>,
  private val analyticsLogger: Provider<CardreaderAnalyticsLogger>,
  private val secureTouchRequestManager: Provider<SecureTouchRequestManager>,
  private val secureTouchResultRelay: Provider<SecureTouchResultRelay>,
  private val cardAuthEventSink: Provider<EmvCardAuthEventSink>,
  private val emvPaymentTracer: Provider<CardreaderEmvPaymentTracer>,
) {
  /**
   * Resolves all seven Providers on every call and passes the results after identifier and
   * interaction. The arguments are positional, so this order must match the order of newInstance's
   * parameters and of the workflow constructor.
   */
  public fun `get`(
    identifier: CardreaderIdentifier,
    interaction: RealEmvPaymentInteraction,
  ): RealCardreaderEmvPaymentWorkflow = newInstance(
    identifier,
    interaction,
    loggerFactory.get(),
    cardreaders.get(),
    analyticsLogger.get(),
    secureTouchRequestManager.get(),
    secureTouchResultRelay.get(),
    cardAuthEventSink.get(),
    emvPaymentTracer.get()
  )

  public companion object {
    // Only wraps the given Providers in a new factory and does not call get on any of them.
    @JvmStatic
    public fun create(
      loggerFactory: Provider<StateLoggerFactory>,
      cardreaders: Provider<Cardreaders>,
      analyticsLogger: Provider<CardreaderAnalyticsLogger>,
      secureTouchRequestManager: Provider<SecureTouchRequestManager>,
      secureTouchResultRelay: Provider<SecureTouchResultRelay>,
      cardAuthEventSink: Provider<EmvCardAuthEventSink>,
      emvPaymentTracer: Provider<CardreaderEmvPaymentTracer>,
    ): RealCardreaderEmvPaymentWorkflow_Factory = RealCardreaderEmvPaymentWorkflow_Factory(
      loggerFactory, cardreaders, analyticsLogger, secureTouchRequestManager,
      secureTouchResultRelay, cardAuthEventSink, emvPaymentTracer)

    // Skips Providers entirely and forwards the already-resolved values to the constructor in the
    // same order they are listed. Each call builds a new workflow.
    @JvmStatic
    public fun newInstance(
      identifier: CardreaderIdentifier,
      interaction: RealEmvPaymentInteraction,
      loggerFactory: StateLoggerFactory,
      cardreaders: Cardreaders,
      analyticsLogger: CardreaderAnalyticsLogger,
      secureTouchRequestManager: SecureTouchRequestManager,
      secureTouchResultRelay: SecureTouchResultRelay,
      cardAuthEventSink: EmvCardAuthEventSink,
      emvPaymentTracer: CardreaderEmvPaymentTracer,
    ): RealCardreaderEmvPaymentWorkflow = RealCardreaderEmvPaymentWorkflow(identifier,
        interaction, loggerFactory, cardreaders, analyticsLogger, secureTouchRequestManager,
        secureTouchResultRelay, cardAuthEventSink, emvPaymentTracer)
  }
}

/*
 * Builds InteractionWorkflow objects for Dagger by holding one Provider for each constructor
 * dependency. The graph gets an instance through create, which only stores the thirteen providers.
 * Each later get call resolves every provider and passes the results to newInstance, which calls
 * the InteractionWorkflow constructor. newInstance can also be called directly with dependencies
 * that are already resolved, which skips the providers. The only state between calls is the stored
 * providers, so the calls need no particular order.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.CardreaderUserJourneyUtil
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.tracer.CardreaderEmvPaymentTracer
import com.squareup.cdx.payment.V2InPaymentState
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.securetouch.CurrentSecureTouchMode
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Providers are kept unresolved, so no dependency is fetched until get runs. Their order mirrors
 * the InteractionWorkflow constructor, so a new dependency must go in the same position here, in
 * create, in get and in newInstance.
 */
public class InteractionWorkflow_Factory(
  private val childEmvPaymentWorkflowFactory: Provider<CardreaderEmvPaymentWorkflow.Factory>,
  private val childRecordWorkflowFactory: Provider<CardreaderRecordWorkflow.Factory>,
  private val childTmnPaymentWorkflowFactory: Provider<CardreaderTmnPaymentWorkflow.Factory>,
  private val childAppleVasWorkflowFactory: Provider<CardreaderAppleVasWorkflow.Factory>,
  private val childNfcPayloadWorkflowFactory: Provider<CardreaderNfcPayloadWorkflow.Factory>,
  private val cardreaders: Provider<Cardreaders>,
  private val v2PaymentState: Provider<V2InPaymentState>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
  private val currentSecureTouchMode: Provider<CurrentSecureTouchMode>,
  private val emvPaymentTracer: Provider<CardreaderEmvPaymentTracer>,
  private val cardreaderUserJourneyUtil: Provider<CardreaderUserJourneyUtil>,
  private val readerActivityLogger: Provider<ReaderActivityLogger>,
) : Factory<InteractionWorkflow> {
  /**
   * Each call resolves all thirteen providers again and builds a new InteractionWorkflow, so this
   * factory caches nothing; whether a dependency is reused depends on how its provider is scoped.
   * Arguments are positional, so their order must match newInstance.
   */
  override fun `get`(): InteractionWorkflow = newInstance(
    childEmvPaymentWorkflowFactory.`get`(),
    childRecordWorkflowFactory.`get`(),
    childTmnPaymentWorkflowFactory.`get`(),
    childAppleVasWorkflowFactory.`get`(),
    childNfcPayloadWorkflowFactory.`get`(),
    cardreaders.`get`(),
    v2PaymentState.`get`(),
    loggerFactory.`get`(),
    featureFlagsClient.`get`(),
    currentSecureTouchMode.`get`(),
    emvPaymentTracer.`get`(),
    cardreaderUserJourneyUtil.`get`(),
    readerActivityLogger.`get`(),
  )

  /**
   * JvmStatic entry points for building the factory and for constructing the workflow without
   * providers.
   */
  public companion object {
    // Only wraps the given providers in a new factory. None of them is resolved here, so a
    // provider that fails shows up only when get is called.
    @JvmStatic
    public fun create(
      childEmvPaymentWorkflowFactory: Provider<CardreaderEmvPaymentWorkflow.Factory>,
      childRecordWorkflowFactory: Provider<CardreaderRecordWorkflow.Factory>,
      childTmnPaymentWorkflowFactory: Provider<CardreaderTmnPaymentWorkflow.Factory>,
      childAppleVasWorkflowFactory: Provider<CardreaderAppleVasWorkflow.Factory>,
      childNfcPayloadWorkflowFactory: Provider<CardreaderNfcPayloadWorkflow.Factory>,
      cardreaders: Provider<Cardreaders>,
      v2PaymentState: Provider<V2InPaymentState>,
      loggerFactory: Provider<StateLoggerFactory>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
      currentSecureTouchMode: Provider<CurrentSecureTouchMode>,
      emvPaymentTracer: Provider<CardreaderEmvPaymentTracer>,
      cardreaderUserJourneyUtil: Provider<CardreaderUserJourneyUtil>,
      readerActivityLogger: Provider<ReaderActivityLogger>,
    ): InteractionWorkflow_Factory = InteractionWorkflow_Factory(
      childEmvPaymentWorkflowFactory,
      childRecordWorkflowFactory,
      childTmnPaymentWorkflowFactory,
      childAppleVasWorkflowFactory,
      childNfcPayloadWorkflowFactory,
      cardreaders,
      v2PaymentState,
      loggerFactory,
      featureFlagsClient,
      currentSecureTouchMode,
      emvPaymentTracer,
      cardreaderUserJourneyUtil,
      readerActivityLogger,
    )

    // The one place that calls the InteractionWorkflow constructor, used by get and by callers
    // that hold resolved dependencies. Arguments are positional, so any reordering of the
    // constructor parameters must be repeated here.
    @JvmStatic
    public fun newInstance(
      childEmvPaymentWorkflowFactory: CardreaderEmvPaymentWorkflow.Factory,
      childRecordWorkflowFactory: CardreaderRecordWorkflow.Factory,
      childTmnPaymentWorkflowFactory: CardreaderTmnPaymentWorkflow.Factory,
      childAppleVasWorkflowFactory: CardreaderAppleVasWorkflow.Factory,
      childNfcPayloadWorkflowFactory: CardreaderNfcPayloadWorkflow.Factory,
      cardreaders: Cardreaders,
      v2PaymentState: V2InPaymentState,
      loggerFactory: StateLoggerFactory,
      featureFlagsClient: FeatureFlagsClient,
      currentSecureTouchMode: CurrentSecureTouchMode,
      emvPaymentTracer: CardreaderEmvPaymentTracer,
      cardreaderUserJourneyUtil: CardreaderUserJourneyUtil,
      readerActivityLogger: ReaderActivityLogger,
    ): InteractionWorkflow = InteractionWorkflow(
      childEmvPaymentWorkflowFactory,
      childRecordWorkflowFactory,
      childTmnPaymentWorkflowFactory,
      childAppleVasWorkflowFactory,
      childNfcPayloadWorkflowFactory,
      cardreaders,
      v2PaymentState,
      loggerFactory,
      featureFlagsClient,
      currentSecureTouchMode,
      emvPaymentTracer,
      cardreaderUserJourneyUtil,
      readerActivityLogger,
    )
  }
}

/*
 * Runs an Apple VAS loyalty interaction on one smart cardreader as a workflow that moves from
 * WaitingToStart to Started and, on a caller cancel, to Cancelling. In every state a worker
 * watches the cardreaders state and looks the reader up again, so the held reader is refreshed,
 * and a missing reader yields a fatal ReaderBecameUnavailable output. Started listens to the
 * caller's InteractionAction flow and to the reader's OnVasResponse messages, turning responses
 * into AppleVasInteractionResult outputs. Cancelling waits for the reader to acknowledge
 * CancelPayment before it reports Cancelled.
 */
package com.squareup.cdx.loyalty

import com.squareup.cardreader.PaymentFeatureMessage.CancelPayment
import com.squareup.cardreader.PaymentFeatureMessage.StartVasOnly
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.PaymentFeatureResult
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.cardreaderpayments.CardreaderAppleVasOutput
import com.squareup.cdx.cardreaderpayments.CardreaderAppleVasWorkflow
import com.squareup.cdx.cardreaderpayments.RealAppleVasInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.cardreaderpayments.state
import com.squareup.cdx.loyalty.CardreaderAppleVasState.Cancelling
import com.squareup.cdx.loyalty.CardreaderAppleVasState.Started
import com.squareup.cdx.loyalty.CardreaderAppleVasState.WaitingToStart
import com.squareup.cdx.payment.AppleVasInteractionRequest
import com.squareup.cdx.payment.AppleVasInteractionResult
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.LoggedInScope
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.safeAction

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.Flow

import logcat.LogPriority.INFO
import logcat.logcat

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of [CardreaderAppleVasWorkflow] that drives an Apple VAS interaction on a smart cardreader.
 */
class RealCardreaderAppleVasWorkflow @AssistedInject constructor(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealAppleVasInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
) : StatefulWorkflow<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput, Unit>(),
  CardreaderAppleVasWorkflow {

  /**
   * The request and the caller's action stream are taken from the interaction once, at
   * construction, and the action stream is consumed only while in Started.
   */
  private val request: AppleVasInteractionRequest = interaction.request
  private val actions: Flow<InteractionAction> = interaction.actions
  private val logger: StateLogger = loggerFactory.create("CardreaderAppleVasWorkflow")

  /**
   * The snapshot is ignored, so every start, restored or not, begins in WaitingToStart with the
   * reader lookup made at that moment.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CardreaderAppleVasState =
    WaitingToStart(cardreaders.state().findReader(identifier))

  override fun snapshotState(state: CardreaderAppleVasState): Snapshot? = null

  override fun render(
    renderProps: Unit,
    renderState: CardreaderAppleVasState,
    context: RenderContext
  ) {
    logger.onRendered(renderState)

    when (renderState) {
      is WaitingToStart -> {
        // The first readers-state emission that contains the reader sends StartVasOnly with the
        // merchant loyalty id bytes and moves to Started, where later emissions only refresh the
        // stored reader instead of sending the start message again.
        context.onAvailableReaderWorker { reader ->
          action("RealCardreaderAppleVasWorkflow.kt:103") {
            logcat(INFO) { "Starting Apple VAS interaction: $request" }
            reader.sendMessage(StartVasOnly(request.merchantLoyaltyId.byteArray))
            state = Started(reader)
          }
        }
      }

      is Started -> {
        // Replaces the stored ConnectedSmart on each readers-state emission, so that the
        // CancelPayment send in this state uses the reader from the latest lookup.
        context.onAvailableReaderWorker { reader ->
          action("RealCardreaderAppleVasWorkflow.kt:113") {
            state = Started(reader)
          }
        }

        // Each caller action is logged, and Cancel is the only action the when handles.
        context.runningWorker(actions.asWorker(), "AppleVasInteractionActionWorker") { action ->
          logcat(INFO) { "Apple VAS action $action" }
          when (action) {
            // The caller of the api has canceled the operation. We must propagate
            // the cancellation to the payment feature and switch to the Cancelling
            // state.
            InteractionAction.Cancel -> safeAction("RealCardreaderAppleVasWorkflow.kt:119") { currentState: Started ->
              logcat(INFO) { "cancel payment because caller requested cancel" }
              // safeAction applies this only while the state is still Started, so a Cancel that
              // arrives after the state has changed is dropped rather than sending a second
              // CancelPayment.
              output = CardreaderAppleVasOutput.CancelRequested
              currentState.reader.sendMessage(CancelPayment)
              state = Cancelling(currentState.reader)
            }
          }
        }
        // Only OnVasResponse messages from the stored reader reach onAppleVasResponse, and other
        // reader messages are ignored in this state.
        context.runningWorker(
          renderState.reader.messages.ofType(EmvPaymentFeatureOutput.OnVasResponse::class.java).asFlow().asWorker()
        ) { result: EmvPaymentFeatureOutput.OnVasResponse ->
          onAppleVasResponse(result)
        }
      }

      is Cancelling -> {
        context.onAvailableReaderWorker { reader ->
          action("RealCardreaderAppleVasWorkflow.kt:136") {
            state = Cancelling(reader)
          }
        }
        context.runningWorker(
          renderState.reader.messages.ofType(PaymentFeatureOutput::class.java).asFlow().asWorker()
        ) { readerOutput: PaymentFeatureOutput ->
          when {
            // Cancellation is confirmed only by a PaymentFeatureResult that answers CancelPayment
            // with Success or CallUnexpected. For example, a CancelPayment result carrying any
            // other paymentResult, or a result for a different message, leaves the workflow in
            // Cancelling and emits nothing.
            readerOutput is PaymentFeatureResult
              && readerOutput.message == CancelPayment
              && (
              readerOutput.paymentResult == PaymentResult.Success
                || readerOutput.paymentResult == PaymentResult.CallUnexpected
              ) -> {
              publishEvent(AppleVasInteractionResult.Cancelled)
            }
            else -> noAction()
          }
        }
      }
    }
  }

  /**
   * All three states call this helper, and the readers state is looked up by the same identifier
   * each time.
   */
  private fun RenderContext.onAvailableReaderWorker(
    handler: (ConnectedSmart) -> WorkflowAction<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput>
  ) {
    // Publishes a fatal error when the reader is gone, otherwise hands the reader to the handler.
    val readerFlow = cardreaders.cardreadersState.asFlow().asWorker()
    runningWorker(readerFlow) { readers: Cardreaders.CardreadersState ->
      val reader = readers.findReader(identifier)
      // When the reader is absent, the state is left unchanged, the handler is not called, and
      // only the fatal NotConnected event is emitted to the parent.
      if (reader == null) {
        publishEvent(
          InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
        )
      } else {
        handler(reader)
      }
    }
  }

  /**
   * Emits an output without touching the state, so the workflow stays in its current state after
   * any result.
   */
  private fun publishEvent(event: AppleVasInteractionResult): WorkflowAction<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput> {
    return action("RealCardreaderAppleVasWorkflow.kt:177") {
      output = CardreaderAppleVasOutput.InteractionEvent(event)
    }
  }

  private fun onAppleVasResponse(
    onVasResponse: EmvPaymentFeatureOutput.OnVasResponse
  ): WorkflowAction<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput> {
    // Pass sent and buyer data are reported as results, a fatal error passes its four fields
    // through unchanged, and a transient error emits nothing, so the workflow keeps waiting for
    // the next response.
    val vasResponse = onVasResponse.toVasResponse()
    return when {
      vasResponse == VasResponse.VasResponsePassSentToBuyer -> {
        publishEvent(AppleVasInteractionResult.PassSentToBuyer)
      }

      vasResponse is VasResponse.VasResponseReceivedDataFromBuyer -> {
        publishEvent(AppleVasInteractionResult.ReceivedDataFromBuyer(vasResponse.buyerLoyaltyData))
      }

      vasResponse is VasResponse.VasFatalErrorResponse -> {
        publishEvent(
          AppleVasInteractionResult.VasFatalError(
            vasResponse.vasProtocol,
            vasResponse.loyaltyResult,
            vasResponse.merchantLoyaltyData,
            vasResponse.buyerLoyaltyData
          )
        )
      }

      vasResponse == VasResponse.VasTransientErrorResponse -> {
        noAction()
      }

      else -> {
        // Any VasResponse value that matches none of the branches above throws while the worker
        // output is being handled.
        throw NoWhenBranchMatchedException()
      }
    }
  }

  /**
   * An assisted factory bound in LoggedInScope: callers supply the reader identifier and the
   * interaction for each use, while Dagger injects the logger factory and the cardreaders.
   */
  @AssistedFactory
  @ContributesBinding(LoggedInScope::class)
  interface Factory : CardreaderAppleVasWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealAppleVasInteraction
    ): RealCardreaderAppleVasWorkflow
  }
}

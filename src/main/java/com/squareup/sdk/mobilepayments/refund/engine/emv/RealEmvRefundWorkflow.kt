/*
 * Drives a card-present EMV refund as a workflow state machine. It begins in Initializing and runs
 * a one-shot worker that asks the action factory to start an EMV interaction. In any InRefund
 * state it listens to that interaction's reader events and maps each event to an action. When the
 * interaction cannot start or the reader drops, it moves to WaitingForReader and watches the
 * reader readiness stream until dip or tap is online, then starts the interaction again. Every
 * render also turns the current state into a RefundEngineRendering whose cancel and input
 * callbacks come from the action factory.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.InteractionEvent.FatalError.ReaderBecameUnavailable
import com.squareup.cdx.payment.PaymentInteractionEvent.CardPresenceChanged
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrKeyValidationFailed
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPanEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPinEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.AccountSelectionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.ApplicationSelectionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.CardActionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EcrPinRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.PinRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.SwipePassthrough
import com.squareup.cdx.payment.PaymentInteractionEvent.Result
import com.squareup.cdx.payment.PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader
import com.squareup.cdx.payment.PaymentInteractionEvent.VasResponse
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.toCardInfo
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionEvent.EmvRefundWorkflowRenderEvent
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionEvent.EmvRenderPropsChangedInWrongState
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.AccountSelectionCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.ApplicationSelectionCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.PinEntryCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.AccountSelectionInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ApplicationSelectionInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.CollectingRefundData
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundPinEntryInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RemoveStaleDipAfterPreviousRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RetryableErrorRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.StartingCardPresentRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AccountSelection
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.ApplicationSelection
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.Finishing
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.PinEntry
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForCardAction
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForDipOrTap
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForEncryptedEcrPan
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.Initializing
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason.NfcTimedOut
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason.ReaderNotReady
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason.StaleDipFromPreviousRefund
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.toAccountType
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import io.reactivex.BackpressureStrategy.BUFFER

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.reactive.asFlow

import logcat.LogPriority
import logcat.logcat

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Takes RefundParameters as props and emits EmvRefundWorkflowOutput. All state transitions are
 * built by EmvRefundActionFactory; this class only decides which worker runs and which action
 * answers each event.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(scope = LoggedInScope::class, boundType = EmvRefundWorkflow::class)
internal class RealEmvRefundWorkflow @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  @BasedOnEnvironment private val cardreaderPayments: CardreaderPayments,
  private val actionFactory: EmvRefundActionFactory
) : StatefulWorkflow<
  RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput, RefundEngineRendering
  >(
), EmvRefundWorkflow {

  // The snapshot is ignored, which matches snapshotState returning null: a restored workflow
  // always starts a fresh interaction.
  override fun initialState(
    props: RefundParameters,
    snapshot: Snapshot?
  ): EmvRefundWorkflowState = Initializing

  // Any props change throws away the current state, so a refund in progress restarts from scratch
  // with the new parameters. Only a change while Finishing is treated as expected; any other state
  // is reported to analytics first.
  override fun onPropsChanged(
    old: RefundParameters,
    new: RefundParameters,
    state: EmvRefundWorkflowState
  ): EmvRefundWorkflowState {
    if (state !is InRefund.Finishing) {
      analytics.logEvent(
        EmvRenderPropsChangedInWrongState(state.toLogString())
      )
    }
    // Reads the readiness value at this moment rather than subscribing, so the choice below
    // reflects the reader only at the time the props change.
    val interactionReady = cardreaderPayments.readerReadinessStates.value
    return when (interactionReady.emvDipReady) {
      is NotReady.StaleDippedCard -> {
        // The old parameters are kept so the rendering can refer to the previous refund while
        // asking for its card to be removed.
        WaitingForReader(StaleDipFromPreviousRefund(old))
      }
      else -> Initializing
    }
  }

  // Starts or keeps the worker that suits the state, then builds the rendering. Workers are keyed
  // by fixed strings, so the same key is reused on each render while the state stays in the same
  // group.
  override fun render(
    renderProps: RefundParameters,
    renderState: EmvRefundWorkflowState,
    context: RenderContext
  ): RefundEngineRendering {
    context.logState(renderState)
    when (renderState) {
      Initializing -> context.initialize()

      is WaitingForReader -> {
        context.waitForReadyReader()
      }

      is InRefund -> {
        // All InRefund substates share this listener and its key, so the branch needs nothing
        // further here.
        context.listenForEmvMessages(renderState)
        // handled by rendering
        noopHandledByRendering()
      }
    }
    // The rendering is built from the same state that chose the worker above, so the screen and
    // the active worker always agree.
    return renderState.toRefundEngineRendering(renderProps, context)
  }

  // A noop function to mark that the action is handled by [toRefundEngineRendering]
  private fun noopHandledByRendering() {}

  // Each state maps to exactly one rendering type; most take a cancel handler that reports
  // UserCanceled, while the selection and PIN screens report their own cancel reasons.
  private fun EmvRefundWorkflowState.toRefundEngineRendering(
    renderProps: RefundParameters,
    context: RenderContext
  ) = when (this) {
    // Passes the current readiness value so the starting screen can show whether the reader is
    // usable yet.
    Initializing -> {
      StartingCardPresentRefund(
        renderProps,
        actionFactory.cancelHandler(
          context,
          UserCanceled
        ),
        cardReaderPaymentReadiness = cardreaderPayments.readerReadinessStates.value
      )
    }
    is WaitingForReader -> {
      // Binding the property to a local lets the nested when smart-cast it to each reason subtype.
      when (val reason = reason) {
        is ReaderNotReady -> when (reason.notReady) {
          is NotReady.StaleDippedCard,
          is NotReady.InPayment -> RetryableErrorRendering(
            renderProps,
            RetryableReaderErrorReason.RemoveCard,
            actionFactory.cancelHandler(
              context,
              UserCanceled
            )
          )

          else -> StartingCardPresentRefund(
            renderProps,
            actionFactory.cancelHandler(
              context,
              UserCanceled
            ),
            cardReaderPaymentReadiness = cardreaderPayments.readerReadinessStates.value
          )
        }
        is NfcTimedOut -> {
          // After an NFC timeout the starting screen is shown again while the reader-readiness
          // worker waits.
          StartingCardPresentRefund(
            renderProps,
            actionFactory.cancelHandler(
              context,
              UserCanceled
            ),
            cardReaderPaymentReadiness = cardreaderPayments.readerReadinessStates.value
          )
        }
        is StaleDipFromPreviousRefund -> {
          // Uses the parameters of the earlier refund, not renderProps, so the prompt describes
          // the refund whose card is still dipped.
          RemoveStaleDipAfterPreviousRefund(
            reason.previousRefundParameters,
            actionFactory.cancelHandler(
              context,
              UserCanceled
            )
          )
        }
      }
    }
    is WaitingForDipOrTap -> {
      StartingCardPresentRefund(
        renderProps,
        actionFactory.cancelHandler(
          context,
          UserCanceled
        ),
        cardReaderPaymentReadiness = cardreaderPayments.readerReadinessStates.value
      )
    }

    is WaitingForCardAction -> {
      // The reader error saved in the state decides which retryable message is shown.
      RetryableErrorRendering(
        renderProps,
        this.readerError,
        actionFactory.cancelHandler(
          context,
          UserCanceled
        )
      )
    }

    is WaitingForEncryptedEcrPan,
    is AuthorizingWithChipCard -> {
      // Both states are waiting on the reader, so only the refund data is shown and no callbacks
      // are offered.
      CollectingRefundData(renderProps)
    }

    is ApplicationSelection -> {
      // Only the labels reach the rendering; the selected-application handler receives the user's
      // choice.
      val applications = this.applications.map { it.label }
      ApplicationSelectionInProgress(
        applications = applications,
        onCancel = actionFactory.cancelHandler(
          context,
          ApplicationSelectionCanceled
        ),
        onApplicationSelected = actionFactory.applicationSelectedHandler(context)
      )
    }

    is AccountSelection -> {
      // Reader account types are converted to the SDK's account type before they are shown.
      val accounts = this.accounts.map { accountType -> accountType.toAccountType() }
      AccountSelectionInProgress(
        accounts = accounts,
        onCancel = actionFactory.cancelHandler(
          context,
          AccountSelectionCanceled
        ),
        onAccountSelected = actionFactory.accountSelectedHandler(context)
      )
    }

    is PinEntry -> {
      // canSkip and finalPinAttempt come from the PIN request stored in the state and are passed
      // positionally after the clear and digit handlers.
      RefundPinEntryInProgress(
        cardInfo = cardDescription.toCardInfo(),
        onCancel = actionFactory.cancelHandler(
          context,
          PinEntryCanceled
        ),
        actionFactory.pinClearedHandler(context),
        actionFactory.pinDigitSelectedHandler(context),
        pinSubmittedHandler = actionFactory.pinSubmittedHandler(context),
        canSkip,
        finalPinAttempt
      )
    }

    is Finishing -> {
      CollectingRefundData(renderProps)
    }
  }

  // flowOf(Unit) emits exactly once, so while the state stays Initializing the start action is
  // sent a single time under its key.
  private fun RenderContext.initialize() {
    runningWorker(
      flowOf(Unit).asWorker(),
      START_EMV_INTERACTION_KEY
    ) {
      actionFactory.startEmvInteraction()
    }
  }

  /**
   * Subscribes to available readers and creates an EMV Interaction once it finds an eligible reader
   */
  private fun RenderContext.waitForReadyReader() {
    // The source is the readiness StateFlow, so if a reader is already online the filter passes
    // the current value at once and no later change is needed.
    runningWorker(
      cardreaderPayments.readerReadinessStates
        .filter { it.emvDipReady is Ready.Online || it.emvTapReady is Ready.Online }
        .asWorker(),
      WAIT_FOR_READY_READER_KEY
    ) {
      log { "New reader connected, create interaction and wait for card inputs" }
      actionFactory.startEmvInteraction()
    }
  }

  private fun RenderContext.listenForEmvMessages(state: InRefund) {
    // The reader's Rx event stream is turned into a Flowable with BUFFER, so events that arrive
    // before the workflow handles them are queued, not dropped, and then bridged to a Flow for the
    // worker.
    runningWorker(
      state.emvPaymentInteraction.events.toFlowable(BUFFER).asFlow().asWorker(),
      LISTEN_FOR_EMV_MESSAGES_KEY
    ) { emvMessage ->
      log { "EMV message from reader: ${emvMessage.asLogString()}" }
      when (emvMessage) {
        is InteractionEvent.FatalError.ErrorStartingInteraction -> {
          // A failure to start the interaction is handled like a lost reader: the state moves to
          // waiting, and the reason is kept.
          actionFactory.waitForReadyReader(emvMessage.reason)
        }
        is CardPresenceChanged -> {
          // Only an insertion moves the refund on; a card being removed causes no transition here.
          when (emvMessage.present) {
            true -> {
              log { "Card inserted, starting refund" }
              actionFactory.authorizeChipCard()
            }
            false -> WorkflowAction.noAction()
          }
        }
        is EmvAuthRequest -> {
          when (emvMessage.cardreaderType) {
            // ECR readers first go through the encrypted PAN step, and the refund only finishes
            // once EcrPanEncrypted arrives; other reader types save the auth request and finish
            // directly.
            CardreaderType.ECR -> {
              actionFactory.extractEcrPan(emvMessage)
            }
            else -> actionFactory.saveAuthRequestAndFinish(emvMessage)
          }
        }
        is CardActionRequired -> {
          when {
            // A tap request from an ECR reader is ignored; all other card actions, including tap
            // requests from other reader types, reach the factory.
            emvMessage.cardAction == CardAction.RequestTap &&
              emvMessage.cardreaderType == CardreaderType.ECR ->
              WorkflowAction.noAction()
            else -> actionFactory.handleCardActionRequired(emvMessage.cardAction)
          }
        }
        is TechnicalFallbackRequiredButNoSwipeReader -> {
          @Suppress("TODO")
          TODO("Handle technical fallback with no reader connected")
        }
        is Result.PaymentTerminated -> {
          // The terminated reason and the card action both go to the factory, which chooses the
          // next state.
          actionFactory.handlePaymentTerminated(
            emvMessage.terminatedReason,
            emvMessage.cardAction
          )
        }
        is ReaderBecameUnavailable -> {
          // Follows the same path as ErrorStartingInteraction, so either failure leads to the
          // reader-readiness worker.
          actionFactory.waitForReadyReader(emvMessage.reason)
        }
        is Result.PaymentApprovedByCard -> {
          actionFactory.handlePaymentApprovedByCard()
        }
        is Result.PaymentCanceled -> {
          actionFactory.handlePaymentCanceled()
        }
        is PinRequest -> {
          actionFactory.askToEnterPin(emvMessage)
        }
        is ApplicationSelectionRequired -> {
          actionFactory.askToSelectApplication(emvMessage.applications)
        }
        is AccountSelectionRequired -> {
          actionFactory.askToSelectAccountOrSelectAccountAutomatically(emvMessage.accountTypes)
        }
        is Result.PaymentCompletedBySuccessfulSwipe,
        is SwipePassthrough -> {
          log { "Ignoring swipe event" }
          WorkflowAction.noAction()
        }
        is VasResponse,
        is Result.VasErrorResponse -> {
          log { "Ignoring VAS response, VAS refunds are not supported" }
          WorkflowAction.noAction()
        }
        is EcrPanEncrypted -> {
          // Completes the ECR path begun by extractEcrPan when the auth request arrived.
          actionFactory.handleEcrPanData(emvMessage)
        }
        is EcrKeyValidationFailed -> {
          // Key validation failure is not retried here; the factory requests a secure session and
          // outputs a fatal error.
          actionFactory.requestSecureSessionAndOutputFatalError()
        }
        is EcrPinEncrypted,
        is EcrPinRequest -> {
          @Suppress("TODO")
          TODO("CKOUT-3610: Handle ECR PIN")
        }
      }
    }
  }

  // Returning null means no state survives process death; initialState ignores the snapshot.
  override fun snapshotState(state: EmvRefundWorkflowState): Snapshot? = null

  private fun RenderContext.logState(
    state: EmvRefundWorkflowState
  ) {
    // Use hashcode to distinguish separate log action
    runningSideEffect("$LOG_EMV_REFUND_WORKFLOW_STATE@${state::class.java.name}@${state.hashCode()}") {
      analytics.logEvent(EmvRefundWorkflowRenderEvent(state.toLogString()))
    }
  }

  // These worker keys are public constants, while the log key stays private.
  companion object {
    const val WAIT_FOR_READY_READER_KEY = "wait-for-ready-reader"
    const val START_EMV_INTERACTION_KEY = "start-emv-interaction"
    const val LISTEN_FOR_EMV_MESSAGES_KEY = "listen-for-emv-messages"
    private const val LOG_EMV_REFUND_WORKFLOW_STATE = "log-emv-refund-workflow-render-state"
  }

  // The message lambda is crossinline and evaluated inside logcat, so the string is only built
  // when debug logging is enabled.
  internal inline fun log(crossinline message: () -> String) {
    logcat(LogPriority.DEBUG, "EmvRefundWorkflow") { message() }
  }
}

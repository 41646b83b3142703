/*
 * Reports a retryable reader error from any InPayment state. It may send the flow back to
 * WaitingForMethodSelection carrying the reason, and it always emits RetryableError. Outside
 * InPayment nothing is emitted and the event is logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Moves to WaitingForMethodSelection with the reader error, unless already there or the card
 * was removed before auth, and notifies the error with PaymentEngineOutput.Event.RetryableError
 */
internal class ShowRetryableReaderErrorAction(
  private val receiver: WorkflowActionFactory<*, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val reason: RetryableErrorReason.RetryableReaderErrorReason
) : (WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment::class.java, updater)
      .takeIf { it.isSafe() }
      ?.run {
        // Both conditions must hold for a move. For example, ProcessingEmv with any reason other
        // than CardRemovedBeforeAuth changes state, while CardRemovedBeforeAuth, or being already
        // in WaitingForMethodSelection, keeps the current state.
        if (currentState !is PaymentEngineState.InPayment.WaitingForMethodSelection &&
          reason !is RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
        ) {
          setState(PaymentEngineState.InPayment.WaitingForMethodSelection(reason))
        }
        // Emitted whether or not the state changed.
        setOutput(PaymentEngineOutput.Event.RetryableError(reason))
        return
      }

    receiver.logUnsafeEvent(name, updater.state)
  }
}

package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * This SafeAction is used when there is a retryable network error.
 *
 * The error is logged to analytics.
 * If the state is not ProcessingEmv, we transition to the RetryableNetworkError state,
 * keeping the current state as the previous state.
 * If the state is ProcessingEmv, the state is not changed.
 * In both cases the error is notified with PaymentEngineOutput.Event.RetryableError
 */
internal class ShowRetryableNetworkErrorAction(
  private val receiver: WorkflowActionFactory<*, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory,
  private val reason: RetryableErrorReason.RetryableNetworkErrorReason
) : (WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment::class.java, updater)
      .takeIf { it.isSafe() }
      ?.run {
        // Logged before the ProcessingEmv check, so every accepted network error is recorded,
        // whichever branch follows.
        factory.analytics.logEvent(PaymentEngineLogEvent.RetryableNetworkErrorEvent(reason.toLogString()))
        if (currentState !is PaymentEngineState.InPayment.Processing.ProcessingEmv) {
          // Storing currentState as previousState is what lets the retry action restore it later.
          setState(
            PaymentEngineState.InPayment.RetryableNetworkError(
              reason = reason,
              previousState = currentState
            )
          )
        }
        // Sent in both branches, after any state change.
        setOutput(PaymentEngineOutput.Event.RetryableError(reason))
        return
      }

    // Reached only when isSafe() is false; nothing is logged to analytics.
    receiver.logUnsafeEvent(name, updater.state)
  }
}

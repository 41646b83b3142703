/*
 * Builds the workflow actions that move the refund engine between states. Destination ids are
 * collected one at a time, and the engine moves to server processing once every destination is
 * collected. From processing it ends in approval, failure or cancellation, or it pauses on a
 * retryable network error. The approval, cancellation and failure handlers log one analytics event
 * per apiParams entry before emitting output. State-checked actions that meet an unexpected state
 * go to onLogUnsafeEvent instead.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.CollectingRefundDestinationData
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.ProcessingRefundsWithServer
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RefundApproved
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RefundFailed
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RetryableNetworkError
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

class RefundEngineActionFactory @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics
) : WorkflowActionFactory<
  RefundEngineProperties,
  RefundEngineState,
  RefundEngineOutput
  >() {

  internal fun cancelHandler(
    context: StatefulWorkflow<RefundEngineProperties, RefundEngineState, RefundEngineOutput, *>.RenderContext
  ): () -> Unit {
    // Emits a UserCanceled output directly, without the per-request analytics events that
    // handleCanceledRefund logs.
    return eventHandler(context, "refundEngineCancelHandler") {
      setOutput(RefundEngineOutput.Result.Canceled(CanceledReason.UserCanceled))
    }
  }

  internal fun retryHandler(
    context: StatefulWorkflow<RefundEngineProperties, RefundEngineState, RefundEngineOutput, *>.RenderContext
  ): () -> Unit {
    return safeEventHandler<RetryableNetworkError>(context, "retryRefundAfterNonFatalErrorHandler") {
      // previousState is the ProcessingRefundsWithServer state saved by
      // handleRetryableNetworkError, so retrying re-enters server processing with the same
      // destinations.
      setState(currentState.previousState)
    }
  }

  internal fun appendDestinationIdAndProceed(destinationId: String) =
    safeRefundAction<CollectingRefundDestinationData>("appendDestinationIdAndProceed") {
      // Finds the first uncollected destination; if none remains, index is -1, no entry matches
      // and the list is unchanged.
      val index = currentState.destinations.indexOfFirst { !it.isCollected }
      val destinations = currentState.destinations.mapIndexed { idx, destination ->
        if (idx == index) destination.copy(destinationId = destinationId)
        else destination
      }

      // Example: with three destinations and the first already collected, the id fills the second,
      // and the third keeps the engine collecting; a one-destination list moves straight to
      // processing.
      state = if (destinations.all { it.isCollected }) { // all destinations have finished collecting data
        ProcessingRefundsWithServer(destinations)
      } else CollectingRefundDestinationData(destinations)
    }

  internal fun handleSuccessfulRefunds(refunds: Map<String, PaymentRefund>) =
    refundAction("successfulRefundHandler") {
      // Each apiParams entry must have a refund under its paymentId in refunds, or the !! lookup
      // throws.
      props.apiParams.forEach {
        analytics.logEvent(
          RefundAppEvents.RefundSuccessEvent(
            rsdk_refund_success_client_tracking_id = it.idempotencyKey,
            rsdk_refund_success_refund_type = it.refundType.name,
            refund = refunds[it.paymentId]!!
          )
        )
      }
      // The same refunds map is both returned as output and kept in RefundApproved.
      setOutput(RefundEngineOutput.Result.Finished(refunds))
      state = RefundApproved(refunds)
    }

  internal fun handleCanceledRefund(canceledReason: CanceledReason) =
    refundAction("canceledRefundHandler") {
      props.apiParams.forEach {
        analytics.logEvent(
          RefundAppEvents.RefundCancelEvent(
            rsdk_refund_cancel_client_tracking_id = it.idempotencyKey,
            cancelReason = canceledReason
          )
        )
      }
      // Only output is emitted here; the engine state is left unchanged.
      setOutput(RefundEngineOutput.Result.Canceled(canceledReason))
    }

  internal fun handleRefundFailed(
    reason: RefundFatalErrorReason,
    errors: List<Error> = emptyList()
  ) =
    refundAction("failedRefundHandler") {
      props.apiParams.forEach {
        analytics.logEvent(
          RefundAppEvents.RefundFailureEvent(
            rsdk_refund_failure_client_tracking_id = it.idempotencyKey,
            failureReason = reason
          )
        )
      }
      // The state records only the reason; the server errors, empty by default, travel solely with
      // the FatalError output.
      state = RefundFailed(reason)
      setOutput(RefundEngineOutput.Event.FatalError(reason, errors = errors))
    }

  fun handleRetryableNetworkError(reason: RetryableNetworkErrorReason) =
    safeRefundAction<ProcessingRefundsWithServer>("handleRetryableNetworkError") {
      // Wraps the current processing state so retryHandler can restore it later.
      state = RetryableNetworkError(reason, currentState)
    }

  override fun onLogUnsafeEvent(
    name: String,
    state: RefundEngineState
  ) {
    // Logs the rejected state's string form to logcat and to analytics with the action name, so a
    // wrong-state call can be traced.
    val message =
      "Unsafe Workflow Action: $name received an unexpected state that was not safe to cast: $state"
    log {
      message
    }

    analytics.logEvent(RefundEngineActionEvent.ActionInWrongState(name, state.toString()))
  }

  // Runs block only when the current state is of type C; otherwise the unsafe event is logged.
  private inline fun <reified C : RefundEngineState> safeRefundAction(
    name: String,
    crossinline block: WorkflowActionFactory.SafeUpdater<RefundEngineProperties, RefundEngineState, C, RefundEngineOutput>.() -> Unit
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> {
    return safeOutputHandler<C>(name, block)
  }

  private fun refundAction(
    name: String,
    block: WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput>.Updater.() -> Unit
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> = outputHandler(name, block)

  // Passes the lambda through to logcat at DEBUG priority under TAG.
  private inline fun log(message: () -> String) {
    logcat(TAG, LogPriority.DEBUG) { message() }
  }

  private companion object {
    const val TAG = "RefundEngineActionFactory"
  }
}

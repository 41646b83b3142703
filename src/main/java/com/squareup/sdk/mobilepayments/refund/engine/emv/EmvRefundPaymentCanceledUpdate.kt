/*
 * Fails a refund when the card reader reports that the payment was canceled. While the state is
 * any InRefund variant, it logs the simple class name of that state at debug level. It then emits
 * EmvRefundFatalError with RefundCanceledByReader and leaves the state unchanged. Outside InRefund
 * the event is only passed to logUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason.RefundCanceledByReader
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundFatalError
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.LogcatLogger

/**
 * Emitted when the card reader cancels a refund.
 */
internal class EmvRefundPaymentCanceledUpdate(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val factory: EmvRefundActionFactory
) : (WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(InRefund::class.java, outputHandler)
      .takeIf { it.isSafe }
      ?.apply {
        factory.run {
          val logger = LogcatLogger.logger
          if (logger.isLoggable(LogPriority.DEBUG)) {
            // Logging the concrete state name, such as PinEntry or WaitingForDipOrTap, shows at
            // which step of the refund the reader canceled.
            logger.log(
              LogPriority.DEBUG,
              "EmvRefundActionFactory",
              "PaymentCanceled received in ${currentState::class.java.simpleName} state"
            )
          }
          setOutput(EmvRefundFatalError(RefundCanceledByReader))
        }
      } ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}

/*
 * Decides how a refund reacts when the reader terminates the payment early, gated by a SafeUpdater
 * on InRefund. A Finishing state still counts as success and emits its destination id. Every other
 * InRefund state first has its EMV interaction canceled through the action factory. After that, an
 * NfcTimeout while in WaitingForDipOrTap moves back to WaitingForReader with NfcTimedOut so a new
 * interaction can begin. All other combinations end the refund with a fatal TerminatedByReader
 * error carrying the reason and the optional card action.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason.TerminatedByReader
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundFatalError
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.Finishing
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForDipOrTap
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason.NfcTimedOut
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.LogcatLogger

/**
 * Emitted when payment has been prematurely terminated. In the [Finishing] state, the Refund
 * destination ID is emitted to finish the refund successfully. Otherwise the EMV interaction is
 * canceled, and either restarted after an NFC timeout while waiting for a dip or tap, or the
 * refund fails.
 */
internal class EmvRefundPaymentTerminatedUpdate(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val factory: EmvRefundActionFactory,
  private val terminatedReason: TerminatedReason,
  private val cardAction: CardAction?
) : (WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(InRefund::class.java, outputHandler)
      .takeIf { it.isSafe }
      ?.apply {
        // The branch depends on the state's concrete type. For example, Finishing ends in success,
        // WaitingForDipOrTap with NfcTimeout is retried, and PinEntry with NfcTimeout ends in a
        // fatal error.
        when (currentState) {
          is Finishing -> {
            val logger = LogcatLogger.logger
            if (logger.isLoggable(LogPriority.DEBUG)) {
              logger.log(
                LogPriority.DEBUG,
                "EmvRefundActionFactory",
                "PaymentTerminated handled within Finishing state"
              )
            }
            // The cast narrows currentState to Finishing so destinationId can be read; the
            // enclosing when branch has already matched that type.
            setOutput(EmvRefundDestinationId((currentState as Finishing).destinationId))
          }
          else -> {
            factory.run {
              // The cancel runs before any state or output change, so the current interaction is
              // stopped on every non-Finishing path, including the NFC restart.
              cancelEmvPaymentInteraction(currentState)
              // A timeout alone does not allow a retry; only a timeout that happens during
              // WaitingForDipOrTap is treated as recoverable.
              if (terminatedReason == TerminatedReason.NfcTimeout) {
                if (currentState is WaitingForDipOrTap) {
                  val logger = LogcatLogger.logger
                  if (logger.isLoggable(LogPriority.DEBUG)) {
                    logger.log(
                      LogPriority.DEBUG,
                      "EmvRefundActionFactory",
                      "NFC timed out - restarting EMV interaction"
                    )
                  }
                  // Leaves InRefund for WaitingForReader, and NfcTimedOut records why the reader
                  // is awaited again.
                  setState(WaitingForReader(NfcTimedOut))
                } else {
                  // An NFC timeout in any other InRefund state, such as PinEntry, ends the refund
                  // with the same fatal error as a reason other than a timeout.
                  setOutput(
                    EmvRefundFatalError(
                      TerminatedByReader(
                        terminatedReason,
                        cardAction
                      )
                    )
                  )
                }
              } else {
                // cardAction may be null and is passed into TerminatedByReader as it is, alongside
                // the terminated reason.
                setOutput(
                  EmvRefundFatalError(
                    TerminatedByReader(
                      terminatedReason,
                      cardAction
                    )
                  )
                )
              }
            }
          }
        }
      } ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}

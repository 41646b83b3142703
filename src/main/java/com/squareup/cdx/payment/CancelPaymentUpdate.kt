package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

/**
 * Update that sends a CancelPayment message to the reader.
 */
internal class CancelPaymentUpdate(
  private val requestedByConsumer: Boolean,
  private val reason: String
) : (WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater) -> Unit {
  /**
   * Runs as an Updater: it reads and replaces action.state and may set one output for this action.
   */
  override fun invoke(
    action: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater
  ) {
    // Logged before the reader check, so the reason is recorded even when there is no reader to
    // cancel.
    action.logcat(LogPriority.INFO) { "cancel payment because $reason" }

    // nothing to cancel without a reader in the current state
    val readerId = action.state.reader ?: return

    // only report the cancel as output when the consumer asked for it
    if (requestedByConsumer) {
      action.setOutput(EmvCardreaderPaymentOutput.CancelRequested)
    }

    // Output is set before the message goes out, and the state only changes after the send.
    readerId.sendMessage(PaymentFeatureMessage.CancelPayment)

    // Cancelling keeps the same reader the message was sent to, along with the reason.
    action.state = CardreaderEmvPaymentState.Cancelling(
        reader = readerId,
        reason = reason
    )
  }
}

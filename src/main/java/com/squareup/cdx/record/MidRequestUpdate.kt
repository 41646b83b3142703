/*
 * Answers a reader's mid-request message in the Started state. It derives a cak from the merchant
 * secret and the reader's uid and sends it back as a MidResponse. When no cak is available, it
 * cancels the payment on the reader and moves to Cancelling.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.RecordPaymentFeatureOutput
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.workflow1.WorkflowAction

internal class MidRequestUpdate(
  private val readerOutput: RecordPaymentFeatureOutput.OnMidRequest,
  private val renderState: CardreaderRecordState,
  private val workflow: RealCardreaderRecordWorkflow
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.Started) -> Unit {
  override fun invoke(
    updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Started
  ) {
    // Throws IllegalStateException with this message when Started has no merchant secret, before
    // anything reaches the reader.
    val merchantSecret = checkNotNull(currentState.merchantIdSecret) {
      "Merchant Secret may not be null when receiving MidRequest messages"
    }
    val useSecureStorage = currentState.canUseSecureStorage
    // Null whenever the reader sent no uidLength.
    val cak = readerOutput.uidLength?.let {
      with(RealCardreaderRecordWorkflow) {
        deriveCak(merchantSecret, readerOutput.uid, it)
      }
    }

    if (cak != null) {
      val midResponse = RecordInteractionRequest.MidResponse(cak)
      val reader = updater.state.reader
      // Encoded with the current state's secure-storage flag; the state itself is not changed on
      // this path.
      reader?.sendMessage(workflow.toReaderInput(midResponse, useSecureStorage))
    } else {
      // Without a UID length no CAK can be derived, so the payment is cancelled.
      currentState.reader.sendMessage(PaymentFeatureMessage.CancelPayment)
      updater.state = CardreaderRecordState.Cancelling(
        reader = (renderState as CardreaderRecordState.Started).reader,
        supportsImmediateCancel = renderState.supportsImmediateCancel,
        didUseSecureStorage = useSecureStorage
      )
    }
  }
}

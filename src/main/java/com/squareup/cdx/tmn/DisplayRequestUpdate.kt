/*
 * Applies a reader display request to the payment workflow as the body of a WorkflowAction update.
 * The three Started states that hold a display request are copied with the new one, and any other
 * state is left as it is. A TmnEvent.DisplayRequest output is then emitted, except in the one
 * Suica case below.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnBrandId.TMN_BRAND_ID_SUICA
import com.squareup.cardreader.TmnMessage.TMN_MSG_READ_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRITE_ERROR
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnEvent
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.SendingProxyMessageToServer
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
import com.squareup.workflow1.WorkflowAction

internal class DisplayRequestUpdate(
  private val displayRequest: OnDisplayRequest
) : (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
  CardreaderTmnPaymentOutput>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater
  ) {
    with(updater) {
      val currentState = state
      var shouldOutput = true
      state = when (currentState) {
        is SendingProxyMessageToServer ->
          currentState.copy(displayRequest = displayRequest)

        is WaitingForInitialTmnDataFromLcr ->
          currentState.copy(displayRequest = displayRequest)

        is WaitingForTmnDataFromLcr -> {
          val miryo = displayRequest.displayMessage
          // Output is dropped only when all three conditions hold: miryoData is set, the brand is
          // Suica, and the message is a read or write error. A read error with null miryoData, or
          // on another brand, is still emitted.
          if (currentState.miryoData != null &&
            props.brandId == TMN_BRAND_ID_SUICA && (miryo == TMN_MSG_WRITE_ERROR || miryo == TMN_MSG_READ_ERROR)
          ) {
            shouldOutput = false
          }
          currentState.copy(displayRequest = displayRequest)
        }

        else -> {
          // Unmatched states keep their value but still emit the event, because shouldOutput stays
          // true.
          currentState
        }
      }

      if (shouldOutput) {
        setOutput(
          TmnEvent.DisplayRequest(
            displayRequest.displayMessage,
            displayRequest.amount,
            displayRequest.balance
          )
        )
      }
    }
  }
}

/*
 * Turns a payment interaction event into workflow output, wrapped as an InteractionEvent.
 */
package com.squareup.cdx.payment

import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.workflow1.WorkflowAction

/**
 * Update that emits [event] as an interaction output.
 */
internal class PublishEventUpdate(
  private val event: PaymentInteractionEvent
) : (WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater) -> Unit {
  override fun invoke(
    action: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater
  ) {
    // Only the output is set; the state is not touched.
    action.setOutput(EmvCardreaderPaymentOutput.InteractionEvent(event))
  }
}

/*
 * Handles a PIN-clear event by telling the EMV interaction to reset its PIN pad, but only while
 * the workflow is in PinEntry. In any other state it reports the event through the factory
 * instead. In both cases state and output stay unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.workflow1.WorkflowAction
import kotlin.jvm.internal.Lambda
import kotlin.reflect.full.safeCast

class PinClearedHandler(
  private val stringId: String,
  private val factory: EmvActionFactory
) : Lambda<Unit>(1),
  (WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    // safeCast yields null unless the current state is PinEntry, which sends control to the
    // logging branch.
    val payload = InPayment.PinEntry::class.safeCast(updater.state)
    if (payload != null) {
      payload.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.OnPinPadReset)
    } else {
      // The event arrived while the workflow was in another state.
      factory.onLogUnsafeEvent(stringId, InPayment.PinEntry::class, updater.state)
    }
  }
}

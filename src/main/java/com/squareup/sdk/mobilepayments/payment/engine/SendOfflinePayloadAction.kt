/*
 * Sends a collected offline payment payload. When the state is OfflinePaymentPayloadCollected, it
 * hands the payload, input method and card to the factory; otherwise it logs the event as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Action that tries to send the collected offline payload
 */
internal class SendOfflinePayloadAction(
  private val receiver: WorkflowActionFactory<*, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory
) : (WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(PaymentEngineState.OfflinePaymentPayloadCollected::class.java, updater)
      .takeIf { it.isSafe() }
      ?.run {
        // This action sets no state or output itself; it passes this, the SafeUpdater, so any
        // change is left to the factory.
        factory.sendOfflinePaymentPayload(this, currentState.payload, currentState.inputMethod, currentState.card)
        return
      }

    receiver.logUnsafeEvent(name, updater.state)
  }
}

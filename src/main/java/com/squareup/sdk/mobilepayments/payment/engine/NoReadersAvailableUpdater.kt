/*
 * Emits a NoReadersAvailable output carrying the readiness captured at construction. It neither
 * checks nor changes the engine state, so it applies whatever state the engine is in.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.workflow1.WorkflowAction

internal class NoReadersAvailableUpdater<PropsT>(
  private val latestReadiness: InteractionReadiness
) : (WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(paymentAction: WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater) {
    paymentAction.setOutput(PaymentEngineOutput.Event.NoReadersAvailable(latestReadiness))
  }
}

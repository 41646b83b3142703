/*
 * Handles a submitted ECR PIN. When the workflow is in ECR PIN entry, it asks the payment
 * interaction to encrypt the collected digits together with the pseudo PAN block from the
 * encrypted PAN data. In any other state, it reports an unsafe event through the action factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.workflow1.WorkflowAction

import logcat.LogPriority
import logcat.logcat

/**
 * Sends the entered ECR PIN digits to be encrypted when the current state is
 * [InPayment.EcrPinEntry]; otherwise logs the event as unsafe.
 */
internal class EcrPinSubmittedEventHandler(
  private val name: String,
  private val emvActionFactory: EmvActionFactory
) {
  operator fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    when (val currentState = updater.state) {
      is InPayment.EcrPinEntry -> {
        logcat(tag = "EmvWorkflow", priority = LogPriority.INFO) { "Authorizing: ECR PIN block submitted" }
        // The state is left as EcrPinEntry, which is the state HandleEcrPinEncryptedAction
        // requires when the encrypted PIN comes back.
        currentState.emvPaymentInteraction.sendAction(
            EmvPaymentInteractionAction.EncryptEcrPin(currentState.pinDigits, currentState.encryptedPanData.pseudoPanblock)
        )
      }
      else -> emvActionFactory.onLogUnsafeEvent(name, InPayment.EcrPinEntry::class, updater.state)
    }
  }
}

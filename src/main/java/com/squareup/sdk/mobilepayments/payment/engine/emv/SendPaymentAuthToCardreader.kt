/*
 * Takes the server's authorization result back to the card reader. It replaces an
 * `AuthorizingWithServer` state with `AuthorizingWithCardreader`, which carries the Connect
 * payment (possibly null) and the EMV data. The updater's state type is not checked here. If the
 * old state could still be cancelled, the payment also becomes no longer cancelable.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithCardreader
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.workflow1.WorkflowAction

internal class SendPaymentAuthToCardreader(
  private val connectPayment: Payment?,
  private val emvData: ByteArray,
) : (
  WorkflowAction<
    PaymentEngineProperties.CreatePaymentProperties,
    EmvWorkflowState,
    EmvWorkflowOutput
    >.Updater,
  AuthorizingWithServer
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<
      PaymentEngineProperties.CreatePaymentProperties,
      EmvWorkflowState,
      EmvWorkflowOutput
      >.Updater,
    currentState: AuthorizingWithServer
  ) {
    updater.state = AuthorizingWithCardreader(
      currentState.emvPaymentInteraction,
      createPaymentRequestSent = true,
      currentState.emvAuthRequest.cardPresenceRequired,
      currentState.inputMethod,
      connectPayment,
      emvData
    )

    // `currentState` is the state from before the replacement. The event is emitted only when a
    // cancelable state moves on; if the old state was not cancelable, no output is produced.
    if (currentState.isCancelable) {
      updater.setOutput(Event.PaymentNoLongerCancelable)
    }
  }
}

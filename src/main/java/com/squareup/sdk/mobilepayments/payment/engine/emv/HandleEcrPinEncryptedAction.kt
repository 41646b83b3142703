/*
 * Finishes the ECR PIN step. It combines the encrypted PIN fields from the interaction's event
 * with the sealed ticket and nonce already held in the current state's PAN data. It then starts
 * server authorization with both the PAN data and the PIN data.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPinEncrypted
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer.EcrPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.workflow1.WorkflowAction

/**
 * Call [doAuthorizeWithServer] with [EcrPaymentDetails], including the encrypted PIN data
 * built from [ecrPinEncrypted] and the PAN data of the current state.
 */
internal class HandleEcrPinEncryptedAction(
  private val ecrPinEncrypted: EcrPinEncrypted,
  private val emvActionFactory: EmvActionFactory
) : (
  WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  EcrPinEntry
) -> Unit {

  override fun invoke(
    safePaymentAction: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: EcrPinEntry
  ): Unit = with(emvActionFactory) {
    // sealedTicket and nonce come from the stored PAN data, not from the PIN event, so both halves
    // carry the same ticket and nonce. pseudoPinblock is filled from the event's pseudoPanblock
    // field.
    val encryptedPinData = HieroglyphPinData(
        encryptedPinblock = ecrPinEncrypted.encryptedPinblock,
        hmacPinblock = ecrPinEncrypted.hmacPinblock,
        sealedTicket = currentState.encryptedPanData.sealedTicket,
        nonce = currentState.encryptedPanData.nonce,
        pseudoPinblock = ecrPinEncrypted.pseudoPanblock
    )

    // The interaction, the auth request and the request-sent flag pass through unchanged from the
    // EcrPinEntry state.
    doAuthorizeWithServer(
        safePaymentAction,
        currentState.emvPaymentInteraction,
        currentState.emvAuthRequest,
        currentState.createPaymentRequestSent,
        paymentDetails = EcrPaymentDetails(
            encryptedPanData = currentState.encryptedPanData,
            encryptedPinData = encryptedPinData
        )
    )
  }
}

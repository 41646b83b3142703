/*
 * Handles the encrypted PAN returned while the workflow waits for it. It copies the encryption
 * fields into a PAN data object and then picks the next step. First-party payments whose create
 * request has not been sent go to the tap to pay animation. Otherwise, a required PIN leads to ECR
 * PIN entry with no digits yet. In the remaining case, the payment is authorized with the server
 * using the PAN data alone.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPanEncrypted
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer.EcrPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PlayingTapToPayAnimation
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
import com.squareup.workflow1.WorkflowAction

/**
 * Builds the encrypted PAN data from [ecrPanEncrypted], then either plays the tap to pay
 * animation, asks for the ECR PIN, or authorizes the payment with the server.
 */
internal class HandleEcrPanDataAction(
  private val ecrPanEncrypted: EcrPanEncrypted,
  private val emvActionFactory: EmvActionFactory
) : (
  WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  WaitingForEncryptedEcrPan
) -> Unit {
  override fun invoke(
    safePaymentAction: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: WaitingForEncryptedEcrPan
  ): Unit = with(emvActionFactory) {
    // pseudoPanblock is kept because EcrPinSubmittedEventHandler later sends it with the PIN
    // digits for encryption. HandleEcrPinEncryptedAction reuses sealedTicket and nonce from this
    // object.
    val encryptedPanData = HieroglyphPanData(
        encryptedPanblock = ecrPanEncrypted.encryptedPanblock,
        encryptionIv = ecrPanEncrypted.encryptionIv,
        hmacPan = ecrPanEncrypted.hmacPan,
        sealedTicket = ecrPanEncrypted.sealedTicket,
        nonce = ecrPanEncrypted.nonce,
        pseudoPanblock = ecrPanEncrypted.pseudoPanblock
    )

    // Branch order matters. The animation check runs before the PIN check, so a first-party
    // payment that needs a PIN still plays the animation first, carrying pinRequired and the PAN
    // data forward in that state.
    when {
      safePaymentAction.props.firstPartyParameters != null
          && !currentState.createPaymentRequestSent -> {
        // First-party payments that haven't sent the create payment request yet play the
        // tap to pay animation first.
        safePaymentAction.state = PlayingTapToPayAnimation(
            emvPaymentInteraction = currentState.emvPaymentInteraction,
            createPaymentRequestSent = false,
            pinRequired = currentState.pinRequired,
            emvAuthRequest = currentState.emvAuthRequest,
            encryptedPanData = encryptedPanData
        )
      }
      currentState.pinRequired -> {
        // pinDigits starts as an empty array. The final positional argument after named ones
        // compiles only because every argument stays in its declared position.
        safePaymentAction.state = EcrPinEntry(
            currentState.emvPaymentInteraction,
            currentState.createPaymentRequestSent,
            encryptedPanData = encryptedPanData,
            pinDigits = byteArrayOf(),
            currentState.emvAuthRequest
        )
      }
      else -> {
        // No PIN data is passed, so the server receives only the encrypted PAN.
        doAuthorizeWithServer(
            safePaymentAction,
            currentState.emvPaymentInteraction,
            currentState.emvAuthRequest,
            currentState.createPaymentRequestSent,
            paymentDetails = EcrPaymentDetails(encryptedPanData)
        )
      }
    }
  }
}

package com.squareup.cdx.payment

import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.util.Secret

/**
 * What the caller can tell a running EMV payment.
 */
sealed interface EmvPaymentInteractionAction : InteractionActionApi, DebugMessage {
  /**
   * The buyer picked [application] after an ApplicationSelectionRequired request.
   */
  data class ChooseApplication(val application: EmvApplication) : EmvPaymentInteractionAction

  /**
   * The buyer picked [account] after an AccountSelectionRequired request.
   */
  data class ChooseAccount(val account: PaymentAccountType) : EmvPaymentInteractionAction

  /**
   * The server's answer (ARPC) to the card's authorization request; empty when offline.
   */
  data class AuthorizeWithResponseData(val data: List<Byte>) : EmvPaymentInteractionAction

  data object OnPinBypass : EmvPaymentInteractionAction

  data class OnPinDigitEntered(val digit: Secret<Int>) : EmvPaymentInteractionAction

  data object OnPinPadReset : EmvPaymentInteractionAction

  data object SubmitPinBlock : EmvPaymentInteractionAction

  /**
   * Encrypt the PIN typed on the ECR, bound to [pseudoPanblock].
   */
  class EncryptEcrPin(val pinblock: ByteArray, val pseudoPanblock: ByteArray) :
    EmvPaymentInteractionAction {
    /**
     * Never prints the PIN.
     */
    override fun toString(): String = "EncryptEcrPin"
  }

  /**
   * Ask the reader for the encrypted PAN from [authorizationData].
   */
  class ExtractEcrPan(val authorizationData: ByteArray) : EmvPaymentInteractionAction {
    override fun toString(): String = "ExtractEcrPan"
  }
}

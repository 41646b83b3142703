package com.squareup.cdx.payment

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import okio.ByteString

/**
 * What a running EMV payment tells its caller. A [Result] (or a fatal error) is terminal: the
 * event stream ends after it.
 */
sealed interface PaymentInteractionEvent : InteractionEventApi {

  /**
   * True for the events after which the payment is over.
   */
  val isTerminal: Boolean
    get() = this is Result || this is InteractionEvent.FatalError

  /**
   * The text of this event for traces; the events that carry card or PIN data leave it out of
   * their text.
   */
  fun asLogString(): String = toString()

  /**
   * A card was inserted ([present] true) or removed.
   */
  data class CardPresenceChanged(
    val present: Boolean,
    val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  /**
   * The card needs a swipe, but no connected reader can swipe.
   */
  data class TechnicalFallbackRequiredButNoSwipeReader(
    val standardMessage: StandardPaymentMessage,
    val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  /**
   * The reader could not validate the ECR key.
   */
  data class EcrKeyValidationFailed(val cardreaderType: CardreaderType) : PaymentInteractionEvent

  /**
   * The PIN typed on the ECR, encrypted by the reader.
   */
  class EcrPinEncrypted(
    val encryptedPinblock: ByteArray,
    val pseudoPanblock: ByteArray,
    val hmacPinblock: ByteArray,
    val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent {
    override fun toString(): String = "EcrPinEncrypted(cardreaderType=$cardreaderType)"
  }

  /**
   * The card's PAN, encrypted by the reader for the ECR.
   */
  class EcrPanEncrypted(
    val encryptedPanblock: ByteArray,
    val encryptionIv: ByteArray,
    val hmacPan: ByteArray,
    val sealedTicket: ByteArray,
    val nonce: ByteArray,
    val pseudoPanblock: ByteArray,
    val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent {
    override fun toString(): String = "EcrPanEncrypted(cardreaderType=$cardreaderType)"
  }

  /**
   * Requests that the caller answers with an [EmvPaymentInteractionAction].
   */
  sealed interface Request : PaymentInteractionEvent {
    val cardreaderType: CardreaderType

    data class CardActionRequired(
      val cardAction: CardAction,
      val standardMessage: StandardPaymentMessage,
      override val cardreaderType: CardreaderType
    ) : Request

    data class AccountSelectionRequired(
      val accountTypes: List<PaymentAccountType>,
      val languagePrefs: List<String>,
      val applicationId: String,
      override val cardreaderType: CardreaderType
    ) : Request

    data class ApplicationSelectionRequired(
      val applications: List<EmvApplication>,
      override val cardreaderType: CardreaderType
    ) : Request

    /**
     * The card's authorization request ([requestData]) to send to the server; answer with
     * AuthorizeWithResponseData.
     */
    data class EmvAuthRequest(
      val requestData: List<Byte>,
      val cardPresenceRequired: Boolean,
      val cardDescription: CardDescription,
      val contactless: Boolean,
      val readerType: CardreaderType
    ) : Request {
      override val cardreaderType: CardreaderType
        get() = readerType
    }

    data class PinRequest(
      val cardDescription: CardDescription,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean,
      override val cardreaderType: CardreaderType
    ) : Request

    /**
     * The PIN is to be typed on the ECR.
     */
    data class EcrPinRequest(override val cardreaderType: CardreaderType) : Request

    data class SwipePassthrough(
      val successfulSwipe: SwipeEvent.SuccessfulSwipe,
      override val cardreaderType: CardreaderType
    ) : Request
  }

  /**
   * How the payment ended.
   */
  sealed interface Result : PaymentInteractionEvent {
    val cardreaderType: CardreaderType

    data class PaymentCompletedBySuccessfulSwipe(
      val successfulSwipe: SwipeEvent.SuccessfulSwipe,
      val fallbackType: FallbackType,
      override val cardreaderType: CardreaderType
    ) : Result {
      /**
       * Why the card was swiped instead of dipped: not at all, the scheme asked, or the chip
       * failed.
       */
      enum class FallbackType {
        None,
        Scheme,
        Technical
      }
    }

    data class PaymentApprovedByCard(
      val paymentData: List<Byte>,
      val isApprovedOffline: Boolean,
      val wasApprovedWithSignature: Boolean,
      val readerType: CardreaderType,
      val emvApplicationNumber: String?,
      val emvApplicationName: String?
    ) : Result {
      override val cardreaderType: CardreaderType
        get() = readerType
      val approvedOffline: Boolean
        get() = isApprovedOffline
      val signatureRequested: Boolean
        get() = wasApprovedWithSignature
      val emvApplicationId: String?
        get() = emvApplicationNumber
      val data: List<Byte>
        get() = paymentData
    }

    data class PaymentTerminated(
      val paymentData: List<Byte>?,
      val cardDescription: CardDescription?,
      val terminatedReason: TerminatedReason,
      val cardAction: CardAction?,
      override val cardreaderType: CardreaderType
    ) : Result {
      /**
       * Without payment data, card or card action, as for a timeout.
       */
      constructor(terminatedReason: TerminatedReason, cardreaderType: CardreaderType) :
        this(null, null, terminatedReason, null, cardreaderType)

      enum class TerminatedReason {
        GenericDecline,
        Declined,
        CallBank,
        TryAgain,
        NfcTimeout,
        NotAccepted,
        InsertSwipeOrTryAnotherCard,
        VasPaymentError,
        LoyaltyPassManuallySelected
      }
    }

    data class PaymentCanceled(override val cardreaderType: CardreaderType) : Result

    class VasErrorResponse(
      val vasProtocol: VasProtocol,
      val loyaltyResult: VasLoyaltyResult,
      val merchantLoyaltyData: ByteArray,
      val buyerLoyaltyData: ByteArray,
      override val cardreaderType: CardreaderType
    ) : Result {
      override fun toString(): String =
        "VasErrorResponse(vasProtocol=$vasProtocol, loyaltyResult=$loyaltyResult, " +
          "cardreaderType=$cardreaderType)"
    }
  }

  /**
   * Loyalty (VAS) answers that come during a payment without ending it.
   */
  sealed interface VasResponse : PaymentInteractionEvent {
    val cardreaderType: CardreaderType

    data class VasResponsePassSentToBuyer(override val cardreaderType: CardreaderType) : VasResponse

    data class VasResponseReceivedDataFromBuyer(
      val buyerLoyaltyData: ByteString,
      override val cardreaderType: CardreaderType
    ) : VasResponse
  }
}

/**
 * The reason shown to the buyer for the reader's closing message.
 */
internal fun StandardPaymentMessage.toTerminatedReason(): TerminatedReason = when (this) {
  StandardPaymentMessage.Declined -> TerminatedReason.Declined
  StandardPaymentMessage.CallYourBank -> TerminatedReason.CallBank
  StandardPaymentMessage.TryAgain,
  StandardPaymentMessage.PresentCardAgain -> TerminatedReason.TryAgain
  StandardPaymentMessage.NotAccepted -> TerminatedReason.NotAccepted
  StandardPaymentMessage.InsertSwipeOrTryAnotherCard -> TerminatedReason.InsertSwipeOrTryAnotherCard
  else -> TerminatedReason.GenericDecline
}

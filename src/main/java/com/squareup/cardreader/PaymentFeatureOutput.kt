/*
 * Defines everything the payment feature sends back to the pos. A PaymentFeatureResult pairs a
 * status with the message it answers, and EmvPaymentFeatureOutput events arrive during an
 * interaction. Every type is kotlinx-serializable with fixed protobuf numbers and is also
 * java.io.Serializable. PaymentFeatureV2 turns the reader library's integer codes into these enums
 * by their position in the declaration. In each enum here, position and ProtoNumber are equal, so
 * reordering or inserting entries changes both the native mapping and the serialized form.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * These are the outputs sent to the pos. A single message gets one PaymentFeatureResult, while an
 * interaction can produce any number of EmvPaymentFeatureOutput events.
 */
@Serializable
sealed interface PaymentFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  /** The feature's answer to [message] itself. */
  @Serializable
  data class PaymentFeatureResult(
    @ProtoNumber(1) val paymentResult: PaymentResult,
    @ProtoNumber(2) val message: PaymentFeatureMessage
  ) : PaymentFeatureOutput

  /**
   * This is the native return code of a payment call, looked up by position. For example, code 0
   * is Success and 3 is AlreadyInitialized, while any code outside 0 to 9, such as 10 or -1,
   * becomes Fatal in PaymentFeatureV2.
   */
  @Serializable
  enum class PaymentResult {
    /**
     * Fatal doubles as the fallback for unknown codes, so entries must keep their positions.
     */
    @ProtoNumber(0) Success,
    @ProtoNumber(1) InvalidParameter,
    @ProtoNumber(2) NotInitialized,
    @ProtoNumber(3) AlreadyInitialized,
    @ProtoNumber(4) NotTerminated,
    @ProtoNumber(5) AlreadyTerminated,
    @ProtoNumber(6) SessionError,
    @ProtoNumber(7) CallUnexpected,
    @ProtoNumber(8) Fatal,
    @ProtoNumber(9) InvalidAmount,
  }

  /** What the reader asks the buyer or seller to do with the card. */
  @Serializable
  enum class CardAction {
    /**
     * The reader's card action code is this entry's position. PaymentFeatureV2 turns an unknown
     * code into the first entry, so None has to stay first.
     */
    @ProtoNumber(0) None,
    @ProtoNumber(1) InsertCard,
    @ProtoNumber(2) InsertFromContactless,
    @ProtoNumber(3) ReinsertCard,
    @ProtoNumber(4) RequestSwipeTechnical,
    @ProtoNumber(5) RequestSwipeScheme,
    @ProtoNumber(6) SwipeAgain,
    @ProtoNumber(7) RequestTap,
    @ProtoNumber(8) ContactlessErrorTryAgain,
    @ProtoNumber(9) ContactlessErrorTryAnotherCard,
    @ProtoNumber(10) ContactlessSeePhone,
    @ProtoNumber(11) ContactlessPresentOnlyOne,
    @ProtoNumber(12) ContactlessUnlockPhoneToPay,
    @ProtoNumber(13) ContactlessCardLimitExceededTryAnotherCard,
    @ProtoNumber(14) ContactlessLimitExceededInsertCard,
    @ProtoNumber(15) IssuerRequestedPresentCardAgain,
  }

  /** What a reader reports during a payment interaction. */
  @Serializable
  sealed interface EmvPaymentFeatureOutput : PaymentFeatureOutput {
    /**
     * This is built from the reader library's presence callback, both when presence changes and
     * after CheckCardPresence.
     */
    @Serializable
    data class OnCardPresenceChanged(
      @ProtoNumber(1) val present: Boolean,
      @ProtoNumber(2) val willContinuePayment: Boolean
    ) : EmvPaymentFeatureOutput

    /**
     * Both fields come from native codes read by position. An unknown card action becomes None,
     * and an unknown message becomes StandardPaymentMessage.None.
     */
    @Serializable
    data class OnCardActionRequired(
      @ProtoNumber(1) val cardAction: CardAction,
      @ProtoNumber(2) val stdMsg: StandardPaymentMessage
    ) : EmvPaymentFeatureOutput

    /**
     * This is answered with SelectAccountType. Codes outside PaymentAccountType are dropped, so
     * accountTypes can be shorter than what the reader reported.
     */
    @Serializable
    data class OnAccountSelectionRequired(
      @ProtoNumber(1) val accountTypes: List<PaymentAccountType>,
      @ProtoNumber(2) val languagePrefs: List<String>,
      @ProtoNumber(3) val applicationId: String
    ) : EmvPaymentFeatureOutput

    /**
     * This is answered with SelectApplication, which carries one of these applications.
     */
    @Serializable
    data class OnApplicationSelectionRequired(
      @ProtoNumber(1) val applications: List<EmvApplication>
    ) : EmvPaymentFeatureOutput

    /** The card needs the issuer's approval: [requestData] (the ARQC) goes to the server. */
    @Serializable
    data class OnEmvAuthRequest(
      @ProtoNumber(1) val requestData: List<Byte>,
      @ProtoNumber(2) val cardPresenceRequired: Boolean,
      @ProtoNumber(3) val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    /** As [OnEmvAuthRequest], for a tapped card. */
    @Serializable
    data class OnContactlessEmvAuthRequest(
      @ProtoNumber(1) val requestData: List<Byte>,
      @ProtoNumber(2) val cardPresenceRequired: Boolean,
      @ProtoNumber(3) val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    /** A swipe while swipe passthrough is on. */
    @Serializable
    data class OnSwipePassthrough(
      @ProtoNumber(1) val swipeData: List<Byte>,
      @ProtoNumber(2) val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    /**
     * The description carries no BIN; among these events only OnSwipePassthrough fills one in.
     */
    @Serializable
    data class OnCardholderNameReceived(
      @ProtoNumber(1) val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    /** The interaction ended, as [onPaymentCompleteResult] says. */
    @Serializable
    data class OnPaymentComplete(
      @ProtoNumber(1) val paymentData: List<Byte>,
      @ProtoNumber(2) val onPaymentCompleteResult: OnPaymentCompleteResult,
      @ProtoNumber(3) val approvedOffline: Boolean,
      @ProtoNumber(4) val cardDescription: CardDescription?,
      @ProtoNumber(5) val stdMsg: StandardPaymentMessage,
      @ProtoNumber(6) val paymentTimingsArray: List<PaymentTiming>,
      @ProtoNumber(7) val cardAction: CardAction
    ) : EmvPaymentFeatureOutput

    /** The reader asks the pos to play a sound or show a light. */
    @Serializable
    data class OnAudioVisualRequest(
      @ProtoNumber(1) val audioVisualId: AudioVisualId
    ) : EmvPaymentFeatureOutput

    /**
     * Byte arrays compare by identity, so equality and hashing are written by hand to use array
     * contents.
     */
    @Serializable
    data class OnVasResponse(
      @ProtoNumber(1) val vasProtocol: VasProtocol,
      @ProtoNumber(2) val loyaltyResult: VasLoyaltyResult,
      @ProtoNumber(3) val finished: Boolean,
      @ProtoNumber(4) val merchantLoyaltyData: ByteArray,
      @ProtoNumber(5) val buyerLoyaltyData: ByteArray
    ) : EmvPaymentFeatureOutput {
      override fun equals(other: Any?): Boolean = other is OnVasResponse &&
        vasProtocol == other.vasProtocol && loyaltyResult == other.loyaltyResult &&
        finished == other.finished &&
        merchantLoyaltyData.contentEquals(other.merchantLoyaltyData) &&
        buyerLoyaltyData.contentEquals(other.buyerLoyaltyData)

      /**
       * Each field is folded in with a factor of 37, and arrays contribute their content hash. For
       * example, if the first two fields hash to 1 and 2, the value is 1*37+2 = 39 before the
       * third field is added.
       */
      override fun hashCode(): Int {
        var result = vasProtocol.hashCode()
        result = result * 37 + loyaltyResult.hashCode()
        result = result * 37 + finished.hashCode()
        result = result * 37 + merchantLoyaltyData.contentHashCode()
        result = result * 37 + buyerLoyaltyData.contentHashCode()
        return result
      }
    }

    /**
     * An unknown native result becomes the last entry, so an entry added after TimedOut would
     * change that fallback.
     */
    @Serializable
    enum class OnPaymentCompleteResult {
      @ProtoNumber(0) SuccessIccApprove,
      @ProtoNumber(1) SuccessIccApproveWithSignature,
      @ProtoNumber(2) SuccessMagstripe,
      @ProtoNumber(3) SuccessMagstripeSchemeFallback,
      @ProtoNumber(4) SuccessMagstripeTechnicalFallback,
      @ProtoNumber(5) FailureIccDecline,
      @ProtoNumber(6) FailureIccReverse,
      @ProtoNumber(7) Terminated,
      @ProtoNumber(8) TimedOut,
    }

    /** The standard message the reader would show with a card action or result. */
    @Serializable
    enum class StandardPaymentMessage {
      /**
       * The position is the reader's code, and unknown codes map to this first entry.
       */
      @ProtoNumber(0) None,
      @ProtoNumber(1) Amount,
      @ProtoNumber(2) AmountOk,
      @ProtoNumber(3) Approved,
      @ProtoNumber(4) CallYourBank,
      @ProtoNumber(5) CancelOrEnter,
      @ProtoNumber(6) CardError,
      @ProtoNumber(7) Declined,
      @ProtoNumber(8) EnterAmount,
      @ProtoNumber(9) EnterPin,
      @ProtoNumber(10) IncorrectPin,
      @ProtoNumber(11) InsertCard,
      @ProtoNumber(12) NotAccepted,
      @ProtoNumber(13) PinOk,
      @ProtoNumber(14) PleaseWait,
      @ProtoNumber(15) ProcessingError,
      @ProtoNumber(16) RemoveCard,
      @ProtoNumber(17) UseChipReader,
      @ProtoNumber(18) UseMagStripe,
      @ProtoNumber(19) TryAgain,
      @ProtoNumber(20) RemoveCardNoPaymentTaken,
      @ProtoNumber(21) PresentCard,
      @ProtoNumber(22) Processing,
      @ProtoNumber(23) CardReadOkRemoveCard,
      @ProtoNumber(24) PleaseInsertOrSwipeCard,
      @ProtoNumber(25) PresentOneCardOnly,
      @ProtoNumber(26) ApprovedPleaseSign,
      @ProtoNumber(27) AuthorizingPleaseWait,
      @ProtoNumber(28) InsertSwipeOrTryAnotherCard,
      @ProtoNumber(29) PleaseInsertCard,
      @ProtoNumber(30) SeePhoneForInstructions,
      @ProtoNumber(31) PresentCardAgain,
    }

    /**
     * An unknown id from the reader is dropped, and nothing is sent for it.
     */
    @Serializable
    enum class AudioVisualId {
      @ProtoNumber(0) CR,
      @ProtoNumber(1) VisaSuccess,
      @ProtoNumber(2) MastercardSuccess,
    }

    @Serializable
    enum class VasProtocol {
      @ProtoNumber(0) Apple,
      @ProtoNumber(1) Google,
    }

    @Serializable
    enum class VasLoyaltyResult {
      @ProtoNumber(0) Success,
      @ProtoNumber(1) DataNotFound,
      @ProtoNumber(2) TerminalUnsupported,
      @ProtoNumber(3) UserInterventionRequired,
      @ProtoNumber(4) PassSentToBuyer,
      @ProtoNumber(5) Error,
    }
  }
}

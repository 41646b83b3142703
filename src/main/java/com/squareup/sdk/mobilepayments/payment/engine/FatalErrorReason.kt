package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import com.squareup.protos.connect.v2.resources.Error

/**
 * Why a payment ended and cannot be retried: the reader stopped it, the server refused it, the
 * request or the device could not make it, or an EBT payment could not go on. Each reason has its
 * own subtitle on the failure screen.
 */
sealed class FatalErrorReason {
  /** The reason as logged: the class name and, for data reasons, their values. */
  open fun toLogString(): String = toString()

  sealed class ReaderFatalErrorReason : FatalErrorReason() {
    /**
     * The reader ended the payment for [reason]; [cardAction] is what it asked of the card at the
     * time, if anything.
     */
    data class CanceledByReader(
      val reason: TerminatedReason,
      val cardAction: ReaderCardActionRequired = ReaderCardActionRequired.None
    ) : ReaderFatalErrorReason() {
      val terminatedReason: TerminatedReason
        get() = reason

      /** The reader's card actions, by the same names. */
      enum class ReaderCardActionRequired {
        None,
        ContactlessPresentOnlyOne,
        InsertFromContactless,
        ContactlessUnlockPhoneToPay,
        ContactlessSeePhone,
        ContactlessErrorTryAgain,
        ContactlessErrorTryAnotherCard,
        RequestTap,
        SwipeAgain,
        InsertCard,
        ReinsertCard,
        ContactlessCardLimitExceededTryAnotherCard,
        ContactlessLimitExceededInsertCard,
        RequestSwipeTechnical,
        RequestSwipeScheme,
        IssuerRequestedPresentCardAgain,
      }
    }

    /** The reader was disconnected during the payment. */
    data object CardReaderRemoved : ReaderFatalErrorReason()

    /** A gift card was presented where gift cards are not accepted. */
    data object GiftCardNotAllowed : ReaderFatalErrorReason()

    /** A chip card was swiped instead of inserted. */
    data object ChipCardSwiped : ReaderFatalErrorReason()

    /** The phone's own reader went over its contactless limit. */
    data object EmbeddedCardReaderLimitExceeded : ReaderFatalErrorReason()
  }

  /** The server refused the payment; [error] is the first error it returned. */
  sealed class ServerFatalErrorReason : FatalErrorReason() {
    data class DeclinedByServer(val error: Error) : ServerFatalErrorReason()
    data class InsufficientFunds(val error: Error) : ServerFatalErrorReason()
    data class PaymentAccountAuthorizationError(val error: Error) : ServerFatalErrorReason()
    data class InvalidLocation(val error: Error) : ServerFatalErrorReason()
    data class EmvInteractionRequiredByServer(val error: Error) : ServerFatalErrorReason()
    data class ReaderEndOfLife(val error: Error) : ServerFatalErrorReason()
    data class ReaderNotSupportedForCountry(val error: Error) : ServerFatalErrorReason()
    data class ReaderNotSupportedDueToNoEmvReader(val error: Error) : ServerFatalErrorReason()

    /** The merchant's session is no longer valid. */
    data object SessionExpired : ServerFatalErrorReason()
  }

  sealed class ClientFatalErrorReason : FatalErrorReason() {
    /** The server found the request invalid; [error] is its first error, when it gave one. */
    data class InvalidRequestError(val error: Error?) : ClientFatalErrorReason()

    /** The merchant may not use this feature; [error] says why. */
    data class FeatureIsNotActivated(val error: Error?) : ClientFatalErrorReason()

    /** The payment source (a card on file, a token) cannot pay. */
    data class InvalidPaymentSource(val paymentSource: String) : ClientFatalErrorReason()

    /** The customer of the payment source is not the customer of the payment. */
    data class CustomerIdMismatch(
      val propsCustomerId: String?,
      val triggerCustomerId: String?
    ) : ClientFatalErrorReason()

    /** The network is needed and not there. */
    data object NoNetwork : ClientFatalErrorReason()

    /** The key for encrypting the card data or PIN was not valid. */
    data object InvalidHieroglyphKey : ClientFatalErrorReason()

    /** Why a payment could not be taken offline. */
    sealed class OfflineReason : ClientFatalErrorReason() {
      data class OfflineStorageFailed(val message: String?) : OfflineReason()
      data class EncryptionFailed(val error: Throwable) : OfflineReason()
      data object MerchantNotOptedIntoOfflineProcessing : OfflineReason()
      data object TransactionAmountOfflineLimitExceeded : OfflineReason()
      data object TotalStoredAmountOfflineLimitExceeded : OfflineReason()

      /** The amount already stored could not be read, so no limit check was possible. */
      data object TotalStoredAmountOfflineUnknown : OfflineReason()
    }
  }

  sealed class EbtFatalErrorReason : FatalErrorReason() {
    /** The server would not give the key for encrypting the EBT PIN. */
    data object EbtKeyDenied : EbtFatalErrorReason()

    /** This device cannot take EBT payments. */
    data object EbtPaymentIsNotSupportedOnTheDevice : EbtFatalErrorReason()
  }
}

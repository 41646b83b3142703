/*
 * Turns payment-engine states and error reasons into the text the payment screens show. It returns
 * TextData values (resource ids, fixed strings or phrase models) rather than resolved strings, so
 * resolving them against resources and a locale happens later. Retryable and fatal error reasons
 * each go through one when expression that picks a subtitle, and nested cases are handed to
 * helpers: reader terminations, server error codes and QR code errors. Processing reasons yield a
 * title and subtitle pair, and sets of card entry methods yield a localized tap, insert or swipe
 * prompt. Tagged engine payment methods become additional payment methods that carry a label
 * resource and a trigger.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.giftcard.GiftCards
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.qrcode.QrCodeError
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.AsyncTransactionEntryMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.CardOnFileEntryMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.CashEntryMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ExternalEntryMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.HouseAccountEntryMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryAuthorizationMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.QrScanAuthorizationMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.QrScanMethodTag
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.shared.ui.descriptionBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.textdata.TextData
import java.util.Locale

/**
 * Builds the subtitle shown while a QR payment is processing; toTitleAndSubtitleResource calls it
 * for ProcessingQrCodePayment.
 */
internal fun PaymentEngineRendering.QrPaymentDetails.toQrPaymentSubtitle(): TextData<CharSequence> {
  // The CashApp case shows its cashTag verbatim as fixed text, while MultiQrCode shows the chosen
  // wallet's display name resource.
  return when (this) {
    is PaymentEngineRendering.QrPaymentDetails.CashApp -> TextData.FixedString(cashTag)
    is PaymentEngineRendering.QrPaymentDetails.MultiQrCode -> TextData.ResourceString(wallet.displayName)
    // An unknown QR payment yields empty text, so the subtitle line is blank instead of the call
    // failing.
    PaymentEngineRendering.QrPaymentDetails.Unknown -> TextData.empty
  }
}

/**
 * Maps each engine payment method to exactly one additional payment method, so list order and size
 * are kept; each result pairs a label string resource with the same tag and the engine method's
 * trigger.
 */
internal fun List<PaymentEngineRendering.PaymentMethod>.toAdditionalPaymentMethods(): List<InternalAdditionalPaymentMethod> {
  // Dispatch is on the tag, not on the runtime class, so every branch casts; a method whose tag
  // does not match its subclass throws ClassCastException. The when has no else branch, so a tag
  // type it does not cover stops compilation until it is mapped here.
  return map { paymentMethod ->
    when (paymentMethod.tag) {
      // Manual card entry and manual entry authorization share the same label and differ only in
      // tag, result type and trigger.
      ManualEntryMethodTag.ManualCreditCardTag -> InternalAdditionalPaymentMethod.ManualEntryMethod(
          R.string.mpsdk_manual_credit_card_entry,
          ManualEntryMethodTag.ManualCreditCardTag,
          (paymentMethod as PaymentEngineRendering.PaymentMethod.ManualEntry).trigger
      )
      // The authorization variant takes its trigger from ManualEntryAuthorization, not from
      // ManualEntry, even though its label is the same.
      ManualEntryAuthorizationMethodTag -> InternalAdditionalPaymentMethod.ManualEntryAuthorizationMethod(
          R.string.mpsdk_manual_credit_card_entry,
          ManualEntryAuthorizationMethodTag,
          (paymentMethod as PaymentEngineRendering.PaymentMethod.ManualEntryAuthorization).trigger
      )
      // The label is a string resource id, so it is resolved later in whatever locale the screen
      // uses.
      CardOnFileEntryMethodTag -> InternalAdditionalPaymentMethod.CardOnFileEntryMethod(
          R.string.mpsdk_card_on_file_payment,
          CardOnFileEntryMethodTag,
          (paymentMethod as PaymentEngineRendering.PaymentMethod.RecordCardOnFilePayment).trigger
      )
      CashEntryMethodTag -> InternalAdditionalPaymentMethod.CashEntryMethod(
          R.string.mpsdk_cash_entry,
          CashEntryMethodTag,
          (paymentMethod as PaymentEngineRendering.PaymentMethod.RecordCashPayment).trigger
      )
      // Both QR scan tags build QrScanMethod but with different labels: CashAppQrTag gets a
      // wallet-specific label and MultiQrTag gets the generic QR code label.
      QrScanMethodTag.CashAppQrTag -> InternalAdditionalPaymentMethod.QrScanMethod(
          R.string.mpsdk_pay_with_cash_app,
          QrScanMethodTag.CashAppQrTag,
          (paymentMethod as PaymentEngineRendering.PaymentMethod.CashAppQrScan).trigger
      )
      QrScanMethodTag.MultiQrTag -> InternalAdditionalPaymentMethod.QrScanMethod(
          R.string.mpsdk_pay_with_qr_code,
          QrScanMethodTag.MultiQrTag,
          (paymentMethod as PaymentEngineRendering.PaymentMethod.MultiQrScan).trigger
      )
      // QR authorization reuses the generic QR code label, so it reads the same as MultiQrTag on
      // screen.
      QrScanAuthorizationMethodTag -> InternalAdditionalPaymentMethod.QrScanAuthorizationMethod(
          R.string.mpsdk_pay_with_qr_code,
          QrScanAuthorizationMethodTag,
          (paymentMethod as PaymentEngineRendering.PaymentMethod.QrCodeAuthorization).trigger
      )
      ExternalEntryMethodTag -> InternalAdditionalPaymentMethod.ExternalEntryMethod(
          R.string.mpsdk_record_external_tender,
          ExternalEntryMethodTag,
          (paymentMethod as PaymentEngineRendering.PaymentMethod.RecordExternalTender).trigger
      )
      HouseAccountEntryMethodTag -> InternalAdditionalPaymentMethod.HouseAccountEntryMethod(
          R.string.mpsdk_house_account_payment,
          HouseAccountEntryMethodTag,
          (paymentMethod as PaymentEngineRendering.PaymentMethod.RecordHouseAccountPayment).trigger
      )
      // Async transactions are also labelled with the generic QR code string; with the two
      // branches above, three methods show the same text.
      AsyncTransactionEntryMethodTag -> InternalAdditionalPaymentMethod.AsyncTransactionEntryMethod(
          R.string.mpsdk_pay_with_qr_code,
          AsyncTransactionEntryMethodTag,
          (paymentMethod as PaymentEngineRendering.PaymentMethod.AsyncTransaction).trigger
      )
    }
  }
}

/**
 * Picks a subtitle for a retryable error; country matters only for
 * EmbeddedCardReaderLimitExceeded. Every branch yields a plain resource string, unlike the fatal
 * mapper, which can also return fixed or phrase text.
 */
internal fun RetryableErrorReason.toSubtitleResource(country: String?): TextData.ResourceString {
  // No else branch, so a retryable reason left unmapped stops compilation. Classes are matched
  // with is and singleton objects by equality.
  return when (this) {
    is RetryableErrorReason.RetryableReaderErrorReason.InsertionRequired -> {
      // Uses the same insert card subtitle that ChipCardSwiped gets in the fatal mapper.
      TextData.ResourceString(R.string.mpsdk_insert_card_subtitle)
    }
    is RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe -> {
      TextData.ResourceString(R.string.mpsdk_swipe_failed_subtitle)
    }
    is RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeScheme -> {
      // A scheme fallback asks only for a swipe, while the technical fallback below also offers
      // another card.
      TextData.ResourceString(R.string.mpsdk_request_swipe_subtitle_scheme)
    }
    is RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeTechnical -> {
      // When no swipe reader is available, the technical fallback uses the separate
      // RequestTechnicalFallbackButNoSwipeReaderAvailable text further down.
      TextData.ResourceString(R.string.mpsdk_request_swipe_or_another_card_subtitle)
    }
    is RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion -> {
      // A chip read error asks for reinsertion through the chip error subtitle.
      TextData.ResourceString(R.string.mpsdk_chip_error_subtitle)
    }
    is RetryableErrorReason.RetryableReaderErrorReason.ContactlessOnlyOneCard ->
      TextData.ResourceString(R.string.mpsdk_contactless_only_one_card_subtitle)
    is RetryableErrorReason.RetryableReaderErrorReason.ContactlessRequestInsertion,
    is RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededInsert ->
      TextData.ResourceString(R.string.mpsdk_contactless_insert_card_subtitle)
    is RetryableErrorReason.RetryableReaderErrorReason.ContactlessUnlockPhone ->
      TextData.ResourceString(R.string.mpsdk_contactless_unlock_phone_subtitle)
    is RetryableErrorReason.RetryableReaderErrorReason.ContactlessSeePhoneForInstructions ->
      TextData.ResourceString(R.string.mpsdk_contactless_see_phone_subtitle)
    is RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentCardAgain ->
      TextData.ResourceString(R.string.mpsdk_tap_to_retry_subtitle)
    is RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentAnotherCard ->
      TextData.ResourceString(R.string.mpsdk_contactless_present_another_card_subtitle)
    is RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededTryAgain ->
      TextData.ResourceString(R.string.mpsdk_contactless_limit_exceeded_try_again_subtitle)
    is RetryableErrorReason.RetryableReaderErrorReason.EmbeddedCardReaderLimitExceeded -> {
      // The check is exact and case sensitive: "CA" picks the no_mobile_wallet variant, while
      // null, "ca" or any other code picks the default limit text.
      if (country == "CA")
        TextData.ResourceString(R.string.mpsdk_ecr_limit_reached_error_no_mobile_wallet_subtitle)
      else
        TextData.ResourceString(R.string.mpsdk_ecr_limit_reached_error_subtitle)
    }
    // Singleton reasons like this one carry no data, so the subtitle is fixed.
    RetryableErrorReason.RetryableReaderErrorReason.RequestTapFromInsert ->
      TextData.ResourceString(R.string.mpsdk_request_tap_subtitle)
    // A card left in the reader and a card pulled before authorization get separate reinsertion
    // texts.
    RetryableErrorReason.RetryableReaderErrorReason.CardLeftInReaderRequestReinsertion ->
      TextData.ResourceString(R.string.mpsdk_card_left_in_reader_request_insert_subtitle)
    RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth ->
      TextData.ResourceString(R.string.mpsdk_card_removed_please_insert_subtitle)
    // Network and server failures have distinct subtitles; a QR NetworkError instead maps to the
    // fatal no network text in toQrErrorResourceString.
    RetryableErrorReason.RetryableNetworkErrorReason.NetworkError ->
      TextData.ResourceString(R.string.mpsdk_payment_failed_network_error_subtitle)
    RetryableErrorReason.RetryableNetworkErrorReason.ServerError ->
      TextData.ResourceString(R.string.mpsdk_payment_failed_server_error_subtitle)
    // This covers a technical fallback when no swipe reader is available, asking for a swipe
    // reader or another card.
    RetryableErrorReason.RetryableReaderErrorReason.RequestTechnicalFallbackButNoSwipeReaderAvailable ->
      TextData.ResourceString(R.string.mpsdk_request_swipe_reader_or_another_card_subtitle)
    is RetryableErrorReason.RetryableReaderErrorReason.QrScanRetryableErrorReason ->
      this.reason.toQrErrorResourceString()
  }
}

/**
 * Picks a subtitle for a fatal error and returns the wider TextData<CharSequence>, because some
 * branches return fixed text or a phrase model. CanceledByReader goes to the terminated reason
 * mapper and DeclinedByServer to the error code mapper.
 */
internal fun FatalErrorReason.toSubtitleResource(country: String?): TextData<CharSequence> {
  // FeatureIsNotActivated shows the error detail verbatim, or empty fixed text when error or
  // detail is null. CustomerIdMismatch fills two placeholders and needs both ids non-null, since
  // !! throws NullPointerException otherwise. Offline storage and encryption failures give an
  // empty subtitle.
  return when (this) {
    is FatalErrorReason.ReaderFatalErrorReason.CanceledByReader ->
      terminatedReason.toSubtitleResource()
    is FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved ->
      TextData.ResourceString(R.string.mpsdk_canceled_message_subtitle)
    is FatalErrorReason.ReaderFatalErrorReason.GiftCardNotAllowed ->
      TextData.ResourceString(R.string.mpsdk_payment_failed_gift_cards_not_allowed)
    is FatalErrorReason.ReaderFatalErrorReason.ChipCardSwiped ->
      TextData.ResourceString(R.string.mpsdk_insert_card_subtitle)
    is FatalErrorReason.ServerFatalErrorReason.DeclinedByServer ->
      this.error.code.errorResourceString()
    is FatalErrorReason.ServerFatalErrorReason.InsufficientFunds ->
      TextData.ResourceString(R.string.mpsdk_insufficient_funds)
    is FatalErrorReason.ServerFatalErrorReason.SessionExpired ->
      TextData.ResourceString(R.string.mpsdk_session_expired_subtitle)
    is FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError ->
      TextData.ResourceString(R.string.mpsdk_payment_account_not_authorized)
    is FatalErrorReason.ServerFatalErrorReason.InvalidLocation ->
      TextData.ResourceString(R.string.mpsdk_invalid_location)
    is FatalErrorReason.ServerFatalErrorReason.EmvInteractionRequiredByServer ->
      TextData.ResourceString(R.string.mpsdk_tap_or_insert_card)
    is FatalErrorReason.ClientFatalErrorReason.InvalidRequestError ->
      TextData.ResourceString(R.string.mpsdk_payment_failed_generic_subtitle)
    is FatalErrorReason.ClientFatalErrorReason.FeatureIsNotActivated ->
      TextData.FixedText(this.error?.detail ?: "")

    is FatalErrorReason.ClientFatalErrorReason.InvalidPaymentSource ->
      TextData.ResourceString(R.string.mpsdk_invalid_payment_source_subtitle)
    is FatalErrorReason.ClientFatalErrorReason.CustomerIdMismatch ->
      TextData.PhraseModel(R.string.mpsdk_customer_id_mismatch_subtitle).with(
          "propsCustomerId", this.propsCustomerId!!
      ).with("triggerCustomerId", this.triggerCustomerId!!)
    // Shares its text with QrCodeError.NetworkError, so both no-network cases read the same.
    FatalErrorReason.ClientFatalErrorReason.NoNetwork ->
      TextData.ResourceString(R.string.mpsdk_fatal_no_network_subtitle)
    // InvalidHieroglyphKey shows the generic try again text, the same one TryAgain and NfcTimeout
    // terminations get.
    FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey ->
      TextData.ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
    is FatalErrorReason.ClientFatalErrorReason.OfflineReason.OfflineStorageFailed ->
      TextData.empty
    is FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed ->
      TextData.empty
    is FatalErrorReason.ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing ->
      TextData.ResourceString(R.string.mpsdk_not_opted_into_offline)
    is FatalErrorReason.ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded ->
      TextData.ResourceString(R.string.mpsdk_offline_transaction_limit_exceeded)
    is FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded ->
      TextData.ResourceString(R.string.mpsdk_offline_stored_limit_exceeded)
    is FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineUnknown ->
      TextData.ResourceString(R.string.mpsdk_offline_stored_limit_unknown)
    is FatalErrorReason.EbtFatalErrorReason.EbtKeyDenied ->
      TextData.ResourceString(R.string.mpsdk_ebt_key_fetch_denied_subtitle)
    // Matched by equality because this reason is a singleton, unlike EbtKeyDenied above, which is
    // matched by type.
    FatalErrorReason.EbtFatalErrorReason.EbtPaymentIsNotSupportedOnTheDevice ->
      TextData.ResourceString(R.string.mpsdk_ebt_payment_not_supported_by_device_title)
    is FatalErrorReason.ServerFatalErrorReason.ReaderEndOfLife ->
      TextData.ResourceString(R.string.mpsdk_reader_end_of_life_error_subtitle)
    // Repeats the retryable country rule with the same two resources and the same exact "CA"
    // comparison; changing one branch without the other makes the two screens disagree.
    FatalErrorReason.ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded -> {
      if (country == "CA")
        TextData.ResourceString(R.string.mpsdk_ecr_limit_reached_error_no_mobile_wallet_subtitle)
      else
        TextData.ResourceString(R.string.mpsdk_ecr_limit_reached_error_subtitle)
    }
    is FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedForCountry ->
      TextData.ResourceString(R.string.mpsdk_reader_not_supported_for_country_error_subtitle)
    is FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedDueToNoEmvReader ->
      TextData.ResourceString(R.string.mpsdk_reader_not_supported_due_to_no_emv_reader_error_subtitle)
  }
}

/**
 * Only reached from CanceledByReader; it folds several termination reasons onto a few subtitles.
 */
private fun PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.toSubtitleResource(): TextData.ResourceString {
  // No else branch, so a termination reason left unmapped stops compilation.
  return when (this) {
    // A generic decline, a VAS error and a manually selected loyalty pass all show the generic
    // payment failed subtitle.
    PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.GenericDecline,
    PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.VasPaymentError,
    PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.LoyaltyPassManuallySelected -> TextData.ResourceString(
        R.string.mpsdk_payment_failed_generic_subtitle
    )
    // Declined differs from GenericDecline and gets the declined by card text.
    PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.Declined -> TextData.ResourceString(
        R.string.mpsdk_declined_by_card_subtitle
    )
    PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.CallBank -> TextData.ResourceString(
        R.string.mpsdk_payment_failed_call_bank_subtitle
    )
    // TryAgain and NfcTimeout share the try again text.
    PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.TryAgain,
    PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.NfcTimeout -> TextData.ResourceString(
        R.string.mpsdk_payment_failed_try_again_subtitle
    )
    PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.NotAccepted -> TextData.ResourceString(
        R.string.mpsdk_payment_failed_not_accepted_subtitle
    )
    // Suggests inserting, swiping or another payment method.
    PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.InsertSwipeOrTryAnotherCard -> TextData.ResourceString(
        R.string.mpsdk_insert_or_try_another_payment_method
    )
  }
}

/**
 * Only reached from DeclinedByServer. Gift card limit codes and INVALID_ACCOUNT get specific text.
 */
private fun Error.Code.errorResourceString(): TextData.ResourceString {
  // The else branch sends every code not listed to the generic payment failed subtitle, so
  // unmapped codes still produce text.
  return when (this) {
    Error.Code.GIFT_CARD_BUYER_DAILY_LIMIT_REACHED ->
      TextData.ResourceString(R.string.mpsdk_gift_card_buyer_daily_limit_reached)
    Error.Code.GIFT_CARD_INVALID_AMOUNT ->
      TextData.ResourceString(R.string.mpsdk_gift_card_invalid_amount)
    Error.Code.GIFT_CARD_MAX_VALUE_REACHED ->
      TextData.ResourceString(R.string.mpsdk_gift_card_max_value_reached)
    Error.Code.GIFT_CARD_MERCHANT_MAX_OUTSTANDING_BALANCE_REACHED ->
      TextData.ResourceString(R.string.mpsdk_gift_card_merchant_max_outstanding_balance_reached)
    Error.Code.GIFT_CARD_VALUE_ADDITION_LIMIT_REACHED ->
      TextData.ResourceString(R.string.mpsdk_gift_card_value_addition_limit_reached)
    // An invalid account is the only code listed here that is not about gift cards.
    Error.Code.INVALID_ACCOUNT ->
      TextData.ResourceString(R.string.mpsdk_invalid_account)
    else -> TextData.ResourceString(R.string.mpsdk_payment_failed_generic_subtitle)
  }
}

/**
 * Maps QR errors onto shared payment subtitles; the retryable mapper uses it for
 * QrScanRetryableErrorReason. For example, Rejected and ServerError both give the server error
 * text, and ClientError and UnexpectedResponse both give the unknown text.
 */
internal fun QrCodeError.toQrErrorResourceString(): TextData.ResourceString {
  return when (this) {
    // Reuses the fatal no network subtitle instead of the retryable network error one.
    QrCodeError.NetworkError -> TextData.ResourceString(R.string.mpsdk_fatal_no_network_subtitle)
    QrCodeError.Rejected -> TextData.ResourceString(R.string.mpsdk_payment_failed_server_error_subtitle)
    QrCodeError.ClientError -> TextData.ResourceString(R.string.mpsdk_payment_failed_unknown_subtitle)
    QrCodeError.UnexpectedResponse -> TextData.ResourceString(R.string.mpsdk_payment_failed_unknown_subtitle)
    QrCodeError.ServerError -> TextData.ResourceString(R.string.mpsdk_payment_failed_server_error_subtitle)
    // SessionExpired reuses the server's session expired subtitle.
    QrCodeError.SessionExpired -> TextData.ResourceString(R.string.mpsdk_session_expired_subtitle)
    // TimedOut gets its own QR code expired subtitle.
    QrCodeError.TimedOut -> TextData.ResourceString(R.string.mpsdk_qr_code_expired_subtitle)
  }
}

/**
 * Returns a title paired with a subtitle; giftCards and locale are used only to describe the card
 * while Authorizing.
 */
internal fun PaymentEngineRendering.Processing.ProcessingReason.toTitleAndSubtitleResource(
  giftCards: GiftCards,
  locale: Locale
): Pair<TextData<CharSequence>, TextData<CharSequence>> {
  // ReadingCard, ProcessingCard and FetchingEbtKey each give a fixed title with a preparing or
  // authorizing subtitle, and ProcessingCard puts lastFourDigits into its phrase. LoadingQrCode
  // puts the brand from pushPaymentType.toBrandName into the title with an empty subtitle. Every
  // e-money reason throws.
  return when (this) {
    is PaymentEngineRendering.Processing.ProcessingReason.Authorizing -> {
      // The title depends on the input method; every non-throwing branch uses the card's brand and
      // last four as subtitle, or empty text when card is null.
      when (this.inputMethod) {
        // For CHIP, cardPresenceRequired chooses between the do not remove card and remove card
        // titles; the subtitle is the same either way.
        InputMethod.CHIP -> if (cardPresenceRequired) TextData.ResourceString(R.string.mpsdk_do_not_remove_card) to (this.card?.let {
          it.descriptionBrandAndLast4(
              giftCards,
              false,
              locale
          )
        }
            ?: TextData.empty) else TextData.ResourceString(R.string.mpsdk_remove_card) to (this.card?.let {
          it.descriptionBrandAndLast4(
              giftCards,
              false,
              locale
          )
        } ?: TextData.empty)
        // Card methods other than chip show the authorizing payment title.
        InputMethod.CONTACTLESS,
        InputMethod.SWIPE,
        InputMethod.MANUAL_ENTRY,
        InputMethod.SQUARE_ACCOUNT,
        InputMethod.CARD_ON_FILE -> TextData.ResourceString(R.string.mpsdk_authorizing_payment) to (this.card?.let {
          it.descriptionBrandAndLast4(
              giftCards,
              false,
              locale
          )
        }
            ?: TextData.empty)
        // External and cash payments show the recording title and still describe the card, which
        // gives empty text when there is no card.
        InputMethod.EXTERNAL,
        InputMethod.CASH -> TextData.ResourceString(R.string.mpsdk_recording) to (this.card?.let {
          it.descriptionBrandAndLast4(
              giftCards,
              false,
              locale
          )
        }
            ?: TextData.empty)
        // error() throws IllegalStateException, so QR scan, e-money and async transactions must
        // never reach Authorizing; callers must show them through other reasons.
        InputMethod.QR_SCAN -> error("QR payment should never be in Authorizing state.")
        InputMethod.EMONEY -> error("MPSDK third-party does not support E-Money")
        InputMethod.ASYNC_TRANSACTION -> error("Async transactions should never be in Authorizing state.")
      }
    }
    // While the card is being read, the title tells the buyer to leave it in place.
    PaymentEngineRendering.Processing.ProcessingReason.ReadingCard -> TextData.ResourceString(R.string.mpsdk_do_not_remove_card) to TextData.ResourceString(
        R.string.mpsdk_preparing_payment
    )
    is PaymentEngineRendering.Processing.ProcessingReason.ProcessingCard -> TextData.ResourceString(R.string.mpsdk_processing) to TextData.PhraseModel(
        R.string.mpsdk_authorizing_with_last_four
    ).with("last_four", lastFourDigits)
    is PaymentEngineRendering.Processing.ProcessingReason.ProcessingPayment -> TextData.ResourceString(R.string.mpsdk_processing) to TextData.ResourceString(
        R.string.mpsdk_authorizing_payment
    )
    is PaymentEngineRendering.Processing.ProcessingReason.FetchingEbtKey -> TextData.ResourceString(R.string.mpsdk_wait) to TextData.ResourceString(
        R.string.mpsdk_preparing_payment
    )
    is PaymentEngineRendering.Processing.ProcessingReason.LoadingQrCode -> TextData.PhraseModel(
        R.string.mpsdk_loading_qr_code,
        "brand" to TextData.ResourceString(this.pushPaymentType.toBrandName())
    ) to TextData.empty
    is PaymentEngineRendering.Processing.ProcessingReason.ProcessingQrCodePayment -> TextData.ResourceString(
        R.string.mpsdk_processing
    ) to this.qrPaymentDetails.toQrPaymentSubtitle()
    is PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.AuthorizingEmoneyProcessing,
    is PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.CheckingBalanceEmoneyProcessing,
    is PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.OnlineEmoneyProcessing,
    is PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.GenericEmoneyProcessing ->
      error("MPSDK third-party does not support E-Money")
  }
}

/**
 * Returns a raw string resource id, not TextData; callers wrap it. PaymentLink and MultiQrCode
 * fall back to the generic QR label, and CashApp reuses its wallet display name.
 */
internal fun PushPaymentType.toBrandName(): Int {
  // No else branch, so a push payment type left unmapped stops compilation.
  return when (this) {
    PushPaymentType.PaymentLink,
    PushPaymentType.MultiQrCode -> R.string.mpsdk_qr
    PushPaymentType.CashApp -> DigitalWallet.CashApp.displayName
  }
}

/**
 * Names the wallet only when exactly one is present. For example, a list holding just CashApp
 * gives its display name, while an empty list or two wallets give the generic QR label.
 */
internal fun List<DigitalWallet>.toBrandName(): Int {
  return if (this.size == 1) this.first().displayName else R.string.mpsdk_qr
}

/**
 * Picks a prompt by exact set equality, then localizes it for buyerLocale.
 */
internal fun Set<CardEntryMethod>.toPromptText(buyerLocale: Locale): TextData.LocaleTextData<String> {
  // Set equality compares contents, not order, so {CONTACTLESS, EMV} matches setOf(EMV,
  // CONTACTLESS) and gives the tap or insert prompt. An empty set, or any set holding a method
  // outside these three, falls to the connect hardware prompt.
  val stringRes = when {
    this == setOf(CardEntryMethod.SWIPED) -> R.string.mpsdk_swipe_to_pay
    this == setOf(CardEntryMethod.EMV) -> R.string.mpsdk_insert_to_pay
    this == setOf(CardEntryMethod.CONTACTLESS) -> R.string.mpsdk_tap_to_pay

    this == setOf(
        CardEntryMethod.SWIPED,
        CardEntryMethod.EMV
    ) -> R.string.mpsdk_swipe_or_insert_to_pay
    this == setOf(
        CardEntryMethod.SWIPED,
        CardEntryMethod.CONTACTLESS
    ) -> R.string.mpsdk_swipe_or_tap_to_pay
    this == setOf(
        CardEntryMethod.EMV,
        CardEntryMethod.CONTACTLESS
    ) -> R.string.mpsdk_tap_or_insert_to_pay
    // Only the full set of all three methods gives the combined swipe, tap or insert prompt.
    this == setOf(
        CardEntryMethod.SWIPED,
        CardEntryMethod.EMV,
        CardEntryMethod.CONTACTLESS
    ) -> R.string.mpsdk_swipe_tap_or_insert_to_pay

    else -> R.string.mpsdk_connect_hardware_to_take_payments
  }

  // The resource is tied to the buyer's locale here, so the prompt is not resolved with the
  // default locale.
  return TextData.ResourceString(stringRes).localized(buyerLocale)
}

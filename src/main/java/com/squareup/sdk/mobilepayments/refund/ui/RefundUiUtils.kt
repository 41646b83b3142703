/*
 * Maps refund engine error reasons to the text resources and glyph that a status screen shows.
 * Retryable reasons, both reader prompts and network failures, become a title, an optional
 * subtitle and a card glyph. Fatal reasons become only a subtitle. Both functions are extension
 * functions that return ResourceString ids rather than resolved text, so they hold no state and
 * need no call order.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason.*
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableNetworkErrorReason.*
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.*
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.CHIP_CARD
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.ERROR
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.SWIPE_CARD_SWIPING
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.TAP_CARD
import com.squareup.textdata.TextData.ResourceString

/**
 * Returns title, subtitle and glyph in that order. Callers must treat the subtitle as nullable,
 * though here only RemoveCard gives null. Several reasons share their text: InsertFromContactless
 * and ContactlessLimitExceededInsertCard give identical triples, as do ContactlessErrorTryAgain
 * and IssuerRequestedPresentCardAgain.
 */
fun RefundRetryableErrorReason.toTitleAndSubtitleAndGlyph(): Triple<ResourceString, ResourceString?, Glyph> {
  // The when is an expression with no else branch, so it must cover every subtype, and a new
  // reason fails to compile until a branch is added here. RetryableReaderErrorReason.None has no
  // prompt to show and throws IllegalStateException, so callers must keep it out of this call.
  return when (this) {
    is InsertFromContactless -> Triple(
      ResourceString(R.string.mpsdk_contactless_insert_card_title),
      ResourceString(R.string.mpsdk_contactless_insert_card_subtitle),
      CHIP_CARD
    )
    is ContactlessErrorTryAgain -> Triple(
      ResourceString(R.string.mpsdk_contactless_try_again_title),
      ResourceString(R.string.mpsdk_contactless_try_again_subtitle),
      TAP_CARD
    )
    is ContactlessErrorTryAnotherCard -> Triple(
      ResourceString(R.string.mpsdk_contactless_present_another_card_title),
      ResourceString(R.string.mpsdk_contactless_present_another_card_subtitle),
      TAP_CARD
    )
    is InsertCard -> Triple(
      ResourceString(R.string.mpsdk_insert_card_title),
      ResourceString(R.string.mpsdk_insert_card_subtitle),
      CHIP_CARD
    )
    is ReinsertCard -> Triple(
      ResourceString(R.string.mpsdk_reinsert_card_title),
      ResourceString(R.string.mpsdk_chip_error_subtitle),
      CHIP_CARD
    )
    is RemoveCard -> Triple(
      ResourceString(R.string.mpsdk_please_remove_card),
      null,
      CHIP_CARD
    )
    is ContactlessPresentOnlyOne -> Triple(
      ResourceString(R.string.mpsdk_contactless_only_one_card_title),
      ResourceString(R.string.mpsdk_contactless_only_one_card_subtitle),
      TAP_CARD
    )
    is ContactlessUnlockPhoneToPay -> Triple(
      ResourceString(R.string.mpsdk_contactless_unlock_phone_title),
      ResourceString(R.string.mpsdk_contactless_unlock_phone_subtitle),
      TAP_CARD
    )
    is ContactlessSeePhone -> Triple(
      ResourceString(R.string.mpsdk_contactless_see_phone_title),
      ResourceString(R.string.mpsdk_contactless_see_phone_subtitle),
      TAP_CARD
    )
    is RequestTap -> Triple(
      ResourceString(R.string.mpsdk_request_tap_title),
      ResourceString(R.string.mpsdk_request_tap_subtitle),
      TAP_CARD
    )
    is SwipeAgain -> Triple(
      ResourceString(R.string.mpsdk_swipe_failed_title),
      ResourceString(R.string.mpsdk_swipe_failed_subtitle),
      SWIPE_CARD_SWIPING
    )
    is ContactlessCardLimitExceededTryAnotherCard -> Triple(
      ResourceString(R.string.mpsdk_contactless_limit_exceeded_try_again_title),
      ResourceString(R.string.mpsdk_contactless_limit_exceeded_try_again_subtitle),
      TAP_CARD
    )
    is ContactlessLimitExceededInsertCard -> Triple(
      ResourceString(R.string.mpsdk_contactless_insert_card_title),
      ResourceString(R.string.mpsdk_contactless_insert_card_subtitle),
      CHIP_CARD
    )
    is RequestSwipeTechnical -> Triple(
      ResourceString(R.string.mpsdk_request_swipe),
      ResourceString(R.string.mpsdk_chip_error_subtitle),
      SWIPE_CARD_SWIPING
    )
    is RequestSwipeScheme -> Triple(
      ResourceString(R.string.mpsdk_request_swipe),
      ResourceString(R.string.mpsdk_request_swipe_subtitle_scheme),
      SWIPE_CARD_SWIPING
    )
    is IssuerRequestedPresentCardAgain -> Triple(
      ResourceString(R.string.mpsdk_contactless_try_again_title),
      ResourceString(R.string.mpsdk_contactless_try_again_subtitle),
      TAP_CARD
    )
    is RetryableReaderErrorReason.None -> throw IllegalStateException("Not a valid card action")
    is NetworkError -> Triple(
      ResourceString(R.string.mpsdk_refund_failed),
      ResourceString(R.string.mpsdk_refund_network_error_subtitle),
      ERROR
    )
    // ServerError is matched by equality rather than by is, as a single object. It shares the
    // refund-failed title and ERROR glyph with NetworkError and differs only in its subtitle.
    ServerError -> Triple(
      ResourceString(R.string.mpsdk_refund_failed),
      ResourceString(R.string.mpsdk_refund_server_error_subtitle),
      ERROR
    )
  }
}

/**
 * Gives only the subtitle for a fatal reason. Unlike the retryable mapping, it returns no title or
 * glyph, its result is never null, and no branch throws.
 */
fun RefundFatalErrorReason.toSubtitle(): ResourceString {
  // This is also an exhaustive when expression, so each new fatal reason needs a branch here
  // before the code compiles.
  return when (this) {
    // Uses the same subtitle as the reader's TerminatedReason.Declined below, so a card decline
    // reads the same whichever way it is reported.
    Declined -> ResourceString(R.string.mpsdk_declined_by_card_subtitle)
    EbtKeyFetchServerDenied -> ResourceString(R.string.mpsdk_ebt_key_fetch_denied_subtitle)
    EbtMaxKeyFetchServerErrors -> ResourceString(R.string.mpsdk_ebt_key_max_server_errors)
    EbtMaxSwipeFailures -> ResourceString(R.string.mpsdk_ebt_key_max_failed_swipes)
    SdkInternalError -> ResourceString(R.string.mpsdk_sdk_internal_error)
    IllegalEbtCardEntry -> ResourceString(R.string.mpsdk_illegal_ebt_card_entry)
    InvalidRequestError -> ResourceString(R.string.mpsdk_invalid_request_error)
    NoReadersAvailable -> ResourceString(R.string.mpsdk_no_reader_connected_subtitle)
    UnexpectedCard -> ResourceString(R.string.mpsdk_refund_card_mismatch)
    // InvalidHieroglyphKey and the RefundCanceledByReader case on the next line both reuse the
    // payment try-again subtitle rather than a refund-specific one.
    InvalidHieroglyphKey -> ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
    RefundCanceledByReader -> ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
    is TerminatedByReader -> when (terminatedReason) {
      // The nested when splits TerminatedByReader by its terminatedReason and must also cover
      // every value. GenericDecline, VasPaymentError and LoyaltyPassManuallySelected all collapse
      // to the generic refund-failed subtitle.
      TerminatedReason.GenericDecline, TerminatedReason.VasPaymentError, TerminatedReason.LoyaltyPassManuallySelected ->
        ResourceString(R.string.mpsdk_refund_failed_generic_subtitle)
      TerminatedReason.Declined -> ResourceString(R.string.mpsdk_declined_by_card_subtitle)
      TerminatedReason.CallBank -> ResourceString(R.string.mpsdk_payment_failed_call_bank_subtitle)
      // TryAgain and NfcTimeout share one subtitle, the same one used for InvalidHieroglyphKey and
      // RefundCanceledByReader.
      TerminatedReason.TryAgain,
      TerminatedReason.NfcTimeout -> ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
      TerminatedReason.NotAccepted -> ResourceString(R.string.mpsdk_payment_failed_not_accepted_subtitle)
      // This reason asks for another entry method or card, so its text differs from the retryable
      // InsertCard and swipe prompts, which also pick a glyph.
      TerminatedReason.InsertSwipeOrTryAnotherCard -> ResourceString(R.string.mpsdk_insert_or_try_another_payment_method)
    }
  }
}

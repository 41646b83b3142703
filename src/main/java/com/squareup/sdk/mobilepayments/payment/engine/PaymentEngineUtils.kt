/*
 * Helper extensions for the payment engine that add up charge amounts and turn reader,
 * card-action, VAS and digital-wallet values into the engine's own types.
 * toRetryableReaderErrorReason passes both contactless limit-exceeded actions to
 * getContactlessReaderErrorReason. toQrPaymentDetails writes its unexpected-brand messages through
 * log. None of these functions keep any state, so they can be called in any order.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cdx.payment.PaymentInteractionEvent.VasResponse
import com.squareup.logging.RemoteLog
import com.squareup.protos.common.tender.ServerCompleted
import com.squareup.protos.connect.v2.DigitalWalletDetails
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.QrPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededInsert
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededTryAgain
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessOnlyOneCard
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentAnotherCard
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentCardAgain
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessRequestInsertion
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessSeePhoneForInstructions
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessUnlockPhone
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.EmbeddedCardReaderLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeScheme
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeTechnical
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.ReaderType
import com.squareup.sdk.mobilepayments.services.payment.toDigitalWallet

import kotlin.NotImplementedError

import logcat.LogPriority
import logcat.LogcatLogger

/**
 * Adds the tip to the base amount and counts a missing tip as zero: an amount of 1000 with a tip
 * of 150 gives 1150, and with no tip it gives 1000.
 */
fun PaymentParameters.totalAmount(): Long =
  amountMoney.amount + (tipMoney?.amount ?: 0L)

/**
 * Groups reader hardware variants into the coarser ReaderType families. The when has no else
 * branch, so a new CardreaderType constant will not compile until it is mapped here.
 */
fun CardreaderType.toPaymentSourceReaderType(): ReaderType =
  when (this) {
    CardreaderType.R4, CardreaderType.R41, CardreaderType.R42 -> ReaderType.R4
    CardreaderType.R6 -> ReaderType.R6
    CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D -> ReaderType.R12
    CardreaderType.T2, CardreaderType.T2B -> ReaderType.T2
    CardreaderType.T3A -> ReaderType.T3
    CardreaderType.X2, CardreaderType.X2B, CardreaderType.X2C -> ReaderType.X2
    // ECR readers are reported as the MCR reader type.
    CardreaderType.ECR -> ReaderType.MCR
    // An unknown reader is logged remotely as a warning instead of throwing. The payment then goes
    // ahead as if an R4 reader had been used.
    CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> {
      RemoteLog.w(
        UnsupportedOperationException("SQCRASH-917 Unknown or unsupported reader $this")
      )
      ReaderType.R4
    }
  }

/**
 * Returns null for actions that have no retryable reason, such as ContactlessErrorTryAgain.
 * RequestTap, InsertCard and ReinsertCard throw IllegalStateException through error(), and None
 * throws NotImplementedError, so callers must deal with those actions before calling this.
 */
fun PaymentFeatureOutput.CardAction.toRetryableReaderErrorReason(
  isEcrPayment: Boolean = false
): RetryableReaderErrorReason? =
  when (this) {
    CardAction.ContactlessPresentOnlyOne -> ContactlessOnlyOneCard
    CardAction.InsertFromContactless -> ContactlessRequestInsertion
    CardAction.ContactlessUnlockPhoneToPay -> ContactlessUnlockPhone
    CardAction.ContactlessSeePhone -> ContactlessSeePhoneForInstructions
    CardAction.ContactlessErrorTryAgain -> null
    CardAction.ContactlessErrorTryAnotherCard -> ContactlessPresentAnotherCard
    // Both limit-exceeded actions go to the same helper, so an ECR payment gives
    // EmbeddedCardReaderLimitExceeded whichever of the two actions occurred.
    CardAction.ContactlessCardLimitExceededTryAnotherCard -> getContactlessReaderErrorReason(isEcrPayment)
    CardAction.ContactlessLimitExceededInsertCard -> getContactlessReaderErrorReason(isEcrPayment)
    CardAction.RequestTap -> error("RequestTap is already handled in different method")
    CardAction.RequestSwipeTechnical -> RequestFallbackSwipeTechnical
    CardAction.RequestSwipeScheme -> RequestFallbackSwipeScheme
    // A failed swipe is retried with no fallback type attached.
    CardAction.SwipeAgain -> FailedSwipe(FallbackType.NONE)
    CardAction.IssuerRequestedPresentCardAgain -> ContactlessPresentCardAgain
    CardAction.None -> throw NotImplementedError()
    CardAction.InsertCard -> error("InsertCard is already handled in different method")
    CardAction.ReinsertCard -> error("ReinsertCard is already handled in different method")
  }

/**
 * The ECR flag is checked before the action. For example, ContactlessLimitExceededInsertCard gives
 * ContactlessLimitExceededInsert when isEcrPayment is false and EmbeddedCardReaderLimitExceeded
 * when it is true. With the flag false, any action other than the two limit-exceeded ones gives
 * null.
 */
fun PaymentFeatureOutput.CardAction.getContactlessReaderErrorReason(
  isEcrPayment: Boolean
): RetryableReaderErrorReason? {
  if (isEcrPayment) return EmbeddedCardReaderLimitExceeded

  return when (this) {
    CardAction.ContactlessCardLimitExceededTryAnotherCard -> ContactlessLimitExceededTryAgain
    CardAction.ContactlessLimitExceededInsertCard -> ContactlessLimitExceededInsert
    else -> null
  }
}

/**
 * Overwrite the array with zeros.
 */
fun ByteArray.zeroize() {
  // Writes into the same array rather than a copy, and does nothing for an empty array.
  for (i in indices) {
    this[i] = 0
  }
}

/**
 * Convert the SDK event to a Reader API value.
 */
fun VasResponse.toReaderVasResponse(): ReaderVasResponse {
  // Only the received-data case carries a payload, the buyer's loyalty data.
  return when (this) {
    is VasResponse.VasResponsePassSentToBuyer ->
      ReaderVasResponse.ReaderVasResponsePassSentToBuyer
    is VasResponse.VasResponseReceivedDataFromBuyer ->
      ReaderVasResponse.ReaderVasResponseReceivedDataFromBuyer(buyerLoyaltyData)
  }
}

/**
 * Converts a [DigitalWalletDetails] to the appropriate [PaymentEngineRendering.QrPaymentDetails]
 */
fun DigitalWalletDetails.toQrPaymentDetails(): QrPaymentDetails {
  // valueOf needs the brand to match an enum constant name exactly. A name that does not match is
  // logged and falls back to UNKNOWN. A null brand throws NullPointerException from the !!, and
  // this catch does not handle it.
  val serverCompletedBrand = try {
    ServerCompleted.ServerCompletedBrand.valueOf(brand!!)
  } catch (e: IllegalArgumentException) {
    log { "Unexpected digital wallet brand: ${brand}" }
    ServerCompleted.ServerCompletedBrand.UNKNOWN
  }
  val wallet = serverCompletedBrand.toDigitalWallet()
  // A brand for which toDigitalWallet returns null becomes Unknown. Every other non-CashApp wallet
  // becomes a multi-QR-code payment.
  return when (wallet) {
    // If the Cash App details or the cashtag are missing, an empty string is used.
    DigitalWallet.CashApp -> QrPaymentDetails.CashApp(cash_app_details?.buyer_cashtag ?: "")
    null -> {
      log { "Unexpected digital wallet brand: ${brand}" }
      QrPaymentDetails.Unknown
    }
    else -> QrPaymentDetails.MultiQrCode(wallet)
  }
}

/**
 * Logs [message] at info priority under the "PaymentEngine" tag.
 */
fun log(message: () -> String) {
  // The message lambda only runs when INFO is loggable, so the string is not built otherwise.
  val logger = LogcatLogger.logger
  if (logger.isLoggable(LogPriority.INFO)) {
    logger.log(LogPriority.INFO, "PaymentEngine", message())
  }
}

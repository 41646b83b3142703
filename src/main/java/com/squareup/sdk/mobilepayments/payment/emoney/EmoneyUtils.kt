/*
 * Helpers for the e-money payment flow, with no shared state between them. toMoney strips
 * non-digit characters before parsing, so "1,200" becomes 1200 in the given currency, while text
 * with no digits, or too many to fit a Long, gives null. toRetryableErrorReason maps a reader
 * TmnMessage to a retryable error reason. toCreatePaymentProposalParameters passes the payment
 * parameters through the private autocomplete adjustment before building proposal parameters.
 * createConnectPaymentFromProposal assembles a finished Payment from values already known to the
 * caller.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnBrandId.TMN_BRAND_ID_SUICA
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnMessage.TMN_MSG_COMMON_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_DIFFERENT_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT
import com.squareup.cardreader.TmnMessage.TMN_MSG_EXPIRED_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE
import com.squareup.cardreader.TmnMessage.TMN_MSG_INVALID_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE
import com.squareup.cardreader.TmnMessage.TMN_MSG_POLLING_TIMEOUT
import com.squareup.cardreader.TmnMessage.TMN_MSG_READ_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRITE_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRONG_CARD_ERROR
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps.EmoneyPaymentProcessingProps
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyCommonError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyDifferentCard
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyExceededLimitAmount
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyExpiredCard
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyInsufficientBalance
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyInvalidCard
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyLockedMobileService
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyOtherMessage
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyPaymentPollingTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyReadError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneySeveralSuicaCard
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyWriteError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyWrongCardError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalParameters
import com.squareup.util.Strings

/** Converts a [String] to a [Money] if it's a valid number with given [currency]. */
internal fun String.toMoney(currency: Currency): Money? =
  Strings.removeNonDigits(this).toLongOrNull()?.let { Money(it, currency) }

/**
 * Converts a [TmnMessage] to a type of [EmoneyRetryableErrorReason]
 *
 * @param isCheckBalance Whether the error occurs in the check balance flow.
 * @param balance Remaining balance gotten from check balance response
 * @return a type of [EmoneyRetryableErrorReason].
 */
internal fun TmnMessage.toRetryableErrorReason(
  brandId: TmnBrandId,
  isCheckBalance: Boolean,
  balance: Money?
): EmoneyRetryableErrorReason =
  when (this) {
    // This is the only branch that uses balance, and it requires it to be non-null: a null balance
    // here makes the !! throw a NullPointerException instead of returning a reason.
    TMN_MSG_INSUFFICIENT_BALANCE ->
      EmoneyInsufficientBalance(brandId, isCheckBalance, balance!!)
    // Each listed message maps to exactly one reason type, which carries only the brand and
    // whether the check-balance flow was running.
    TMN_MSG_SEVERAL_SUICA_CARD -> EmoneySeveralSuicaCard(brandId, isCheckBalance)
    TMN_MSG_READ_ERROR -> EmoneyReadError(brandId, isCheckBalance)
    TMN_MSG_WRITE_ERROR -> EmoneyWriteError(brandId, isCheckBalance)
    TMN_MSG_INVALID_CARD -> EmoneyInvalidCard(brandId, isCheckBalance)
    TMN_MSG_DIFFERENT_CARD -> EmoneyDifferentCard(brandId, isCheckBalance)
    TMN_MSG_WRONG_CARD_ERROR -> EmoneyWrongCardError(brandId, isCheckBalance)
    TMN_MSG_COMMON_ERROR -> EmoneyCommonError(brandId, isCheckBalance)
    TMN_MSG_EXCEEDED_LIMIT_AMOUNT -> EmoneyExceededLimitAmount(brandId, isCheckBalance)
    TMN_MSG_EXPIRED_CARD -> EmoneyExpiredCard(brandId, isCheckBalance)
    TMN_MSG_LOCKED_MOBILE_SERVICE -> EmoneyLockedMobileService(brandId, isCheckBalance)
    // Any message not listed above falls to the else branch, which keeps the original TmnMessage
    // so the reason still identifies the code; its last argument is always null here.
    TMN_MSG_POLLING_TIMEOUT -> EmoneyPaymentPollingTimeout(brandId, isCheckBalance)
    else -> EmoneyOtherMessage(brandId, isCheckBalance, this, null)
  }

/**
 * Builds the proposal from the wrapped createPaymentProps, using their parameters, attribution and
 * location, together with this props' own idempotencyKey. The parameters are first adjusted by
 * brand.
 */
internal fun EmoneyPaymentProcessingProps.toCreatePaymentProposalParameters(
  brandId: TmnBrandId
) = CreatePaymentProposalParameters(
  createPaymentProps.paymentParameters.ensureAutoCompleteBehaviorForICBrands(brandId),
  createPaymentProps.attribution,
  createPaymentProps.location,
  idempotencyKey
)

/**
 * Forces autocomplete on for the Suica brand and leaves it as given for every other brand. For
 * example, Suica with autocomplete=false yields true, while another brand with false stays false.
 * A true value is never turned off.
 */
private fun InternalPaymentParameters.ensureAutoCompleteBehaviorForICBrands(
  brandId: TmnBrandId
) = copy(
  autocomplete = brandId == TMN_BRAND_ID_SUICA || autocomplete,
)

/**
 * The returned Payment is always marked COMPLETED with source type CARD. Its created_at and
 * updated_at are both set to the same creationTime. The remaining balance, which may be null, is
 * placed in card_details.
 */
internal fun createConnectPaymentFromProposal(
  paymentId: String,
  amount: Money,
  locationId: String,
  remainingBalance: Money?,
  creationTime: String
): Payment = Payment.Builder()
  .id(paymentId)
  .amount_money(amount)
  .status("COMPLETED")
  .location_id(locationId)
  .card_details(CardPaymentDetails(remaining_balance_money = remainingBalance))
  .source_type("CARD")
  .created_at(creationTime)
  .updated_at(creationTime)
  .build()

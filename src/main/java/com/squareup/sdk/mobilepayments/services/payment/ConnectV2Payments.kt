/*
 * Converts Connect v2 protobuf payments, payment proposals and card details into the mobile
 * payments SDK's own model types, and maps SDK card brands back to Connect v2 brands. toPayment is
 * the entry point: it first builds the card, cash, external and wallet detail objects through the
 * create helpers, then passes them and the remaining optional fields into a Payment.OnlinePayment
 * builder. Required fields are enforced with requireNotNull, and most enums are looked up by name
 * with valueOf, so a missing field or an unknown name throws IllegalArgumentException and aborts
 * the whole conversion. Payment status, a few card enums and the wallet brand instead fall back to
 * UNKNOWN or null. No state is shared between the functions.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.DigitalWalletDetails
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.connect.v2.PaymentProposalStatus
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentProposal
import com.squareup.sdk.mobilepayments.payment.Card.Brand
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentProcessingFee
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat

import logcat.LogPriority
import logcat.LogcatLogger

/**
 * Compared by exact string equality with card_details.signature_behavior in
 * issuerRequestsSignature.
 */
internal const val ISSUER_REQUEST_FOR_SIGNATURE = "ISSUER_REQUEST_FOR_SIGNATURE"

/**
 * Converts this Connect v2 [com.squareup.protos.connect.v2.Payment] into a [Payment.OnlinePayment].
 */
internal fun com.squareup.protos.connect.v2.Payment.toPayment(): Payment.OnlinePayment {
  // A card_details whose card is null is skipped here, because createCardDetails would throw on
  // the null card.
  val cardDetails = card_details
    ?.takeUnless { it.card == null }
    ?.let(::createCardDetails)
  // These helpers run before the builder is created, so a missing required sub-field throws before
  // any payment fields are set.
  val cashDetails = cash_details?.let(::createCashDetails)
  val externalDetails = external_details?.let(::createExternalDetails)
  val digitalWalletDetails = wallet_details?.let(::createDigitalWalletDetails)

  // Each requireNotNull throws IllegalArgumentException, so a payment missing id, total,
  // location, source type or creation time fails the whole conversion.
  return Payment.OnlinePayment.Builder(
    id = requireNotNull(id),
    totalMoney = requireNotNull(total_money).toMoney(),
    status = Payment.Status.entries.firstOrNull { it.name == status } ?: Payment.Status.UNKNOWN,
    locationId = requireNotNull(location_id),
    sourceType = requireNotNull(source_type).let(Payment.SourceType::valueOf)
  )
    .createdAt(with(DateTimeFormat) { requireNotNull(created_at).toRFC3339Date() })
    .capabilities(capabilities.toCapabilities())
    .apply {
      cardDetails?.let { this.cardDetails(it) }
      // Read from the raw card_details rather than the converted cardDetails, so the remaining
      // balance is set even when the card was null and the details were skipped.
      card_details?.remaining_balance_amount_money?.toMoney()?.let(::remainingBalance)
      cashDetails?.let { this.cashDetails(it) }
      externalDetails?.let { this.externalDetails(it) }
      updated_at?.let { updatedAt(with(DateTimeFormat) { it.toRFC3339Date() }) }
      tip_money?.toMoney()?.let(::tipMoney)
      reference_id?.let(::referenceId)
      note?.let { this.note(it) }
      statement_description_identifier?.let(::statementDescription)
      app_fee_money?.toMoney()?.let(::appFeeMoney)
      // Every fee needs effective_at, type and amount_money, so a single incomplete fee fails the
      // whole payment. Fees are added in list order.
      if (processing_fee.isNotEmpty()) {
        processing_fee.forEach { processing_fee ->
          val pf = PaymentProcessingFee(
            effectiveAt = with(DateTimeFormat) { requireNotNull(processing_fee.effective_at).toRFC3339Date() },
            type = requireNotNull(processing_fee.type).let(PaymentProcessingFee.Type::valueOf),
            amountMoney = requireNotNull(processing_fee.amount_money).toMoney()
          )
          addProcessingFee(pf)
        }
      }
      order_id?.let(::orderId)
      receipt_number?.let(::receiptNumber)
      team_member_id?.let(::teamMemberId)
      customer_id?.let(::customerId)
      cash_details?.let {
        this.cashDetails(
          com.squareup.sdk.mobilepayments.payment.CashPaymentDetails(
            buyerSuppliedMoney = requireNotNull(it.buyer_supplied_money).toMoney(),
            changeBackMoney = requireNotNull(it.change_back_money).toMoney()
          )
        )
      }
      digitalWalletDetails?.let { this.digitalWalletDetails(it) }
      receipt_url?.let(::receiptUrl)
    }
    .build()
}

internal fun com.squareup.protos.connect.v2.Payment.issuerRequestsSignature(): Boolean {
  // A payment without card_details returns false rather than throwing.
  return card_details?.let { it.signature_behavior == ISSUER_REQUEST_FOR_SIGNATURE } ?: false
}

internal fun PaymentProposalStatus.toPaymentProposalStatus(): PaymentProposal.PaymentProposalStatus {
  // Matches by the proto constant's toString name, so a status with no SDK constant of the same
  // name throws IllegalArgumentException.
  return PaymentProposal.PaymentProposalStatus.valueOf(this.toString())
}

internal fun com.squareup.protos.connect.v2.PaymentProposal.toMpsdkPaymentProposal(): PaymentProposal {
  // Fields are copied unchanged, including nulls. A null status stays null instead of being
  // converted.
  return PaymentProposal.Builder(
    proposalId = proposal_id,
    paymentParams = payment_params,
    status = status?.toPaymentProposalStatus(),
    paymentId = payment_id,
    appId = app_id,
    validUntil = valid_until
  ).build()
}

/**
 * The when has no else branch, so a new SDK Brand constant will not compile until it is mapped
 * here. ALIPAY, CASH_APP, SUICA, ID and QUICPAY all become OTHER_BRAND, so this mapping cannot be
 * reversed.
 */
internal fun Brand.toConnectV2CardBrand(): Card.Brand = when (this) {
  Brand.OTHER_BRAND -> Card.Brand.OTHER_BRAND
  Brand.VISA -> Card.Brand.VISA
  Brand.MASTERCARD -> Card.Brand.MASTERCARD
  Brand.AMERICAN_EXPRESS -> Card.Brand.AMERICAN_EXPRESS
  Brand.DISCOVER -> Card.Brand.DISCOVER
  Brand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
  Brand.EBT -> Card.Brand.EBT
  Brand.JCB -> Card.Brand.JCB
  Brand.CHINA_UNIONPAY -> Card.Brand.CHINA_UNIONPAY
  Brand.SQUARE_GIFT_CARD -> Card.Brand.SQUARE_GIFT_CARD
  Brand.ALIPAY -> Card.Brand.OTHER_BRAND
  Brand.CASH_APP -> Card.Brand.OTHER_BRAND
  Brand.EFTPOS -> Card.Brand.EFTPOS
  Brand.FELICA -> Card.Brand.FELICA
  Brand.INTERAC -> Card.Brand.INTERAC
  Brand.SUICA -> Card.Brand.OTHER_BRAND
  Brand.ID -> Card.Brand.OTHER_BRAND
  Brand.QUICPAY -> Card.Brand.OTHER_BRAND
  Brand.SQUARE_CAPITAL_CARD -> Card.Brand.SQUARE_CAPITAL_CARD
}

internal fun createCardDetails(
  cardDetails: com.squareup.protos.connect.v2.CardPaymentDetails,
  brandOverride: Brand? = null
): CardPaymentDetails.OnlineCardPaymentDetails {
  val paymentDetailsCard = requireNotNull(cardDetails.card) {
    "Card must be non-null for $cardDetails."
  }
  // The brand passed by the caller takes precedence. Otherwise the brand is looked up by its proto
  // name, and a name with no SDK Brand constant throws.
  val cardBrand = brandOverride ?: Brand.valueOf(paymentDetailsCard.card_brand.name)
  // A missing last_4 becomes an empty string, because the builder requires a value.
  val card = com.squareup.sdk.mobilepayments.payment.Card.Builder(cardBrand, paymentDetailsCard.last_4 ?: "")
    .apply {
      paymentDetailsCard.exp_month?.let { expirationMonth(it.toInt()) }
      paymentDetailsCard.exp_year?.let { expirationYear(it.toInt()) }
      paymentDetailsCard.id?.let(::id)
      paymentDetailsCard.cardholder_name?.let(::cardholderName)
      paymentDetailsCard.card_co_brand?.let {
        coBrand(com.squareup.sdk.mobilepayments.payment.Card.CoBrand.valueOf(it.name))
      }
      paymentDetailsCard.bin?.let(::bin)
    }
    .build()

  // status and entry_method are both required and must name SDK constants. Otherwise valueOf
  // throws and card conversion fails.
  return CardPaymentDetails.OnlineCardPaymentDetails.Builder(
    status = CardPaymentDetails.Status.valueOf(requireNotNull(cardDetails.status)),
    entryMethod = CardPaymentDetails.EntryMethod.valueOf(requireNotNull(cardDetails.entry_method)),
    card = card
  )
    .apply {
      cardDetails.auth_result_code?.let(::authorizationCode)
      cardDetails.application_identifier?.let(::applicationId)
      cardDetails.application_name?.let(::applicationName)
      cardDetails.application_transaction_counter?.let(::applicationCounter)
      paymentDetailsCard.pan_sequence_number?.let(::panSequenceNumber)
      // Unlike status, an unknown verification method, verification result or account type name
      // becomes null through valueOfOrNull instead of failing the conversion.
      cardDetails.verification_method?.let {
        verificationMethod(valueOfOrNull<CardPaymentDetails.VerificationMethod>(it))
      }
      cardDetails.verification_results?.let {
        verificationResults(valueOfOrNull<CardPaymentDetails.VerificationResult>(it))
      }
      cardDetails.account_type?.let {
        accountType(valueOfOrNull<CardPaymentDetails.AccountType>(it))
      }
      cardDetails.remaining_balance_amount_money?.let {
        remainingBalanceAmountMoney(it.toMoney())
      }
      // Only terminal_id is taken from the FeliCa details. It is passed on as felicaSprwdId.
      cardDetails.felica_details?.let { felicaDetails ->
        felicaDetails.terminal_id?.let(::felicaSprwdId)
      }
    }
    .build()
}

internal fun createCashDetails(
  cashDetails: CashPaymentDetails
): com.squareup.sdk.mobilepayments.payment.CashPaymentDetails {
  // Both amounts are required. The error message includes the whole message's toString to help
  // diagnose the failure.
  return com.squareup.sdk.mobilepayments.payment.CashPaymentDetails.Builder(
    buyerSuppliedMoney = requireNotNull(cashDetails.buyer_supplied_money) {
      "Buyer supplied money must be non-null for $cashDetails."
    }.toMoney(),
    changeBackMoney = requireNotNull(cashDetails.change_back_money) {
      "Change back money must be non-null for $cashDetails."
    }.toMoney()
  ).build()
}

internal fun createExternalDetails(
  externalDetails: ExternalPaymentDetails
): com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails {
  return com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails.Builder(
    type = requireNotNull(externalDetails.type) {
      "Type must be non-null for $externalDetails."
    },
    source = requireNotNull(externalDetails.source) {
      "Source must be non-null for $externalDetails."
    },
    sourceId = externalDetails.source_id,
    feeMoney = externalDetails.source_fee_money?.toMoney()
  ).build()
}

internal fun createDigitalWalletDetails(
  digitalWalletDetails: DigitalWalletDetails
): com.squareup.sdk.mobilepayments.payment.DigitalWalletDetails {
  val brand = requireNotNull(digitalWalletDetails.brand) {
    "Brand must be non-null for $digitalWalletDetails."
  }
  // An unrecognised wallet brand does not throw. For example, a brand string with no WalletBrand
  // constant is logged and converted to UNKNOWN.
  val scrubbedBrand = try {
    com.squareup.sdk.mobilepayments.payment.DigitalWalletDetails.WalletBrand.valueOf(brand)
  } catch (e: IllegalArgumentException) {
    // The isLoggable check skips building the message when ERROR logging is disabled.
    LogcatLogger.logger.let { logger ->
      if (logger.isLoggable(LogPriority.ERROR)) {
        logger.log(
          LogPriority.ERROR,
          "ConnectV2Payments",
          "Unknown wallet brand: ${digitalWalletDetails.brand}"
        )
      }
    }
    com.squareup.sdk.mobilepayments.payment.DigitalWalletDetails.WalletBrand.UNKNOWN
  }
  // cashtag is null unless cash_app_details is present.
  return com.squareup.sdk.mobilepayments.payment.DigitalWalletDetails.Builder(
    brand = scrubbedBrand,
    cashtag = digitalWalletDetails.cash_app_details?.buyer_cashtag
  ).build()
}

/** Returns the constant of [T] named [type], or null when there is none. */
private inline fun <reified T : Enum<T>> valueOfOrNull(type: String): T? {
  return try {
    // enumValueOf throws IllegalArgumentException for a name with no matching constant. Catching
    // it turns that case into null.
    enumValueOf<T>(type)
  } catch (e: IllegalArgumentException) {
    null
  }
}

private fun List<String>.toCapabilities(): Payment.Capabilities {
  // toSet drops duplicate capability strings. For example, a list of three entries with one
  // repeated yields a set of two.
  return Payment.Capabilities(this.toSet())
}

/**
 * amount is copied as is. currency is matched to CurrencyCode by name, so a currency with no SDK
 * constant throws.
 */
private fun Money.toMoney(): com.squareup.sdk.mobilepayments.payment.Money {
  return com.squareup.sdk.mobilepayments.payment.Money(
    amount = amount,
    currencyCode = CurrencyCode.valueOf(currency.name)
  )
}

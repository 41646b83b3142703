/*
 * Turns each payment-engine success rendering into a status screen for the buyer. Every supported
 * case gets the APPROVED glyph and the amount string the caller passed in, with the title
 * localized to buyerLocale. Card and wallet successes read as approved and get a payment-specific
 * subtitle. Cash, external, card-on-file, house account and async transaction successes read as
 * recorded and get an empty subtitle. E-Money successes are rejected with an exception, so callers
 * must not send them here.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.AsyncTransactionSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CardOnFileSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CardSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CashSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.EmoneyCheckBalanceSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.ExternalSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.HouseAccountSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.WalletSuccess
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.APPROVED
import com.squareup.sdk.mobilepayments.shared.ui.formattedBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.textdata.TextData
import java.util.Locale

/**
 * The amount string is passed through unchanged. buyerLocale sets the language of the title and,
 * for card successes, of the brand-and-last-four subtitle; the wallet subtitle does not use it.
 */
fun Success.toMobilePaymentsSdkScreen(
  buyerLocale: Locale,
  amount: String
): GenericStatusScreen =
  when (this) {
    // E-Money successes are not supported here.
    is EmoneyPaymentProcessingSuccess,
    is EmoneyCheckBalanceSuccess,
    is EmoneyMiryoPaymentProcessingSuccess -> {
      // E-Money cases are thrown rather than mapped to a screen. A caller that passes one in fails
      // at runtime with IllegalStateException instead of getting a GenericStatusScreen.
      throw IllegalStateException("MPSDK third-party does not support E-Money")
    }

    is CardSuccess -> GenericStatusScreen(
        title = TextData.ResourceString(R.string.mpsdk_approved)
            .localized(buyerLocale),
        subtitle = formattedBrandAndLast4(brand, lastFourDigits, buyerLocale),
        glyph = APPROVED,
        amount = amount
    )

    is CashSuccess,
    ExternalSuccess,
    CardOnFileSuccess,
    HouseAccountSuccess,
    AsyncTransactionSuccess -> GenericStatusScreen(
        title = TextData.ResourceString(R.string.mpsdk_recorded)
            .localized(buyerLocale),
        subtitle = TextData.empty,
        glyph = APPROVED,
        amount = amount
    )

    is WalletSuccess -> GenericStatusScreen(
        title = TextData.ResourceString(R.string.mpsdk_approved)
            .localized(buyerLocale),
        subtitle = qrPaymentDetails.toQrPaymentSubtitle(),
        glyph = APPROVED,
        amount = amount
    )
  }

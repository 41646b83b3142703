/*
 * Builds create-payment parameters for a QR scan payment: each scanned payload becomes QR-scan
 * source data, combined with the payment properties, the engine's card-reader payments and the
 * processing state's idempotency key.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.QrPaymentData

private class QrScanPaymentParametersFactory(
  private val props: PaymentEngineProperties.CreatePaymentProperties,
  private val engine: RealPaymentEngine,
  private val state: PaymentEngineState.InPayment.Processing.ProcessingQrPayment
) : (QrPaymentData) -> CreatePaymentParameters {
  /**
   * Only builds the parameters; nothing is sent, and the caller decides what to do with them.
   */
  override operator fun invoke(qrPaymentData: QrPaymentData): CreatePaymentParameters =
    CreatePaymentParameterFactory.toCreatePaymentParameters(
      props,
      engine.cardreaderPayments,
      CreatePaymentParameters.SourceDataParameters.forQrScan(qrPaymentData),
      state.thirdPartyIdempotencyKey
    )
}

/*
 * Carries the inputs for an E-Money workflow as one of two sealed variants, a balance check or a
 * payment, each fixing its own request type.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties

/** Generic wrapper for the different types of information required by the different workflows. */
internal sealed class EmoneyWorkflowProps {
  abstract val brandId: TmnBrandId
  /**
   * Each subclass sets this to a constant in its body rather than its constructor, so it always
   * matches the subclass and is left out of data class equality and copy.
   */
  abstract val requestType: EmoneyRequestType

  data class EmoneyCheckBalanceProps(
    val currency: Currency,
    override val brandId: TmnBrandId
  ) : EmoneyWorkflowProps() {
    override val requestType = EmoneyRequestType.CHECK_BALANCE
  }

  data class EmoneyPaymentProcessingProps(
    val money: Money,
    override val brandId: TmnBrandId,
    val idempotencyKey: String,
    val createPaymentProps: PaymentEngineProperties.CreatePaymentProperties
  ) : EmoneyWorkflowProps() {
    override val requestType = EmoneyRequestType.PAYMENT_PROCESSING
  }
}

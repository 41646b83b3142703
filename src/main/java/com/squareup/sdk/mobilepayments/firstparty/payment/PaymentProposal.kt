package com.squareup.sdk.mobilepayments.firstparty.payment

import com.squareup.protos.connect.v2.CreatePaymentRequest

/**
 * A payment proposal: an e-money payment the server prepared for the reader to carry out. Once
 * the reader is done, [paymentId] names the payment it became.
 */
class PaymentProposal private constructor(
  val proposalId: String?,
  val paymentParams: CreatePaymentRequest?,
  val status: PaymentProposalStatus?,
  val paymentId: String?,
  val appId: String?,
  val validUntil: String?,
) {

  /** The proposal's state on the server; the names are the server's. */
  enum class PaymentProposalStatus {
    PENDING,
    COMPLETED,
    CANCELED,
    FAILED,
  }

  class Builder(
    private val proposalId: String?,
    private val paymentParams: CreatePaymentRequest?,
    private val status: PaymentProposalStatus?,
    private val paymentId: String?,
    private val appId: String?,
    private val validUntil: String?,
  ) {
    fun build() = PaymentProposal(proposalId, paymentParams, status, paymentId, appId, validUntil)
  }

  override fun toString() =
    "PaymentProposal(proposalId=$proposalId, status=$status, paymentId=$paymentId)"
}

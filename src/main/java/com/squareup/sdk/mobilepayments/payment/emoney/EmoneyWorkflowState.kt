package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cdx.payment.TmnPaymentInteraction

/** State for an active E-Money request. */
internal sealed class EmoneyWorkflowState {
  /**
   * The request is starting, optionally carrying the ids of a previously failed proposal and
   * transaction.
   */
  data class Starting(
    val previousFailedProposalId: String? = null,
    val previousFailedTransactionId: String? = null
  ) : EmoneyWorkflowState()

  /**
   * The request has a TMN payment proposal and is taking an interaction with the customer through
   * [tmnPaymentInteraction].
   */
  data class InTmnPayment(
    val tmnPaymentInteraction: TmnPaymentInteraction,
    val proposalId: String
  ) : EmoneyWorkflowState()

  /** The TMN proposal [proposalId] is being processed. */
  data class ProcessingProposal(
    val proposalId: String,
    val previousFailedTransactionId: String? = null,
    val previousFailedProposalId: String? = null
  ) : EmoneyWorkflowState()
}

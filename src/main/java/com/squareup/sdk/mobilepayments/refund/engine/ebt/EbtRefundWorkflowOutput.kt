package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason

/** How the EBT refund workflow ends. */
sealed class EbtRefundWorkflowOutput {
  /** The card and PIN were read: the refund goes to [destinationId]. */
  data class EbtRefundDestinationId(val destinationId: String) : EbtRefundWorkflowOutput()

  /** The card holder or the seller canceled. */
  data object EbtRefundCanceled : EbtRefundWorkflowOutput()

  /** The refund failed for good, for [reason]. */
  data class EbtRefundFatalError(val reason: RefundFatalErrorReason) : EbtRefundWorkflowOutput()
}

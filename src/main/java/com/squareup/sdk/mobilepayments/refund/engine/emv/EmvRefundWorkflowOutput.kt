package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason

/** How the EMV refund workflow ends. */
sealed class EmvRefundWorkflowOutput {
  /** The card was read: the refund goes to [destinationId]. */
  data class EmvRefundDestinationId(val destinationId: String) : EmvRefundWorkflowOutput()

  /** The refund was canceled, for [reason]. */
  data class EmvRefundCanceled(val reason: CanceledReason) : EmvRefundWorkflowOutput()

  /** The refund failed for good, for [reason]. */
  data class EmvRefundFatalError(val reason: RefundFatalErrorReason) : EmvRefundWorkflowOutput()
}

package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow1.Workflow

/**
 * Reads the EBT card of a card-present refund, by swipe and PIN, and outputs where the refund
 * goes; the props are the EBT account to refund to.
 */
interface EbtRefundWorkflow :
  Workflow<EbtAccountType, EbtRefundWorkflowOutput, EbtRefundWorkflowRendering>

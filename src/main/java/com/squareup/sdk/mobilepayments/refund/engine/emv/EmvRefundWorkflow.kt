package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.workflow1.Workflow

/** Reads the card of a card-present refund with the EMV readers and outputs where it goes. */
internal interface EmvRefundWorkflow :
  Workflow<RefundParameters, EmvRefundWorkflowOutput, RefundEngineRendering>

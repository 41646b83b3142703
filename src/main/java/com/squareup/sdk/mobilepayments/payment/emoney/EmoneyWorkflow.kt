package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.Workflow

/**
 * Runs an e-money balance check or payment with the reader, from the payment proposal to the
 * result.
 */
internal interface EmoneyWorkflow :
  Workflow<EmoneyWorkflowProps, EmoneyWorkflowOutput, PaymentEngineRendering>

package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow1.Workflow

/**
 * Takes one payment from its properties to a result: reads the card, authorizes it, and renders
 * each step for the payment UI.
 */
internal interface PaymentEngine :
  Workflow<PaymentEngineProperties, PaymentEngineOutput, PaymentEngineRendering>

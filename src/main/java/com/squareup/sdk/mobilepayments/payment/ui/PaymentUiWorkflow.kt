package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Workflow

/**
 * Runs the payment engine and turns its renderings into the payment screens; its outputs are the
 * engine's.
 */
interface PaymentUiWorkflow :
  Workflow<PaymentEngineProperties, PaymentEngineOutput, MarketStackScreen<MobilePaymentsSdkScreen, *>>

package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload

/**
 * The payment engine runs first; an offline payload moves on to storage. A fatal error found
 * before the engine starts shows the failure screen instead.
 */
sealed class PaymentOrchestratorState {
  /** The properties the engine runs, or would have run, with. */
  abstract val engineProps: PaymentEngineProperties

  data class RenderingPaymentEngine(
    override val engineProps: PaymentEngineProperties
  ) : PaymentOrchestratorState()

  data class StoringPaymentOffline(
    val payload: PaymentPayload,
    override val engineProps: PaymentEngineProperties.CreatePaymentProperties
  ) : PaymentOrchestratorState()

  data class FatalError(
    val fatalErrorReason: FatalErrorReason,
    override val engineProps: PaymentEngineProperties
  ) : PaymentOrchestratorState()
}

package com.squareup.sdk.mobilepayments.analytics

/**
 * Logged when a condition the SDK counts on does not hold: the [message], the [stack_trace] of the
 * place that checked it and the payment [tracking] id, when any.
 */
class InconceivableEvent(
  val message: String,
  val stack_trace: String,
  val tracking: String?,
) : MobilePaymentsSdkEs1Event("Inconceivable")

package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** Eventstream 1 events of the refund UI: what reached it from the engine and the PIN pad. */
sealed class RefundUiWorkflowEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  /** The engine output [output_type], by class name. */
  data class RefundEngineOutputEvent(
    val output_type: String
  ) : RefundUiWorkflowEvent(REFUND_ENGINE_OUTPUT)

  /** The PIN pad output [output_type], by class name. */
  data class PinPadOutputEvent(
    val output_type: String
  ) : RefundUiWorkflowEvent(PIN_PAD_OUTPUT)

  private companion object {
    const val REFUND_ENGINE_OUTPUT = "Refund UI Engine Output"
    const val PIN_PAD_OUTPUT = "Refund UI Pin Pad Output"
  }
}

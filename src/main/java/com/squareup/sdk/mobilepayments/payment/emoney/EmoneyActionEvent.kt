package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * What the e-money payment workflow logs: its state changes, the reader events it ignores, and the
 * authorization data the reader sends. Values are log strings only.
 */
internal sealed class EmoneyActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  data class EmoneyStateTransitionEvent(
    val fromState: String,
    val toState: String,
    val transitionReason: String
  ) : EmoneyActionEvent(STATE_TRANSITION)

  /** [event] arrived through [sourceCall] in [state], which does nothing with it. */
  data class EmoneyNoActionEvent(
    val sourceCall: String,
    val state: String,
    val event: String
  ) : EmoneyActionEvent(NO_ACTION)

  /** The reader sent its authorization data in [state]. */
  data class EmoneyAuthDataEvent(val state: String) : EmoneyActionEvent(AUTH_DATA)

  companion object {
    private const val STATE_TRANSITION = "Emoney State Transition"
    private const val NO_ACTION = "Emoney No Action"
    private const val AUTH_DATA = "Emoney Auth Data Received"
  }
}

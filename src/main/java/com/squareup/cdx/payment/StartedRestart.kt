/*
 * Points an in-progress Started state at a different connected smart reader, leaving the payment
 * in Started.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.workflow1.WorkflowAction

/**
 * Replaces the reader of the current [CardreaderEmvPaymentState.Started] state with [reader].
 */
private class StartedRestart(
  private val reader: Cardreader.Connected.ConnectedSmart
) : (
  WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater,
  CardreaderEmvPaymentState.Started
) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater,
    currentState: CardreaderEmvPaymentState.Started
  ) {
    // copy keeps every other Started field; for example Started(reader = A) becomes Started(reader
    // = B) when this was built with B.
    safeAction.state = currentState.copy(reader = reader)
  }
}

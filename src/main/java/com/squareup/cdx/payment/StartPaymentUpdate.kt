/*
 * Begins an EMV payment on one reader: the interaction message goes to the reader and the workflow
 * state becomes Started holding it.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

/**
 * Update that sends the initial EMV payment interaction to [reader] and moves to
 * [CardreaderEmvPaymentState.Started] with that reader.
 */
internal class StartPaymentUpdate(
  private val reader: Cardreader.Connected.ConnectedSmart,
  private val emvInteraction: PaymentFeatureMessage
) : (WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater) -> Unit {
  override fun invoke(
    action: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater
  ) {
    action.logcat(LogPriority.INFO) { "starting payment " }

    // The message is sent before the state changes, and this update sets no output.
    reader.sendMessage(emvInteraction)
    // Any earlier state is replaced outright.
    action.state = CardreaderEmvPaymentState.Started(
        reader = reader
    )
  }
}

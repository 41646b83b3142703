/*
 * Emits a ReaderDisconnected failure to the parent and resets to WaitingToStart with a null
 * reader, dropping whatever reader the old state held.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

internal val ReaderDisconnectedUpdate: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.() -> Unit = {
  setOutput(CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected())
  state = CardreaderTmnPaymentState.WaitingToStart(null)
}

/*
 * Maps a reader update to a workflow action, building the supplied action only when the smart
 * reader is null.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

/**
 * Returns the handler's action when the reader is no longer available (null),
 * otherwise no action.
 */
internal class OnReaderBecameUnavailableHandler(
  private val handler: () -> WorkflowAction<CardreaderTmnPaymentInput,
    CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>
) : (Cardreader.Connected.ConnectedSmart?) -> WorkflowAction<CardreaderTmnPaymentInput,
  CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
  override fun invoke(
    readerState: Cardreader.Connected.ConnectedSmart?
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> =
    if (readerState == null) {
      // handler runs only here, so nothing is built while a reader is present.
      handler()
    } else {
      // A present reader changes neither state nor output.
      WorkflowAction.noAction()
    }
}

/*
 * Update for the Cancelling state that swaps in the given connected reader and keeps every other
 * field of the current Cancelling state through copy.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

internal fun CancellingReaderUpdate(
  reader: Cardreader.Connected.ConnectedSmart
): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.(CardreaderTmnPaymentState.Cancelling) -> Unit =
  { currentState -> state = currentState.copy(reader = reader) }

/*
 * Converts every card readers state update into a workflow action by looking up this workflow's
 * reader and passing the result, possibly null, to the supplied handler.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

internal class ReaderWorkerHandler(
  private val handler: (Cardreader.Connected.ConnectedSmart?) -> WorkflowAction<CardreaderTmnPaymentInput,
    CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>,
  private val realWorkflow: RealCardreaderTmnPaymentWorkflow,
) : (Cardreaders.CardreadersState) -> WorkflowAction<CardreaderTmnPaymentInput,
  CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
  override fun invoke(
    cardreadersState: Cardreaders.CardreadersState
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> =
    with(realWorkflow) {
      // with(realWorkflow) resolves findReader and identifier against the workflow;
      // OnReaderBecameUnavailableHandler matches the handler's type.
      handler(findReader(cardreadersState, identifier))
    }
}

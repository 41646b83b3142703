/*
 * Adapts card reader states into workflow actions: it picks this workflow's reader out of the
 * state by the workflow's identifier and hands it to handler.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.workflow1.WorkflowAction

private class ReaderWorkerHandler(
  private val handler: (
    Cardreader.Connected.ConnectedSmart?
  ) -> WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>,
  private val workflow: RealCardreaderEmvPaymentWorkflow
) : (Cardreaders.CardreadersState?) -> WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> {
  /**
   * readers must not be null, since the !! throws otherwise; findReader may give null, which
   * handler's nullable parameter must accept.
   */
  override fun invoke(
    readers: Cardreaders.CardreadersState?
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> =
    handler(
      findReader(
          readers!!, workflow.identifier
      )
    )
}

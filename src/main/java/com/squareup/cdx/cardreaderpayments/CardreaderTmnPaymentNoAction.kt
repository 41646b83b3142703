/*
 * Maps any TMN payment output to a workflow action that does nothing, ignoring the output.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

object CardreaderTmnPaymentNoAction : (CardreaderTmnPaymentOutput) -> WorkflowAction<Unit, InteractionState, Unit> by ({
  WorkflowAction.noAction()
})

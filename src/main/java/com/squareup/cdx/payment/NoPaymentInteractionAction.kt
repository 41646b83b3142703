/*
 * Maps every payment interaction action to WorkflowAction.noAction(), ignoring the argument, so
 * handling it changes neither state nor output.
 */
package com.squareup.cdx.payment

import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.workflow1.WorkflowAction

private object NoPaymentInteractionAction :
  (EmvPaymentInteractionAction) -> WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> {
  override fun invoke(
    it: EmvPaymentInteractionAction
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> =
    WorkflowAction.noAction()
}

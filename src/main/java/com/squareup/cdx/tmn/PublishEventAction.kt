/*
 * Emits one fixed output event from a workflow action, leaving the state untouched.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

internal class PublishEventAction(private val output: CardreaderTmnPaymentOutput) : (
  WorkflowAction<CardreaderTmnPaymentInput,
    CardreaderTmnPaymentState,
    CardreaderTmnPaymentOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater
  ) {
    // The same output object is sent every time this instance runs.
    updater.setOutput(output)
  }
}

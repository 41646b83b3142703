/*
 * Wraps a state-specific update so it only runs while the workflow is waiting for TMN data from
 * the reader. In any other state it hands the action name, the expected state class and the actual
 * state to the workflow's defaultOnFailedCast instead.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

/**
 * Runs [update] when the state is [CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr],
 * otherwise reports the failed cast to the workflow.
 */
internal class DataToTmnSafeActionUpdate(
  private val name: String,
  private val update: (
    WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater,
    CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
  ) -> Unit,
  private val workflow: Any
) : (
  WorkflowAction<CardreaderTmnPaymentInput,
    CardreaderTmnPaymentState,
    CardreaderTmnPaymentOutput>.Updater) -> Unit {

  override fun invoke(
    receiverInput: WorkflowAction<CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater
  ) {
    // Inside run, state is the updater's state. Because update returns Unit, the elvis branch
    // fires only when the as? cast yields null.
    receiverInput.run {
      (state as? CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr)
        ?.let { currentState -> update(receiverInput, currentState) }
        ?: (workflow as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
          name,
          CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr::class,
          state
        )
    }
  }
}

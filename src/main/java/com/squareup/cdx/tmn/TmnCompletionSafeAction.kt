package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import kotlin.reflect.full.safeCast

// Runs update only while waiting for TMN data from the reader; any other state is reported as a failed cast.
internal fun tmnCompletionSafeAction(
  workflow: RealCardreaderTmnPaymentWorkflow,
  name: String,
  update: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
    CardreaderTmnPaymentOutput>.Updater.(WaitingForTmnDataFromLcr) -> Unit
): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> =
  workflow.action(tmnCompletionSafeActionName(name)) {
    // safeCast gives null for any other state, so update is skipped and defaultOnFailedCast gets
    // the name, the expected class and the actual state.
    WaitingForTmnDataFromLcr::class.safeCast(state)?.let { currentState -> this.update(currentState) }
      ?: workflow.defaultOnFailedCast(name, WaitingForTmnDataFromLcr::class, state)
  }

package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Runs the update only when the current state is a
// State.Started.WaitingForInitialTmnDataFromLcr; any other state is reported to the workflow as
// a failed cast.
internal fun WaitingForInitialSafeAction(
  name: String,
  update:
  WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.(CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr) -> Unit,
  workflow: RealCardreaderTmnPaymentWorkflow
): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.() -> Unit =
  {
    CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr::class.safeCast(state)
      ?.let { update(this, it) }
      ?: workflow.defaultOnFailedCast(
        name,
        CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr::class,
        state
      )
  }

package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

// A worker with output of Nothing never emits, so any emission is treated as a failure.
public val RunningWorkerNothingEmitted: (Void) -> WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> =
  { throw AssertionError("Worker<Nothing> emitted $it") }

/*
 * Builds a named WorkflowAction whose update lambda gets the current state already narrowed to
 * SendingTransactionStatusToServer. The lambda can use that state's fields without its own cast.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import kotlin.reflect.full.safeCast

// Runs update only while sending the transaction status; any other state is reported as a failed cast.
internal fun successStatusSafeAction(
  workflow: RealCardreaderTmnPaymentWorkflow,
  name: String,
  update: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
    CardreaderTmnPaymentOutput>.Updater.(SendingTransactionStatusToServer) -> Unit
): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> =
  workflow.action(successStatusSafeActionName(name)) {
    // update returns Unit, which is never null. So defaultOnFailedCast is reached only when
    // safeCast yields null, not after update has run.
    SendingTransactionStatusToServer::class.safeCast(state)?.let { currentState -> this.update(currentState) }
      ?: workflow.defaultOnFailedCast(name, SendingTransactionStatusToServer::class, state)
  }

/*
 * Builds the action body that begins a TMN payment: it logs the start, starts timing, and has the
 * workflow open the payment interaction on the reader using the props' type, brand, amount and
 * miryo data. It then waits for the reader's first TMN data. All of this runs each time the action
 * is applied.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.tmn.What
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal fun StartPaymentUpdate(
  workflow: RealCardreaderTmnPaymentWorkflow,
  reader: Cardreader.Connected.ConnectedSmart
): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.() -> Unit {
  return {
    // Generated once and reused below, so the analytics entry, the reader request and the new
    // state all share one id.
    val transactionId = workflow.tmnTransactionIdGenerator.generateTransactionId()
    workflow.emoneyAnalyticsLogger.addStartingPaymentOnReader(
      CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics(transactionId)
    )
    logcat(LogPriority.INFO) { "Starting tmn payment interaction" }
    workflow.timings.start()
    workflow.timings.event(What.WORKFLOW_STARTING_PAYMENT_ON_READER)
    workflow.startPaymentInteraction(
      reader,
      props.tmnPaymentType,
      props.brandId,
      transactionId,
      props.amountAuthorized,
      props.miryoData
    )
    state =
      CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr(
        reader,
        transactionId,
        clientId = props.clientId
      )
  }
}

/*
 * Handles a write notify from the reader while waiting for TMN data. It pairs the reader's
 * balance, amount and miryo data with a newly generated miryo transaction id, tells analytics the
 * card write started, emits an AfterWriteNotify event and keeps the miryo data in the state. The
 * id is generated once, so the analytics record, the event and the stored state all carry the same
 * value.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.cardreaderpayments.tmn.AfterWriteNotifyData
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData
import com.squareup.settings.server.Features
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

/**
 * Runs the optional delays before and after handling the write notify, acks the write notify
 * to the reader unless immediate ack is enabled, and stores the miryo data in the state.
 */
internal class HandleTmnWriteNotifyUpdate(
  private val readerOutput: OnTmnWriteNotify,
  private val realWorkflow: RealCardreaderTmnPaymentWorkflow
) : (
  WorkflowAction<CardreaderTmnPaymentInput,
    CardreaderTmnPaymentState,
    CardreaderTmnPaymentOutput>.Updater,
  CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
) -> Unit {
  override fun invoke(
    currentStateUpdater: WorkflowAction<CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater,
    currentState: CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
  ) {
    val miryoData = MiryoData(
      afterWriteNotifyData = AfterWriteNotifyData(
        miryoBalance = readerOutput.balanceBefore,
        miryoAmount = readerOutput.amount,
        miryoData = readerOutput.miryoData
      ),
      miryoTransactionId = realWorkflow.tmnTransactionIdGenerator.generateMiryoTransactionId()
    )

    // Ack and delay
    realWorkflow.miryoWorkerDelayer.maybeDelayBeforeWriteNotify()

    // The latest flag value is read on every write notify; when it is true this handler sends no
    // ack at all, though both delayer calls still run.
    if (!realWorkflow.features.latest(Features.Feature.ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK).value) {
      currentState.reader.sendMessage(TmnInteraction.AckTmnWriteNotify)
    }
    realWorkflow.miryoWorkerDelayer.maybeDelayAfterWriteNotify()

    // The log line comes after both delayer calls and the ack step, so it is written only once
    // they have returned.
    currentStateUpdater.logcat(LogPriority.INFO) { "Received TMN write notify" }

    realWorkflow.emoneyAnalyticsLogger.addTmnCardWriteStarted(
      CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics(
      transactionId = currentState.transactionId,
      connectionId = currentState.connectionId,
      miryoTransactionId = miryoData.miryoTransactionId
    ))

    // Publish the after write notify event.
    currentStateUpdater.setOutput(
      CardreaderTmnPaymentOutput.TmnEvent.AfterWriteNotify(
        connectionId = currentState.connectionId,
        lcrTransactionId = currentState.transactionId,
        tmnTransactionId = miryoData.miryoTransactionId
      )
    )
    // copy keeps the reader, ids and display request and only sets miryoData; a non-null miryoData
    // later makes HandleTmnCompletionUpdate pass true to getFailureStatus on a failed result.
    val nextState = currentState.copy(miryoData = miryoData)
    currentStateUpdater.state = nextState
  }
}

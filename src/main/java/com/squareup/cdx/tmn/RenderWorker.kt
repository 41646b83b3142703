package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.workflow1.LifecycleWorker

internal class RenderWorker(
  private val renderState: CardreaderTmnPaymentState,
  private val workflow: RealCardreaderTmnPaymentWorkflow
) : LifecycleWorker() {

  // Cancels any payment still running on the reader, then resets the audio player, the miryo
  // delayer and flushes the analytics events.
  override fun onStopped() {
    // Only these two states can have a payment running on the reader. If the reader is null, no
    // cancel is sent, but the cleanup below still runs.
    if (renderState is CardreaderTmnPaymentState.Started ||
      renderState is CardreaderTmnPaymentState.StartingTmnPayment
    ) {
      renderState.reader?.sendMessage(PaymentFeatureMessage.CancelPayment)
    }
    workflow.tmnAudioPlayer.shutDown()
    workflow.miryoWorkerDelayer.reset()
    workflow.emoneyAnalyticsLogger.sendEvents()
  }
}

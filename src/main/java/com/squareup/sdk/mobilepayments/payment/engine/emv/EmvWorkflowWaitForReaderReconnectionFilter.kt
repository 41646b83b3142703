package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters out any updates in which the reader is ready neither for
 * a dip nor for a tap.
 */
class EmvWorkflowWaitForReaderReconnectionFilter<T>(
  private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    @Suppress("UNCHECKED_CAST")
    val readiness = value as InteractionReadiness
    // Dip or tap readiness is enough; swipe readiness alone does not pass, unlike the disconnect
    // filter.
    if (readiness.emvDipReady is Readiness.Ready || readiness.emvTapReady is Readiness.Ready) {
      downstream.emit(value)
    }
  }
}

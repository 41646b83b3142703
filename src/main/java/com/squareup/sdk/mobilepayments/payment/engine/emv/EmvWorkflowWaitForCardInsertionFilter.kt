package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters out any updates that indicate the card has not been inserted,
 * or the reader is not ready to read the chip.
 */
class EmvWorkflowWaitForCardInsertionFilter<T>(
  private val downstream: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The cast throws ClassCastException if T is not InteractionReadiness.
    @Suppress("UNCHECKED_CAST")
    val readiness = value as InteractionReadiness
    // Both conditions are required: an inserted card without dip readiness is dropped, and so is
    // dip readiness without a card.
    if (readiness.cardInserted && readiness.emvDipReady is Readiness.Ready) {
      downstream.emit(value)
    }
  }
}

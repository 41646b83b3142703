package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters out any updates that indicate at least one reader has been
 * reconnected.
 */
class EmvWorkflowDetectAllReadersDisconnectedFilter<T>(
  private val downstream: FlowCollector<T>,
  private val workflow: EmvWorkflow,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    @Suppress("UNCHECKED_CAST")
    val readiness = value as InteractionReadiness
    // Forwards only when the workflow judges dip, tap and swipe all unavailable; any single
    // available mode drops the update.
    if (with(workflow) {
        isNotAvailable(readiness.emvDipReady)
            && isNotAvailable(readiness.emvTapReady)
            && isNotAvailable(readiness.swipeReady)
      }
    ) {
      downstream.emit(value)
    }
  }
}

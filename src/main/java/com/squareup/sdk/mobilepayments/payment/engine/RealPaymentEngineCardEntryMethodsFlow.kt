/*
 * Exposes card-reader readiness as a flow of ready entry-method sets by routing the upstream
 * values through the collector adapter.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RealPaymentEngineCardEntryMethodsFlow(
  private val upstream: Flow<InteractionReadiness>
) : Flow<Set<CardEntryMethod>> {
  override suspend fun collect(collector: FlowCollector<Set<CardEntryMethod>>) {
    // Nothing runs until this flow is collected, and each collection calls collect on the upstream
    // again.
    upstream.collect(RealPaymentEngineCardEntryMethodsCollector<InteractionReadiness>(collector))
  }
}

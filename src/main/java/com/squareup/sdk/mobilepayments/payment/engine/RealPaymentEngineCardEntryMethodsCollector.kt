/*
 * Turns each card-reader readiness update into the set of entry methods ready right now and
 * forwards that set downstream, one set per incoming value.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.CardreadersFilters
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import kotlinx.coroutines.flow.FlowCollector

internal class RealPaymentEngineCardEntryMethodsCollector<T>(
  private val collector: FlowCollector<Set<CardEntryMethod>>
) : FlowCollector<T> {

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: T) {
    // A value that is not an InteractionReadiness, including null, throws ClassCastException here.
    val inputReadiness = value as InteractionReadiness

    collector.emit(
      buildSet {
        // Each reader is checked on its own, so dip and swipe ready without tap gives {EMV,
        // SWIPED}, and none ready emits an empty set.
        if (CardreadersFilters.isReady(inputReadiness.emvDipReady))
          add(CardEntryMethod.EMV)
        // Contactless is offered whenever tap is ready.
        if (CardreadersFilters.isReady(inputReadiness.emvTapReady))
          add(CardEntryMethod.CONTACTLESS)
        if (CardreadersFilters.isReady(inputReadiness.swipeReady))
          add(CardEntryMethod.SWIPED)
      }
    )
  }
}

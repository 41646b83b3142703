package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness

/**
 * The entry methods the readers offer now, in the order chip, contactless, swipe. A reader in the
 * middle of a payment still counts as offering its methods.
 */
internal fun InteractionReadiness.toCardEntryMethods(): Set<CardEntryMethod> = buildSet {
  if (emvDipReady.isAvailable()) add(CardEntryMethod.EMV)
  if (emvTapReady.isAvailable()) add(CardEntryMethod.CONTACTLESS)
  if (swipeReady.isAvailable()) add(CardEntryMethod.SWIPED)
}

private fun Readiness.isAvailable() =
  this is Readiness.Ready || this is Readiness.NotReady.InPayment

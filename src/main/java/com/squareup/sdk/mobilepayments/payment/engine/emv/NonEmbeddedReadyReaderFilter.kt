/*
 * Keeps non-embedded card readers that are connected and ready for at least one way of reading a
 * card: tap, dip or swipe.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Readiness

internal object NonEmbeddedReadyReaderFilter : (Cardreader) -> Boolean {

  override fun invoke(it: Cardreader): Boolean = when {
    // Any embedded reader is rejected here first, whatever its readiness.
    it.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier -> false

    it is Cardreader.Connected -> it.interactionReadiness.emvTapReady is Readiness.Ready ||
      it.interactionReadiness.emvDipReady is Readiness.Ready ||
      it.interactionReadiness.swipeReady is Readiness.Ready

    else -> false
  }
}

/*
 * Keeps only the embedded card reader, and only when it is connected and its tap readiness is
 * Ready. An embedded reader that is disconnected, or connected but not tap-ready, is rejected.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Readiness

internal object EmbeddedReadyReaderFilter : (Cardreader) -> Boolean {
  override fun invoke(it: Cardreader): Boolean {
    return when {
      it.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier &&
        it is Cardreader.Connected &&
        it.interactionReadiness.emvTapReady is Readiness.Ready -> true

      else -> false
    }
  }
}

/*
 * Bundles a combined interaction readiness value with a collection of card readers, compared by
 * value as a data class.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness

public data class ReaderPaymentReadinessState(
  public val combinedInteractionReadinessState: InteractionReadiness,
  public val cardreaders: Collection<Cardreader>,
)

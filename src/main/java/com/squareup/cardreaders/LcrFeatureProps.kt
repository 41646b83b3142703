package com.squareup.cardreaders

/**
 * @param connectionAttemptCount How many attempts being made to connect with this reader.
 */
data class LcrFeatureProps constructor(
  val identifier: CardreaderIdentifier,
  val connectionAttemptCount: Int
)

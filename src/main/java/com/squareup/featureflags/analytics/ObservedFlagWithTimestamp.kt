/*
 * Pairs an observed flag value with when it was recorded.
 */
package com.squareup.featureflags.analytics

import com.squareup.featureflags.ObservedFlagValue

internal data class ObservedFlagWithTimestamp(
  val observedFlagValue: ObservedFlagValue,
  val observedAtTimestamp: Long
)

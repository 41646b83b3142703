/*
 * Bundles a tracker's variant, step count and completion flag; construction throws
 * IllegalArgumentException unless maxStep is 1 through 5.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Immutable

@Immutable
internal data class TrackerProperties(
  val variant: TrackerVariant,
  val maxStep: Int,
  val completed: Boolean,
) {
  init {
    require(maxStep in 1..5) {
      "maxStep must be greater than 0 & no greater than 5"
    }
  }
}

/*
 * Parcelable selection range whose constructor rejects a start below -1 or an end before the
 * start.
 */
package com.squareup.ui.market.core.text

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketTextSelectionRange(val start: Int, val end: Int) : Parcelable {
  init {
    require(start >= -1) { "The selection start should be >= -1." }
    require(end >= start) { "The end should be equal or grater than start." }
  }

  /**
   * This is false only when start is -1; for example, NONE (-1, -1) passes init but is not valid.
   */
  fun isValid(): Boolean = start >= 0 && end >= 0

  companion object {
    val NONE = MarketTextSelectionRange(-1, -1)
  }
}

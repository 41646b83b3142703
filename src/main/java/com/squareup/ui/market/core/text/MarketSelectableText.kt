/*
 * Parcelable value pairing a text string with its selection range, which defaults to no selection.
 */
package com.squareup.ui.market.core.text

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketSelectableText(
  val text: String,
  val selectionRange: MarketTextSelectionRange = MarketTextSelectionRange.NONE,
) : Parcelable {
  companion object {
    /**
     * Empty text with no selection.
     */
    val EMPTY = MarketSelectableText("")
  }
}

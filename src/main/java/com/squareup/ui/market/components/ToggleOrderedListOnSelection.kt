/*
 * No-argument callback that calls toggleOrderedListOnSelection directly on the held
 * MarketRichTextState.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.richtext.MarketRichTextState

private class ToggleOrderedListOnSelection(private val state: MarketRichTextState): () -> Unit {
  override fun invoke() {
    state.toggleOrderedListOnSelection()
  }
}

/*
 * No-argument callback that calls clearFormatting on the held MarketRichTextState each time it
 * runs.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.richtext.MarketRichTextState

private class ClearFormatting(private val state: MarketRichTextState): () -> Unit {
  override fun invoke() {
    state.clearFormatting()
  }
}

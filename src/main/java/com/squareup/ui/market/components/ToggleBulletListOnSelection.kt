/*
 * No-argument callback that calls toggleBulletListOnSelection directly on the held
 * MarketRichTextState.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.richtext.MarketRichTextState

private class ToggleBulletListOnSelection(private val state: MarketRichTextState): () -> Unit {
  override fun invoke() {
    state.toggleBulletListOnSelection()
  }
}

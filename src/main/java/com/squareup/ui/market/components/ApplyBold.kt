/*
 * Wraps a MarketRichTextState as a no-argument callback that passes the Bold range class to
 * applyFormat.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.RichText

private class ApplyBold(private val state: MarketRichTextState): () -> Unit {
  override fun invoke() {
    state.applyFormat(RichText.ElementRange.Bold::class.java)
  }
}

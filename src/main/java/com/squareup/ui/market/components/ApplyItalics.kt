/*
 * Wraps a MarketRichTextState as a no-argument callback that passes the Italics range class to
 * applyFormat.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.RichText

private class ApplyItalics(private val state: MarketRichTextState): () -> Unit {
  override fun invoke() {
    state.applyFormat(RichText.ElementRange.Italics::class.java)
  }
}

/*
 * Wraps a MarketRichTextState as a no-argument callback that passes the OrderedList range class to
 * applyList, not applyFormat.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.RichText

private class ApplyOrderedList(private val state: MarketRichTextState): () -> Unit {
  override fun invoke() {
    state.applyList(RichText.ElementRange.OrderedList::class.java)
  }
}

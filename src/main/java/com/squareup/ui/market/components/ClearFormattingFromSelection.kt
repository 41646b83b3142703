/*
 * No-argument callback that runs the clearFormattingFromSelection extension on the state's
 * editable rather than on the state itself.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.clearFormattingFromSelection

private class ClearFormattingFromSelection(private val state: MarketRichTextState): () -> Unit {
  override fun invoke() {
    state.editable.clearFormattingFromSelection()
  }
}

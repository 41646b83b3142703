/*
 * No-argument callback that runs the toggleBoldOnSelection extension on the held state's editable
 * each time it is invoked.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.toggleBoldOnSelection

private class ToggleBoldOnSelection(private val state: MarketRichTextState): () -> Unit {
  override fun invoke() {
    state.editable.toggleBoldOnSelection()
  }
}

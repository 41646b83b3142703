/*
 * Adapts a MutableState into a query-change callback that replaces the held value with each new
 * input.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class MarketComboboxQueryChange(
  private val query: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
  override fun invoke(it: TextFieldValue) {
    query.value = it
  }
}

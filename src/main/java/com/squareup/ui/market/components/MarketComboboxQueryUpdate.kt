/*
 * Change handler that writes each new TextFieldValue into the wrapped state, so whatever reads
 * that state recomposes with the latest text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class MarketComboboxQueryUpdate(queryDelegate: MutableState<TextFieldValue>) : Function1<TextFieldValue, Unit> {
  internal val queryDelegate: MutableState<TextFieldValue>

  override fun invoke(value: TextFieldValue) {
    this.queryDelegate.value = value;
  }

  init {
    this.queryDelegate = queryDelegate;
  }

}

/*
 * Renders MarketComboboxSearchField with an empty query and no tags; its change handler discards
 * input, so the text never changes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.persistentListOf

internal class MarketComboboxLambda3 {
  @Composable
  fun invoke() {
    MarketComboboxSearchField(TextFieldValue(""), remember { { _: TextFieldValue -> } }, tags = persistentListOf())
  }

}

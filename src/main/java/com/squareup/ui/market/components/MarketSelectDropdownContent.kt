/*
 * Draws one row of a single-select dropdown, passing the row renderer its index, its option and a
 * remembered OptionSelectClick built from both callbacks plus that index and option.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class MarketSelectDropdownContent(
  private val rowContent: @Composable (index: Int, option: String, select: () -> Unit) -> Unit,
  private val dismissHandler: () -> Unit,
  private val onSelect: (index: Int, option: String) -> Unit,
) {
  @Composable
  operator fun MarketDropdownMenuScope.invoke(
    index: Int,
    option: String
  ) {
    // The click handler is rebuilt when either callback, the index or the option changes.
    val onClick = remember(dismissHandler, onSelect, index, option) {
      // The index is stored in the handler too, so a row whose index changes needs a new handler.
      OptionSelectClick(
          dismissHandler,
          onSelect,
          index,
          option
      )
    }
    rowContent(index, option, onClick)
  }
}

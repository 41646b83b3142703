package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class MarketLabellessDropdownLinkContent(
  private val rowContent: @Composable (index: Int, option: String, select: () -> Unit) -> Unit,
  private val onOptionSelect: (String) -> Unit,
  private val dismissHandler: () -> Unit
) {
  /**
   * Renders one option row per call, giving the row a remembered click handler built from this
   * option and both callbacks.
   */
  @Composable
  operator fun MarketDropdownMenuScope.invoke(
    index: Int,
    option: String
  ) {
    // The click handler is rebuilt only when the select callback or the option changes.
    val onClick = remember(onOptionSelect, option) {
      LabellessOptionClick(
          dismissHandler,
          onOptionSelect,
          option
      )
    }
    rowContent(index, option, onClick)
  }
}

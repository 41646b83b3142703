/*
 * No-op empty-cell composable; it ignores column index, label and action.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

val MarketTableEmptyCellContent: @Composable (columnIndex: Int, errorLabel: String, action: () -> Unit) -> Unit =
  { _, _, _ ->
  }

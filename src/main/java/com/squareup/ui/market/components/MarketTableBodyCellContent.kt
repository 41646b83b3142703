/*
 * Supplies sample body cells for a table row, choosing the cell type by column index. Column 0
 * shows text, columns 1 and 2 show inputs, column 3 shows a select, and any other index renders
 * nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

/**
 * The lambda's first parameter, named content, holds the column index that the when below switches
 * on.
 */
val MarketTableBodyCellContent: @Composable
MarketTableBodyRowScope.(columnIndex: Int, modifier: Modifier) -> Unit = { content, modifier ->
  when (content) {
    0 -> TextCell(
      content = TextValue("Text data"),
      modifier = modifier
    )
    1 -> InputCell(
      content = TextFieldValue("query"),
      onContentChange = {},
      placeholderLabel = "",
      modifier = modifier,
      true
    )
    // Unlike column 1, this input starts empty and also passes a hint string.
    2 -> InputCell(
      content = TextFieldValue(""),
      onContentChange = {},
      placeholderLabel = "",
      modifier = modifier,
      true,
      "Text input (hint)"
    )
    3 -> SelectCell(
      content = "Select",
      options = persistentListOf(),
      onOptionSelected = {},
      emptyCellContent = MarketTableEmptyCellContent,
      modifier = modifier
    )
    else -> {}
  }
}

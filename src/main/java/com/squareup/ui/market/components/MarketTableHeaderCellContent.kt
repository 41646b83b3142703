/*
 * Supplies sample header labels for a four-column table, with one text cell for each column index.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue

/**
 * The parameter named content holds the column index, so indices outside 0 to 3 match no branch
 * and render nothing.
 */
val MarketTableHeaderCellContent:
  @Composable MarketTableHeaderRowScope.(columnIndex: Int, modifier: Modifier) -> Unit = { content, modifier ->
  when (content) {
    0 -> Cell(
      content = TextValue("Text Cell"),
      modifier = modifier
    )
    1 -> Cell(
      content = TextValue("Text Input"),
      modifier = modifier
    )
    2 -> Cell(
      content = TextValue("Text Input"),
      modifier = modifier
    )
    3 -> Cell(
      content = TextValue("Selection"),
      modifier = modifier
    )
  }
}

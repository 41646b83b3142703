package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketLabel

// Shows the item's text, or the fallback label when the item can't be dragged.
internal fun sampleItemLabel(
  item: MarketReorderableColumn.FakeTextItem,
  notDraggableLabel: String
): @Composable BoxScope.() -> Unit = {
  MarketLabel(text = if (item.isReorderable) item.text else notDraggableLabel)
}

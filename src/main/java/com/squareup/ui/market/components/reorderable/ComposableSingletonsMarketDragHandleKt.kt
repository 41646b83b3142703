/*
 * Holds one shared composable that draws a MarketDragHandle with a constant key, the fake
 * reorderable list state and a plain Modifier.
 */
package com.squareup.ui.market.components.reorderable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$MarketDragHandleKt` {
  // Drag handle bound to the fake list state
  @JvmField
  val `lambda-1`: @Composable () -> Unit = { 
    MarketDragHandle(
        key = { "key" },
        reorderableListState = ReorderableListState.FAKE,
        modifier = Modifier,
    )
  }
}

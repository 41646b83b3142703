/*
 * Turns a lazy-list item's content into the box-scoped slot form by capturing the item scope and
 * list state ahead of time.
 */
package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The slot's reordering flag is discarded, so only the drag-target flag reaches content.
 */
internal fun reorderableItemContent(
  content: @Composable LazyItemScope.(isDragTarget: Boolean, state: ReorderableListState) -> Unit,
  itemScope: LazyItemScope,
  state: ReorderableListState,
): @Composable BoxScope.(isDragTarget: Boolean, isReordering: Boolean) -> Unit = { isDragTarget, _ ->
  content.invoke(itemScope, isDragTarget, state)
}

/*
 * Builds a box-scoped slot for one data entry by asking the factory for its content, then running
 * that content in the captured item scope.
 */
package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The factory is called again each time the returned lambda runs, and the reordering flag is
 * dropped.
 */
internal fun reorderableItemsContent(
  itemContent: (ReorderableData) -> @Composable LazyItemScope.(isDragTarget: Boolean, state: ReorderableListState) -> Unit,
  data: ReorderableData,
  itemsScope: LazyItemScope,
  state: ReorderableListState
): @Composable BoxScope.(isDragTarget: Boolean, isReordering: Boolean) -> Unit = { isDragTarget, _ ->
  itemContent.invoke(data).invoke(itemsScope, isDragTarget, state)
}

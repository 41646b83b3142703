/*
 * Wraps sticky-header content as a box-scoped slot, binding the header's lazy item scope and list
 * state ahead of time.
 */
package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Only the drag-target flag is forwarded to content, and the reordering flag is discarded.
 */
internal fun stickyHeaderContent(
  content: @Composable LazyItemScope.(isDragTarget: Boolean, state: ReorderableListState) -> Unit,
  stickyHeaderScope: LazyItemScope,
  state: ReorderableListState,
): @Composable BoxScope.(isDragTarget: Boolean, isReordering: Boolean) -> Unit = { isDragTarget, _ ->
  content.invoke(stickyHeaderScope, isDragTarget, state)
}

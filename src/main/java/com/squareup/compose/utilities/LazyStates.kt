package com.squareup.compose.utilities

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

/** The index of the last item shown, or null while nothing is laid out. */
internal fun LazyListState.getLastVisibleIndexOrNull(): Int? =
  layoutInfo.visibleItemsInfo.lastOrNull()?.index

/** How many items the list has. */
internal fun LazyListState.getItemCount(): Int = layoutInfo.totalItemsCount

/** The index of the last item shown, or null while nothing is laid out. */
internal fun LazyGridState.getLastVisibleIndexOrNull(): Int? =
  layoutInfo.visibleItemsInfo.lastOrNull()?.index

/** How many items the grid has. */
internal fun LazyGridState.getItemCount(): Int = layoutInfo.totalItemsCount

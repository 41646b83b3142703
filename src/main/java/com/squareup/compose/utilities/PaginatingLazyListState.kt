/*
 * Provides remembered lazy list and grid states that call a load callback as scrolling nears the
 * end of the items, or either end for the two-way list. Each function derives a boolean from the
 * state's visible-item info inside derivedStateOf. That boolean is read only when it actually
 * changes. A LaunchedEffect keyed on that boolean then invokes the matching callback when it
 * becomes true.
 */
package com.squareup.compose.utilities

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@Composable
fun rememberPaginatingLazyListState(
  initialFirstVisibleItemIndex: Int = 0,
  initialFirstVisibleItemScrollOffset: Int = 0,
  triggerOffset: Int = 0,
  onLoadNextPage: (() -> Unit)?
): LazyListState {
  val state = rememberLazyListState(
    initialFirstVisibleItemIndex = initialFirstVisibleItemIndex,
    initialFirstVisibleItemScrollOffset = initialFirstVisibleItemScrollOffset,
  )

  // derivedStateOf re-reads the layout info on every scroll but only notifies readers when the
  // boolean itself flips.
  val isInRangeForPagination by remember {
    derivedStateOf {
      val lastVisibleIndex = state.getLastVisibleIndexOrNull()

      if (lastVisibleIndex != null) {
        // With 20 items and triggerOffset 3, this is true once the last visible index reaches 16,
        // i.e. the fourth item from the end is on screen.
        lastVisibleIndex >= (state.getItemCount() - triggerOffset - 1)
      } else {
        // With no visible items, for example before the first layout, pagination is never
        // triggered.
        false
      }
    }
  }

  onLoadNextPage?.let {
    // The effect restarts each time the flag changes, so the callback runs once per transition to
    // true, including a true value on first composition; staying true does not repeat the call.
    LaunchedEffect(isInRangeForPagination) {
      snapshotFlow { isInRangeForPagination }
        .distinctUntilChanged()
        .filter { it }
        .collect {
          onLoadNextPage.invoke()
        }
    }
  }

  return state
}

@Composable
fun rememberPaginatingLazyGridState(
  initialFirstVisibleItemIndex: Int = 0,
  initialFirstVisibleItemScrollOffset: Int = 0,
  triggerOffset: Int = 0,
  onLoadNextPage: (() -> Unit)?
): LazyGridState {
  val state = rememberLazyGridState(
    initialFirstVisibleItemIndex = initialFirstVisibleItemIndex,
    initialFirstVisibleItemScrollOffset = initialFirstVisibleItemScrollOffset,
  )

  val isInRangeForPagination by remember {
    derivedStateOf {
      val lastVisibleIndex = state.getLastVisibleIndexOrNull()

      if (lastVisibleIndex != null) {
        lastVisibleIndex >= (state.getItemCount() - triggerOffset - 1)
      } else {
        false
      }
    }
  }

  onLoadNextPage?.let {
    // Same single-call-per-transition behavior as the list version.
    LaunchedEffect(isInRangeForPagination) {
      snapshotFlow { isInRangeForPagination }
        .distinctUntilChanged()
        .filter { it }
        .collect {
          onLoadNextPage.invoke()
        }
    }
  }

  return state
}

@Composable
fun rememberTwoWayPaginatingLazyListState(
  initialFirstVisibleItemIndex: Int = 0,
  initialFirstVisibleItemScrollOffset: Int = 0,
  triggerOffset: Int = 0,
  onLoadNextPage: (() -> Unit)?,
  onLoadPreviousPage: (() -> Unit)?
): LazyListState {
  val state = rememberLazyListState(
    initialFirstVisibleItemIndex = initialFirstVisibleItemIndex,
    initialFirstVisibleItemScrollOffset = initialFirstVisibleItemScrollOffset
  )

  val isInRangeForNextPagination by remember {
    derivedStateOf {
      val lastVisibleIndex = state.getLastVisibleIndexOrNull()

      if (lastVisibleIndex != null) {
        lastVisibleIndex >= (state.getItemCount() - triggerOffset - 1)
      } else {
        false
      }
    }
  }

  val isInRangeForPreviousPagination by remember {
    derivedStateOf {
      val firstVisibleIndex = state.firstVisibleItemIndex
      // With triggerOffset 0 this is true only while item 0 is the first visible item.
      firstVisibleIndex <= triggerOffset
    }
  }

  // Loading the next page takes precedence when both ends are in range.
  LaunchedEffect(
    isInRangeForNextPagination,
    isInRangeForPreviousPagination
  ) {
    // A null next-page callback does not block the previous-page branch; the else-if still runs
    // when only the previous end has a callback.
    if (isInRangeForNextPagination && onLoadNextPage != null) {
      onLoadNextPage.invoke()
    } else if (isInRangeForPreviousPagination && onLoadPreviousPage != null) {
      onLoadPreviousPage.invoke()
    }
  }

  return state
}

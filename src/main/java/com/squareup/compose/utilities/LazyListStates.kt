/*
 * Extension helpers that read item counts and the last visible index from lazy list and grid
 * layout info, plus a remembered derived state telling whether every list item fits on screen.
 */
package com.squareup.compose.utilities

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun LazyListState.allItemsAreVisible(): Boolean {
    return remember {
        // Readers recompose only when this Boolean changes, not on every scroll or layout pass.
        derivedStateOf {
            val itemCount = itemCount

            // An empty list counts as fully visible.
            if (itemCount == 0) {
                true
            } else {
                if (firstVisibleItemIndex == 0) {
                    // Example: with 10 items and indexes 0 through 9 laid out, this is true; if
                    // the last laid-out index is 7, it is false.
                    lastVisibleIndexOrNull == (itemCount - 1)
                } else {
                    false
                }
            }
        }
    }.value
}

/**
 * Null when nothing is laid out.
 */
val LazyListState.lastVisibleIndexOrNull: Int?
    get() = layoutInfo.visibleItemsInfo.lastOrNull()?.index

val LazyListState.itemCount: Int
    get() = layoutInfo.totalItemsCount

val LazyGridState.lastVisibleIndexOrNull: Int?
    get() = layoutInfo.visibleItemsInfo.lastOrNull()?.index

val LazyGridState.itemCount: Int
    get() = layoutInfo.totalItemsCount

val LazyListState.visibleItemCount: Int
    get() = layoutInfo.visibleItemsInfo.size
